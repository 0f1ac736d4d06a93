/*
 * Lets DiffUtil match YouTube items by video id and redraw rows only when titles differ.
 */
package gov.raltalor.interfaces.socialmedia.youtube

import androidx.recyclerview.widget.DiffUtil
import gov.raltalor.data.remote.response.youtube.ItemsItem

class YoutubeDiffUtilCallback : DiffUtil.ItemCallback<ItemsItem>() {
    override fun areItemsTheSame(oldItem: ItemsItem, newItem: ItemsItem): Boolean {
        // Kotlin's nullable equals treats two missing ids as equal, so such items match.
        return oldItem.snippet?.resourceId?.videoId.equals(newItem.snippet?.resourceId?.videoId)
    }

    override fun areContentsTheSame(oldItem: ItemsItem, newItem: ItemsItem): Boolean {
        return (oldItem.snippet?.title) == newItem.snippet?.title
    }
}
