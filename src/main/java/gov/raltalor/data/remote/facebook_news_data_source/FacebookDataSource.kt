/*
 * Feeds the paging library with Facebook posts. Each load method asks FacebookRepository for one
 * page, with at most one cursor set, and passes the posts and the resulting key to its callback.
 * after and before turn a response's cursors into those keys, and a null key ends paging in that
 * direction. A missing data list is passed on as an empty page.
 */
package gov.raltalor.data.remote.facebook_news_data_source

import androidx.paging.PageKeyedDataSource
import gov.raltalor.data.remote.response.facebook.DataItem
import gov.raltalor.data.remote.response.facebook.FacebookResponse
import gov.raltalor.data.repository.FacebookRepository

/**
 * Pages are keyed by the response's cursors; no cursor requests the first page. A cursor is
 * handed on only while the response links a page in that direction.
 */
class FacebookDataSource() : PageKeyedDataSource<String, DataItem>() {

    /**
     * Each source owns its own repository, so every source the factory creates gets a new one.
     */
    val facebookRepository = FacebookRepository()

    /**
     * If a request fails, the callback is never invoked and only the stack trace is printed.
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, DataItem>) {
        // Both cursors are null, so this requests the first page. onResult takes the before key as
        // the previous key and the after key as the next key.
        facebookRepository.getFacebookPostsWithPaging(null, null)
                .subscribe(
                        { response ->
                            callback.onResult(response.data.orEmpty(), before(response), after(response))
                        },
                        { e ->
                            e.printStackTrace(System.out)
                        }
                )
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, DataItem>) {
        // params.key is the after cursor handed out by the previous load; this page's own after
        // cursor becomes the next key.
        facebookRepository.getFacebookPostsWithPaging(after = params.key, before = null)
                .subscribe(
                        { response ->
                            callback.onResult(response.data.orEmpty(), after(response))
                        },
                        { e ->
                            e.printStackTrace(System.out)
                        }
                )
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, DataItem>) {
        // The mirror of loadAfter: params.key is a before cursor, and the new page's before
        // cursor, or null, becomes the next key backwards.
        facebookRepository.getFacebookPostsWithPaging(after = null, before = params.key)
                .subscribe(
                        { response ->
                            callback.onResult(response.data.orEmpty(), before(response))
                        },
                        { e ->
                            e.printStackTrace(System.out)
                        }
                )
    }

    /**
     * Returns the after cursor only while paging.next is set. For example, next present and
     * cursors.after = "X" gives "X"; next absent gives null even when cursors exist.
     */
    private fun after(response: FacebookResponse): String? =
        response.paging?.next?.let { response.paging.cursors?.after }

    /**
     * Same rule in the other direction: the before cursor counts only when paging.previous is set.
     */
    private fun before(response: FacebookResponse): String? =
        response.paging?.previous?.let { response.paging.cursors?.before }

}
