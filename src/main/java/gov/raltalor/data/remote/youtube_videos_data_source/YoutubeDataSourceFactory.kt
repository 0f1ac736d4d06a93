/*
 * Gives the Paging library a new YouTube data source on every create() call, because an
 * invalidated source cannot be reused.
 */
package gov.raltalor.data.remote.youtube_videos_data_source

import androidx.paging.DataSource
import gov.raltalor.data.remote.response.youtube.ItemsItem
import gov.raltalor.data.repository.YoutubeRepository

class YoutubeDataSourceFactory() : DataSource.Factory<String, ItemsItem>() {

    private val youtubeRepository = YoutubeRepository()

    override fun create(): DataSource<String, ItemsItem> {
        return YoutubeDataSource()
    }

}
