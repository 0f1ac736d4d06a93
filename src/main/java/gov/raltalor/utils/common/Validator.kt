/*
 * Declares an empty singleton object with no members.
 */
package gov.raltalor.utils.common

object Validator
