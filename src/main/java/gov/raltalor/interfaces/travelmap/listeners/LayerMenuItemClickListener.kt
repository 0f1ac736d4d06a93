/*
 * Toggles a map layer's selection when a row in the layer menu is clicked. The clicked position is
 * used as a flat index into the shared MapLayerCollection, which is taken from the adapter view's
 * context.
 */
package gov.raltalor.interfaces.travelmap.listeners

import android.view.View
import android.widget.AdapterView

import gov.raltalor.interfaces.travelmap.MapLayerCollection

class LayerMenuItemClickListener : AdapterView.OnItemClickListener {

    companion object {
        private const val LOG_TAG = "LayerMenuItemClickListener"
    }

    override fun onItemClick(
        adapterView: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        try {
            val collection = MapLayerCollection.getSharedInstance(adapterView!!.context)
            val layer = collection.getMapLayerAtFlatIndex(position)
            // Flipping rather than setting means a second click on the same row restores the
            // previous state.
            layer.isSelected = !layer.isSelected
        }
        catch(e: IndexOutOfBoundsException) {
            "Could not find layer at index $position"
        }
    }
}
