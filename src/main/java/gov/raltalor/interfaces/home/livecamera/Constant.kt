/*
 * Holds one compile-time base URL string for this package's code.
 */
package gov.raltalor.interfaces.home.livecamera

object Constant {
    const val API_BASE_URL = "https://tmc.raltalor.gov/"
}
