/*
 * Four outcome constants with no fields or behaviour beyond the enum defaults.
 */
package gov.raltalor.data.model.response

/**
 * Custom States
 */
enum class State {
  SUCCESS, NOT_FOUND, FAILED, UNAUTHORIZED
}
