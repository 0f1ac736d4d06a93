/*
 * Feeds the Paging library YouTube video items page by page, using the page tokens from each
 * response as keys. Every load asks the repository for one page and passes its items and the
 * neighbouring token to the Paging callback. A failed load only prints its stack trace, so the
 * callback is not called for it.
 */
package gov.raltalor.data.remote.youtube_videos_data_source

import androidx.paging.PageKeyedDataSource
import gov.raltalor.data.remote.response.youtube.ItemsItem
import gov.raltalor.data.repository.YoutubeRepository

class YoutubeDataSource() : PageKeyedDataSource<String, ItemsItem>() {

    val youtubeRepository = YoutubeRepository()


    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, ItemsItem>) {
        // A null token asks for the first page, and that page's previous and next tokens become
        // the keys for later loads.
        youtubeRepository.getYoutubeVideosWithPaging(null)
                .doOnSubscribe { }
                .subscribe(
                        { response ->
                            val items = response.items as MutableList<ItemsItem>
                            callback.onResult(items, response.prevPageToken, response.nextPageToken)
                        },
                        { e ->
                            e.printStackTrace(System.out)
                        }
                )
    }


    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, ItemsItem>) {
        youtubeRepository.getYoutubeVideosWithPaging(params.key)
                .doOnSubscribe { }
                .subscribe(
                        { response ->
                            val items = response.items as MutableList<ItemsItem>
                            // Appending keeps the next token as the following key, and Paging
                            // treats a null key as the end of the list.
                            callback.onResult(items,response.nextPageToken)
                        },
                        { e ->
                            e.printStackTrace(System.out)
                        }
                )

    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, ItemsItem>) {
        youtubeRepository.getYoutubeVideosWithPaging(params.key)
                .doOnSubscribe { }
                .subscribe(
                        { response ->
                            val items = response.items as MutableList<ItemsItem>
                            // Prepending sends the same requested key but keeps the previous token
                            // as the key for the page before it.
                            callback.onResult(items,response.prevPageToken)
                        },
                        { e ->
                            e.printStackTrace(System.out)
                        }
                )

    }

}
