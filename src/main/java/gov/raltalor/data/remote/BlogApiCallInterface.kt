/*
 * Declares the blog feed call and builds its Retrofit service, whose calls return an Observable
 * that Gson fills after the XML has been converted.
 */
package gov.raltalor.data.remote

import gov.raltalor.data.remote.response.blog.BlogResponse
import gov.raltalor.data.remote.response.blog.StringConverterFactory

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET

/**
 * The blog's RSS feed, read through StringConverterFactory (XML to JSON, then Gson).
 */
interface BlogApiCallInterface {

    @GET("feed")
    fun fetchBlogPosts(): Observable<BlogResponse>

    companion object {
        // Each call builds a new Retrofit with the default OkHttp client, which has no cache,
        // unlike the services built by Networking.
        fun createService(): BlogApiCallInterface =
            Retrofit.Builder()
                .baseUrl(backendUrl("https://blog.raltalor.gov/"))
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BlogApiCallInterface::class.java)
    }
}
