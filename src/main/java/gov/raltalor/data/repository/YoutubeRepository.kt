/*
 * Forwards YouTube video page requests to an API service created at construction. A null pageToken
 * is passed on unchanged.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.YoutubeApiCallInterface
import gov.raltalor.data.remote.response.youtube.YoutubeResponse
import io.reactivex.Observable

class YoutubeRepository {

    private val youtubeApiService = YoutubeApiCallInterface.createService()

    fun getYoutubeVideosWithPaging(pageToken: String?): Observable<YoutubeResponse> {
        return youtubeApiService.fetchYoutbeVideosWithPaging(pageToken = pageToken)
    }
}
