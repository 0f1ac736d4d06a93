/*
 * Shows one flat list where each header row is followed by the advisory rows under it, picking a
 * row's layout from the subclass of its TravelAdvisory item. setData replaces the whole list, and
 * RecyclerView then calls getItemViewType, onCreateViewHolder and onBindViewHolder for each
 * visible position. StickyHeaderItemDecoration calls isHeader, getHeaderLayout and bindHeaderData
 * on the same list to draw the pinned header. Tapping an advisory passes its link to the listener.
 */
package gov.raltalor.interfaces.traveladvisory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gov.raltalor.R
import gov.raltalor.data.model.NewsHeaderView
import gov.raltalor.data.model.TravelAdvisory
import gov.raltalor.data.model.TravelAdvisoryHeaderView
import gov.raltalor.data.model.TravelAdvisoryView
import gov.raltalor.databinding.RaltalorNewsItemBinding
import gov.raltalor.databinding.NewsHeaderItemBinding
import gov.raltalor.interfaces.news.StickyHeaderItemDecoration
import gov.raltalor.utils.common.Utils

class TravelAdvisoryAdapter(private val itemClickListener: AdvisorysOnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {
    private var data: List<TravelAdvisory> = mutableListOf()
    private lateinit var newsHeaderItemBinding: NewsHeaderItemBinding
    private lateinit var raltalorNewsItemBinding: RaltalorNewsItemBinding
    override fun getItemCount() = data.size

    fun setData(data: List<TravelAdvisory>) {
        this.data = data
        // Every row is rebound after the swap, since no per-item changes are worked out.
        notifyDataSetChanged()
    }

    /**
     * The decoration must pass only a position for which isHeader is true, or the cast throws
     * ClassCastException.
     */
    override fun bindHeaderData(header: View, position: Int) {
        data.run {
            NewsHeaderItemBinding.bind(header).newsHeader.text = (this[position] as TravelAdvisoryHeaderView).headerTitle
        }
    }

    override fun isHeader(position: Int): Boolean {
        return getItemViewType(position) == ADVISORY_HEADER_VIEW_TYPE
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so this when expression compiles only if these two classes
        // cover every TravelAdvisory subtype.
        return when (data[position]) {
            is TravelAdvisoryHeaderView -> ADVISORY_HEADER_VIEW_TYPE
            is TravelAdvisoryView -> ADVISORY_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header type gets the advisory layout.
        return if (viewType == ADVISORY_HEADER_VIEW_TYPE) {
            val binding = NewsHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TravelAdvisoryHeaderViewHolder(headerBinding = binding)
        } else {
            val binding =
                RaltalorNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TravelAdvisoryViewHolder(advisoryBinding = binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type matches the item type because both come from getItemViewType for the
        // same position.
        if (holder is TravelAdvisoryHeaderViewHolder) {
            val item = data[position] as TravelAdvisoryHeaderView
            holder.bindHeader(item)
        } else if (holder is TravelAdvisoryViewHolder) {
            val item = data[position] as TravelAdvisoryView
            holder.bindAdvisory(item, itemClickListener)
        }
    }

    /**
     * The pinned header uses the same layout as the header rows, so bindHeaderData can bind it
     * with NewsHeaderItemBinding.
     */
    override fun getHeaderLayout(headerPosition: Int) = R.layout.news_header_item

    class TravelAdvisoryHeaderViewHolder(
        private val headerBinding: NewsHeaderItemBinding
    ) : RecyclerView.ViewHolder(headerBinding.root) {
        fun bindHeader(item: TravelAdvisoryHeaderView) {
            headerBinding.newsHeader.text = item.headerTitle
        }
    }

    interface AdvisorysOnItemClickListener {
        fun onItemClicked(url: String)
    }

    class TravelAdvisoryViewHolder(private val advisoryBinding: RaltalorNewsItemBinding) :
        RecyclerView.ViewHolder(advisoryBinding.root) {
        fun bindAdvisory(
            item: TravelAdvisoryView,
            itemClickListener: AdvisorysOnItemClickListener
        ) {

            // A missing type or location shows as the text "null", because string templates print
            // null values that way.
            advisoryBinding.newsListItem.text =
                "${item.advisoriesItem?.type?.name}: ${item.advisoriesItem?.where?.location}"
            // timestampMS must be non-null, or the !! throws NullPointerException while the row is
            // bound.
            advisoryBinding.newsUpdatedDate.text =
                Utils.convertLongToTime(item.advisoriesItem?.timestampMS?.toLong()!!)
            advisoryBinding.newsCardView.setOnClickListener {
                // A tap on an advisory with no linkbackUrl does nothing.
                item.advisoriesItem?.published?.linkbackUrl?.let {

                    itemClickListener.onItemClicked(it)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and compared in isHeader and onCreateViewHolder.
         */
        const val ADVISORY_HEADER_VIEW_TYPE = 1
        const val ADVISORY_VIEW_TYPE = 2
    }
}
