/*
 * A TravelAdvisory row that wraps one advisory item, which may be null.
 */
package gov.raltalor.data.model

import gov.raltalor.data.repository.layers.models.advisory.AdvisoriesItem

data class TravelAdvisoryView (val advisoriesItem: AdvisoriesItem?): TravelAdvisory()
