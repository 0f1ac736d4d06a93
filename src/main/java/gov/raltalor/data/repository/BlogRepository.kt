/*
 * Exposes blog posts as an RxJava Observable by forwarding to a blog API service that each
 * repository instance creates once.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.BlogApiCallInterface
import gov.raltalor.data.remote.response.blog.BlogResponse
import io.reactivex.Observable

class BlogRepository {
    private val blogApiService: BlogApiCallInterface = BlogApiCallInterface.createService()

    fun getBlogPosts(): Observable<BlogResponse> {
        return blogApiService.fetchBlogPosts()
    }
}
