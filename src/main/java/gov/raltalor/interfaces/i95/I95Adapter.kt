/*
 * Supplies four fixed rows, each a feature label with its icon, and reports taps back to the
 * activity. data and images are parallel lists matched by index, so they must keep the same order.
 * getItemCount counts only data, so a shorter images list would fail in bind. Each bind sets the
 * label, loads the icon with Glide, and makes the label text, not the whole row, report its string
 * to the listener.
 */
package gov.raltalor.interfaces.i95

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gov.raltalor.R
import gov.raltalor.databinding.I95RowItemBinding

class I95Adapter(private var itemClickListener: I95OnItemClickListener) : RecyclerView.Adapter<I95Adapter.ViewHolder>() {
    private val data = listOf("Travel Times", "Advisories", "News", "Project Information")
    private val images = listOf(
        R.drawable.i95_map_flagger,
        R.drawable.i95_advisories,
        R.drawable.i95_news_icon,
        R.drawable.i95_project_information
    )

    class ViewHolder(private val rowItemBinding: I95RowItemBinding) : RecyclerView.ViewHolder(rowItemBinding.root) {
        fun bind(data: List<String>, images: List<Int>, itemClickListener: I95OnItemClickListener, context: Context) {
            // Uses the holder's own position property, so row 2 gives "News" with i95_news_icon.
            val value = data[position]
            rowItemBinding.i95FeatureName.text = value
            Glide.with(context).load(images[position]).into(rowItemBinding.i95FeatureImage)
            // Each bind sets a new listener, so a recycled holder reports its current label.
            rowItemBinding.i95FeatureName.setOnClickListener {
                itemClickListener.onItemClicked(value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowItemBinding = I95RowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(rowItemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        holder.bind(data, images, itemClickListener, context)
    }

}
