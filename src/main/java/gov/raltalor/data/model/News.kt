/*
 * Sealed root for news list rows: either a header or a release.
 */
package gov.raltalor.data.model

sealed class News
