/*
 * Shows the layers of a MapLayerCollection as RecyclerView rows, one row per flat index. The
 * adapter registers itself as a change listener on the collection when it is built, and it redraws
 * every row on any model change. Each row shows the layer name, an optional icon and a selected or
 * unselected look. A tap passes that row's layer to the lambda given to the constructor.
 */
package gov.raltalor.interfaces.travelmap.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gov.raltalor.R
import gov.raltalor.databinding.MenuListItemBinding
import gov.raltalor.interfaces.travelmap.MapLayerCollection
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerModel

class LayerMenuAdapter(
    context: Context,
    private var itemClickListener: (MapLayerModel) -> Unit
) : RecyclerView.Adapter<LayerMenuAdapter.ListViewHolder>(), MapLayerCollection.MapLayerCollectionListener {

    /*
   Property declaration
    */
    private var mapLayerCollection: MapLayerCollection = MapLayerCollection.getSharedInstance(context)

    /*
    Init Block
     */
    init {
        // The listener is registered at construction, and nothing in this class ever removes it.
        mapLayerCollection.addModelChangeListener(this)
    }

    companion object {
        private const val LOG_TAG = "LayerMenuAdapter"
    }

    override fun onMapLayerCollectionModelChange(
        mapLayerCollection: MapLayerCollection,
        mapLayerModel: MapLayerModel
    ) {
        // The changed model is not mapped back to a position, so every row is rebound.
        notifyDataSetChanged()
    }

    fun getItem(i: Int): MapLayerModel {
        return mapLayerCollection.getMapLayerAtFlatIndex(i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding=MenuListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ListViewHolder(binding)
    }



    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bindItems(getItem(position),itemClickListener)
    }


    /**
     * getItemCount
     * @return Int
     */
    override fun getItemCount(): Int {
        return mapLayerCollection.getMapLayerCount()
    }


    /**
     * getItemId
     * @param i Int
     * @return Long
     */
    override fun getItemId(i: Int): Long {
        // The position doubles as the id, so an id names a slot rather than a particular layer.
        return i.toLong()
    }



    class ListViewHolder (val binding: MenuListItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * This is read once from the inflated layout, before any bind changes it. A recycled row
         * can then get back its original left padding after an icon-less layer has set it to 10.
         */
        private val defaultTextPaddingLeft = binding.menuItemTextview.paddingLeft

        fun bindItems(item: MapLayerModel, itemClickListener: (MapLayerModel) -> Unit) {
            binding.menuItemTextview.text=item.displayName
            // An iconResource of 0 means no icon. Both branches set visibility and padding because
            // a recycled holder keeps whatever the previous layer left on it.
            if (item.iconResource != 0) {
                binding.menuItemImage.setImageResource(item.iconResource!!)
                binding.menuItemImage.visibility = View.VISIBLE
                binding.menuItemTextview.setPadding(defaultTextPaddingLeft, binding.menuItemTextview.paddingTop, binding.menuItemTextview.paddingRight, binding.menuItemTextview.paddingBottom)
            } else {
                binding.menuItemImage.visibility = View.GONE
                binding.menuItemTextview.setPadding(10, binding.menuItemTextview.paddingTop, binding.menuItemTextview.paddingRight, binding.menuItemTextview.paddingBottom)
            }

            if (item.isSelected) {
                binding.root.setBackgroundResource(R.color.layer_menu_item_selected)
                binding.selectedIndicator.setImageResource(R.drawable.layer_menu_item_selected)
            } else {
                binding.root.setBackgroundResource(R.color.darkGray_with_transparency)
                binding.selectedIndicator.setImageResource(R.drawable.layer_menu_item_unselected)
            }

            binding.root.setOnClickListener { itemClickListener(item) }
        }

    }

}
