/*
 * Gives the paging library a new FacebookDataSource of posts, keyed by String cursors, whenever it
 * asks.
 */
package gov.raltalor.data.remote.facebook_news_data_source

import androidx.paging.DataSource
import gov.raltalor.data.remote.response.facebook.DataItem

class FacebookDataSourceFactory() : DataSource.Factory<String, DataItem>() {

    override fun create(): DataSource<String, DataItem> {
        // Each call builds a fresh source, because an invalidated paging source cannot be reused.
        return FacebookDataSource()
    }

}
