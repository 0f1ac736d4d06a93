/*
 * Group-level receiver of layer events, adding nothing to MapLayerModelListener.
 */
package gov.raltalor.interfaces.travelmap.models.mapLayer

interface MapLayerGroupListener: MapLayerModel.MapLayerModelListener {
}
