/*
 * Shows a flat list of News items in a RecyclerView, where NewsHeaderView entries start sections
 * and NewsView entries carry a release. Each item's type picks the view type, and the view type
 * picks which holder class is created and which bind method runs. The same list backs the sticky
 * header interface: StickyHeaderItemDecoration calls isHeader, getHeaderLayout and bindHeaderData
 * to draw the pinned section title. A tap on a news card passes the release id to the listener
 * given to the constructor.
 */
package gov.raltalor.interfaces.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.R
import gov.raltalor.data.model.News
import gov.raltalor.data.model.NewsHeaderView
import gov.raltalor.data.model.NewsView
import gov.raltalor.databinding.RaltalorNewsItemBinding
import gov.raltalor.databinding.NewsHeaderItemBinding

class NewsAdapter(private val itemClickListener: NewsOnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    private lateinit var newsHeaderBinding: NewsHeaderItemBinding
    private lateinit var newsItemBinding: RaltalorNewsItemBinding

    init {
        println("-------------->ADAPTER COUNT<-------------" + 0 + '1')
    }

    /**
     * setData replaces this list as a whole, and the position in every callback indexes straight
     * into it.
     */
    private var data: List<News> = ArrayList()

    /**
     * Swaps in the new list and redraws every row, since notifyDataSetChanged gives no per-item
     * diff.
     */
    fun setData(data: List<News>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Every header uses the same layout, so the position is not used.
     */
    override fun getHeaderLayout(headerPosition: Int) = R.layout.news_header_item

    /**
     * Text goes into the given header view. The position must hold a NewsHeaderView or the cast
     * throws.
     */
    override fun bindHeaderData(header: View, position: Int) {
        val newsHeaderData = data[position] as NewsHeaderView
        NewsHeaderItemBinding.bind(header).newsHeader.text = newsHeaderData.headerTitle
    }

    override fun isHeader(position: Int) = getItemViewType(position) == NEWS_HEADER_VIEW_TYPE

    override fun getItemCount(): Int = data.size

    /**
     * The when has no else branch, so it compiles only because News is sealed with exactly these
     * two subtypes. Adding a subtype needs a new branch here.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is NewsHeaderView -> NEWS_HEADER_VIEW_TYPE
        is NewsView -> NEWS_VIEW_TYPE
    }

    /**
     * Any view type other than the header type gets a news holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        NEWS_HEADER_VIEW_TYPE -> {
            newsHeaderBinding = NewsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsHeaderViewHolder(newsHeaderBinding)
        }
        else -> {
            newsItemBinding = RaltalorNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsViewHolder(newsItemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsHeaderViewHolder) {
            val item = data[position] as NewsHeaderView
            holder.bindHeader(item)
        } else if (holder is NewsViewHolder) {
            val item = data[position] as NewsView
            holder.bindNews(item, itemClickListener)
        }
    }

    class NewsViewHolder(private val newsItemBinding: RaltalorNewsItemBinding) : RecyclerView.ViewHolder(newsItemBinding.root) {
        fun bindNews(item: NewsView, itemClickListener: NewsOnItemClickListener) {
            newsItemBinding.newsListItem.text = item.release?.title
            newsItemBinding.newsUpdatedDate.text = item.release?.updatedDate

            newsItemBinding.newsCardView.setOnClickListener {
                // If release or its id is null, toString gives the text "null", and that text is
                // what the listener receives.
                itemClickListener.onItemClicked(item.release?.releaseId.toString())
            }
        }
    }

    class NewsHeaderViewHolder(private val newsHeaderItemBinding: NewsHeaderItemBinding) : RecyclerView.ViewHolder(newsHeaderItemBinding.root) {
        fun bindHeader(item: NewsHeaderView) {
            newsHeaderItemBinding.newsHeader.text = item.headerTitle
        }
    }

    companion object {
        const val NEWS_VIEW_TYPE = 2
        /**
         * These values are only compared with each other, so they just need to differ.
         */
        const val NEWS_HEADER_VIEW_TYPE = 1
    }
}
