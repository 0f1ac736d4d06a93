/*
 * Shows a paged list of videos, each row holding an embedded YouTube player and a title. Each
 * row's player view is registered with the given lifecycle when the row is created. Binding sets
 * the title and stores the video id in the holder. If the player is already ready, the video is
 * cued at once; otherwise the player's onReady listener cues the stored id later.
 */
package gov.raltalor.interfaces.socialmedia.youtube

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import gov.raltalor.R
import gov.raltalor.data.remote.response.youtube.ItemsItem

class YoutubePageListAdapter(
    private val lifecycle: Lifecycle
): PagedListAdapter<ItemsItem, YoutubePageListAdapter.YoutubeViewHolder>(YoutubeDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.youtube_video_item, parent, false)
        // Registration happens once per created row, not on every bind, so a recycled row is not
        // added to the lifecycle again.
        lifecycle.addObserver(view.findViewById<YouTubePlayerView>(R.id.youtube_view))
        return YoutubeViewHolder(view)
    }

    /**
     * Requires the item, its snippet, the title and the video id to be non-null; any null throws
     * at the !! operators.
     */
    override fun onBindViewHolder(holder: YoutubeViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.cueVideo(
            currentItem?.snippet?.title!!,
            currentItem.snippet?.resourceId?.videoId!!
        )
    }

    class YoutubeViewHolder(private val item: View): RecyclerView.ViewHolder(item) {

        private var youTubePlayer: YouTubePlayer? = null
        /**
         * Holds the most recently bound id, so a player that becomes ready after binding still
         * cues the right video.
         */
        private var currentVideoId: String? = null

        init {
            item.findViewById<YouTubePlayerView>(R.id.youtube_view)
                .addYouTubePlayerListener(object: AbstractYouTubePlayerListener() {
                    override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                        youTubePlayer = initializedYouTubePlayer
                        // Cues at 0 seconds.
                        youTubePlayer?.cueVideo(currentVideoId!!, 0f)
                    }
                })
        }

        fun cueVideo(title: String, videoId: String) {
            item.findViewById<AppCompatTextView>(R.id.textViewTitle).text = title
            currentVideoId = videoId
            // Before onReady the player is null, so this call does nothing and the listener cues
            // currentVideoId instead.
            youTubePlayer?.cueVideo(videoId, 0f)
        }
    }
}
