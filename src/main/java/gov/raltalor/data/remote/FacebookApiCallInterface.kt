package gov.raltalor.data.remote

import gov.raltalor.data.remote.response.facebook.FacebookResponse

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The page's posts from the Graph API; pages are walked with the after/before cursors.
 */
interface FacebookApiCallInterface {

    @GET("raltalor/posts?fields=message,link,created_time")
    fun fetchFacebookPosts(): Observable<FacebookResponse>

    /**
     * A null cursor is left out of the query.
     */
    @GET("raltalor/posts?fields=message,link,created_time")
    fun fetchFacebookPostsWithPaging(
        @Query("after") after: String?,
        @Query("before") before: String?
    ): Observable<FacebookResponse>

    companion object {
        fun createService(): FacebookApiCallInterface =
            Retrofit.Builder()
                .baseUrl(backendUrl("https://graph.facebook.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FacebookApiCallInterface::class.java)
    }
}
