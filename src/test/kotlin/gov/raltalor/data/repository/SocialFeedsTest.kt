package gov.raltalor.data.repository

import androidx.paging.PageKeyedDataSource
import gov.raltalor.BackendTest
import gov.raltalor.data.remote.facebook_news_data_source.FacebookDataSource
import gov.raltalor.data.remote.youtube_videos_data_source.YoutubeDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialFeedsTest : BackendTest() {

    /** Keeps what a data source hands its first page to. */
    private class FirstPage<T> : PageKeyedDataSource.LoadInitialCallback<String, T>() {
        var data: List<T>? = null
        var previous: String? = null
        var next: String? = null
        override fun onResult(data: List<T>, position: Int, totalCount: Int, previousPageKey: String?, nextPageKey: String?) =
            onResult(data, previousPageKey, nextPageKey)
        override fun onResult(data: List<T>, previousPageKey: String?, nextPageKey: String?) {
            this.data = data
            previous = previousPageKey
            next = nextPageKey
        }
    }

    @Test
    fun blogPostsAreReadFromTheRssFeed() {
        val items = BlogRepository().getBlogPosts().blockingFirst().rss?.channel?.item!!
        assertEquals(listOf("Spring paving season starts", "New park and ride lot"), items.map { it.title })
        assertEquals("https://blog.raltalor.gov/spring-paving", items[0].link)
        assertEquals("Mon, 04 Mar 2030 14:00:00 +0000", items[0].pubDate)
    }

    @Test
    fun facebookAndYoutubeFirstPagesCarryTheirNextPageKeys() {
        val posts = FirstPage<gov.raltalor.data.remote.response.facebook.DataItem>()
        FacebookDataSource().loadInitial(PageKeyedDataSource.LoadInitialParams(30, false), posts)
        assertEquals(listOf("Lane closure tonight on Route 9", "Snow crews are out"), posts.data!!.map { it.message })
        assertEquals("2030-03-01T10:00:00+0000", posts.data!![0].createdTime)
        // no "previous" link on the first page, so only the after cursor is handed on
        assertEquals(null to "QUZURVI", posts.previous to posts.next)

        val videos = FirstPage<gov.raltalor.data.remote.response.youtube.ItemsItem>()
        YoutubeDataSource().loadInitial(PageKeyedDataSource.LoadInitialParams(30, false), videos)
        assertEquals(listOf("vid00000001", "vid00000002"), videos.data!!.map { it.snippet?.resourceId?.videoId })
        assertEquals(null to "CAIQAA", videos.previous to videos.next)
    }
}
