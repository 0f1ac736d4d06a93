/*
 * Shows blog feed entries as rows giving each entry's title and the age of its publication date.
 * setData swaps in a whole new list and redraws every row, and tapping a row hands that entry's
 * link to the listener given in the constructor.
 */
package gov.raltalor.interfaces.socialmedia.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.R
import gov.raltalor.data.remote.response.blog.ItemItem
import gov.raltalor.utils.common.Utils

class BlogAdapter(private var itemClickListener: BlogOnItemClickListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Starts empty, so the list shows no rows before setData is called.
   */
  private var data: List<ItemItem>? = ArrayList()

  inner class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val v = LayoutInflater.from(parent.context)
      .inflate(R.layout.blog_feed_item, parent, false)
    return BlogViewHolder(v)
  }

  override fun getItemCount(): Int {
    return data!!.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = data?.get(position)
    // The click handler keeps the item bound here, and taps on rows whose entry has no link do
    // nothing.
    holder.itemView.setOnClickListener {
      item?.link?.let { it1 ->
        itemClickListener.onItemClicked(it1)
      }
    }

    holder.itemView.findViewById<AppCompatTextView>(R.id.blogListItemTitle).text = item?.title
    // The date is parsed as ISO 8601, shifted from UTC to local time, then shown as an age; with
    // no date, the text is left empty.
    holder.itemView.findViewById<AppCompatTextView>(R.id.blogUpdatedDate).text =
      item?.pubDate?.let { Utils.getAge(Utils.localizeUtcDate(Utils.parseIso8601(it))) }
  }

  fun setData(data: List<ItemItem>?) {
    this.data = data
    notifyDataSetChanged()
  }
}
