/*
 * Pairs one of three form fields with a Resource holding an Int.
 */
package gov.raltalor.utils.common

data class Validation (
        val field: Field,
        val resource: Resource<Int>
) {
    enum class Field {
        LOCATION,
        COUNTY,
        DESCRIPTION
    }
}
