package gov.raltalor.interfaces.news

/**
 * Called with a release id when a news card is tapped.
 */
interface NewsOnItemClickListener {
    fun onItemClicked(releaseId:String)
}
