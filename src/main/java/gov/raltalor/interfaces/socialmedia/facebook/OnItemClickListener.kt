/*
 * Receives the link of a tapped Facebook post row.
 */
package gov.raltalor.interfaces.socialmedia.facebook

interface OnItemClickListener {
    fun onItemClicked(link: String)
}
