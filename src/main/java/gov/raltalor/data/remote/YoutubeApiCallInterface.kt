/*
 * Declares the paged playlist call and builds its service against the YouTube Data API v3 base
 * URL.
 */
package gov.raltalor.data.remote

import gov.raltalor.data.remote.response.youtube.YoutubeResponse

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The channel's uploads playlist from the YouTube Data API; a null pageToken asks for the first
 * page.
 */
interface YoutubeApiCallInterface {

    /**
     * The fixed query asks for snippets, 30 items per page. Passing a response's nextPageToken or
     * prevPageToken as pageToken moves one page in that direction.
     */
    @GET("playlistItems?part=snippet&maxResults=30")
    fun fetchYoutbeVideosWithPaging(@Query("pageToken") pageToken: String?): Observable<YoutubeResponse>

    companion object {
        // Each call builds a new Retrofit with the default, uncached OkHttp client.
        fun createService(): YoutubeApiCallInterface =
            Retrofit.Builder()
                .baseUrl(backendUrl("https://www.googleapis.com/youtube/v3/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YoutubeApiCallInterface::class.java)
    }
}
