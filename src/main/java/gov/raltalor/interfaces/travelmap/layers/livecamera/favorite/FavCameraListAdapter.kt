/*
 * Shows each favorite camera title as a single TextView row and reports taps through
 * OnItemClickListener with the row's position and title. The list of titles is shared with the
 * caller and changed in place by removeItemFromList, which redraws every row so that the positions
 * captured by the click listeners stay current.
 */
package gov.raltalor.interfaces.travelmap.layers.livecamera.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gov.raltalor.R

class FavCameraListAdapter(
    private var myDataset: MutableList<String>,
    private var itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FavCameraListAdapter.FavCameraViewHolder>() {

    class FavCameraViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        /**
         * Replaces the click listener on every bind, so a recycled view reports its current
         * position and title.
         */
        fun bind(position: Int, title: String, clickListener: OnItemClickListener) {
            textView.text = title
            textView.setOnClickListener {
                clickListener.onItemClicked(it, position, title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavCameraViewHolder {
        val cameraList = LayoutInflater.from(parent.context)
            .inflate(R.layout.fav_camera_list_row, parent, false) as TextView
        return FavCameraViewHolder(cameraList)
    }

    override fun onBindViewHolder(holder: FavCameraViewHolder, position: Int) {
        holder.bind(position, myDataset[position], itemClickListener)
    }

    override fun getItemCount() = myDataset.size

    /**
     * For example, removeAt(1) on [A, B, C] leaves [A, C], and the full redraw rebinds C so that
     * it reports position 1. An index out of range throws.
     */
    fun removeItemFromList(removeIndex: Int) {
        myDataset.removeAt(removeIndex)
        notifyDataSetChanged()
    }
}
