/*
 * Treats two items as the same when their ids match case-sensitively, and as unchanged when their
 * messages are equal.
 */
package gov.raltalor.interfaces.socialmedia.facebook

import androidx.recyclerview.widget.DiffUtil
import gov.raltalor.data.remote.response.facebook.DataItem

class FacebookDiffUtilCallback : DiffUtil.ItemCallback<DataItem>() {
  override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
    return oldItem.id.equals(newItem.id, false)
  }

  override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
    // Changes to other fields leave the old row on screen.
    return oldItem.message == newItem.message
  }
}
