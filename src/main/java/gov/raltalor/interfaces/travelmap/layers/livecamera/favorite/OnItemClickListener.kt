/*
 * Callback for a tapped row in the favorite camera list, giving the row's view, its adapter
 * position and its title.
 */
package gov.raltalor.interfaces.travelmap.layers.livecamera.favorite

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(view: View, position: Int, title: String)
}
