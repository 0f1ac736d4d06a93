/*
 * Receives the link of a tapped blog feed row.
 */
package gov.raltalor.interfaces.socialmedia.blog

interface BlogOnItemClickListener {
  fun onItemClicked(link: String)
}
