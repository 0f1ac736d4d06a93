/*
 * Passes Facebook post requests straight to an API service that is built at construction rather
 * than injected. The paging call forwards its nullable after and before values unchanged.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.FacebookApiCallInterface
import gov.raltalor.data.remote.response.facebook.FacebookResponse
import io.reactivex.Observable

class FacebookRepository {
    private val facebookApiService = FacebookApiCallInterface.createService()

    fun getFacebookPosts() : Observable<FacebookResponse> {
        return facebookApiService.fetchFacebookPosts()
    }

    fun getFacebookPostsWithPaging(after: String?, before: String?) : Observable<FacebookResponse> {
        return facebookApiService.fetchFacebookPostsWithPaging(after = after, before = before)
    }

}
