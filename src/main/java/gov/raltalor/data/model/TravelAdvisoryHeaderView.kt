/*
 * A TravelAdvisory row that holds only a nullable header title.
 */
package gov.raltalor.data.model

data class TravelAdvisoryHeaderView(val headerTitle: String?): TravelAdvisory()
