/*
 * Fetches news releases, narrows them to one roadway when asked, and groups them by county.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.response.NewsResponse
import io.reactivex.Observable
import javax.inject.Inject

class NewsRepository @Inject constructor(private val networkService: NetworkService) {

    fun getNews(className : String): Observable<HashMap<String?, List<NewsResponse>>> {

        val observable: Observable<HashMap<String?, List<NewsResponse>>> = networkService.getNews()
            .map {
                var news = it

                // equals with ignoreCase false is case-sensitive, so only the exact class name
                // "I-95" filters. Any other name keeps every release.
                if(className .equals("I-95", false)){
                    news = it.filter { news ->
                        news.release!!.impactedRoadway.equals("I-95", false)
                    }
                }
                return@map news
            }
            .map {
            val hashMap = HashMap<String?, List<NewsResponse>>()
            for (news in it){
                // A missing release or county gives a null key, which HashMap accepts, so all such
                // items form one null group.
                val keyValue: String? = news.release?.county
                if (hashMap[keyValue] == null) {
                    hashMap[keyValue] = listOf(news)
                } else {
                    hashMap[keyValue] = hashMap[keyValue]!!.plus(news)
                }
            }
            return@map hashMap
        }
        return observable
    }
}
