/*
 * Callback that receives the position of a clicked layer menu row.
 */
package gov.raltalor.interfaces.travelmap.adapters

interface LayerMenuItemClickListener{
    fun onItemClicked(position: Int)
}
