/*
 * Displays paged Facebook posts as rows giving each post's message and the age of its creation
 * time, using FacebookDiffUtilCallback to diff pages. Tapping a row sends that post's link to the
 * listener passed in.
 */
package gov.raltalor.interfaces.socialmedia.facebook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.R
import gov.raltalor.data.remote.response.facebook.DataItem
import gov.raltalor.utils.common.Utils

class FacebookPageListAdapter(private var itemClickListener: OnItemClickListener) :
    PagedListAdapter<DataItem, FacebookPageListAdapter.FacebookViewHolder>(
        FacebookDiffUtilCallback()
    ) {
  inner class FacebookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacebookViewHolder {
    val v = LayoutInflater.from(parent.context)
        .inflate(R.layout.facebook_post_item, parent, false)
    return FacebookViewHolder(v)
  }

  override fun onBindViewHolder(holder: FacebookViewHolder, position: Int) {
    // getItem can return null for a placeholder that is not loaded yet, so the bindings below use
    // safe calls.
    val item = getItem(position)
    holder.itemView.setOnClickListener {
      item?.link?.let { it1 ->
        itemClickListener.onItemClicked(it1)
      }
    }

    holder.itemView.findViewById<AppCompatTextView>(R.id.message).text = item?.message
    // Uses the same ISO 8601, UTC-to-local and age conversion as the blog list; with no time, the
    // text is left empty.
    holder.itemView.findViewById<AppCompatTextView>(R.id.date).text =
        item?.createdTime?.let { Utils.getAge(Utils.localizeUtcDate(Utils.parseIso8601(it))) }
  }
}
