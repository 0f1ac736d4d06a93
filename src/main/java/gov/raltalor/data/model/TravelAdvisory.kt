/*
 * Sealed root for travel advisory list rows: either a header or an advisory item.
 */
package gov.raltalor.data.model

sealed class TravelAdvisory
