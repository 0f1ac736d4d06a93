/*
 * Callback through which I95Adapter reports the label of the tapped row.
 */
package gov.raltalor.interfaces.i95

interface I95OnItemClickListener {
    fun onItemClicked(featureId: String)
}
