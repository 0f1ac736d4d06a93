/*
 * Top-level enum with the same four values as Resource.Status.
 */
package gov.raltalor.utils.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNKNOWN
}
