/*
 * A News row that wraps one release, which may be null.
 */
package gov.raltalor.data.model

data class NewsView (val release: Release?): News()
