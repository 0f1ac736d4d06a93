/*
 * Reads one group element of a layer XML resource and builds a MapLayerModel for each mapLayer
 * child, with this group as that layer's listener. Layer events pass through the group to its own
 * listener. The list of available layers is cached, then rebuilt on the next read after any
 * availability change.
 */
package gov.raltalor.interfaces.travelmap.models.mapLayer

import android.content.res.XmlResourceParser

class MapLayerGroup(xmlResourceParser: XmlResourceParser, optionsList: List<String>?, feature: String, isFirsttime: Boolean, mapLayerGroupListener: MapLayerGroupListener) : MapLayerModel.MapLayerModelListener {

    private lateinit var mapLayersCollection: ArrayList<MapLayerModel>
    private var availableLayersCollection: MutableList<MapLayerModel>? = null

    private var mapLayerGroupTitle: String? = null
    private var mapLayerGroupListener: MapLayerGroupListener = mapLayerGroupListener



    init {
        for (i in 0 until xmlResourceParser.attributeCount) {
        }

        mapLayersCollection = ArrayList<MapLayerModel>()

        // The parser starts on the group's start tag, so depth 1 means inside the group. Example:
        // group, mapLayer start (2), mapLayer end (1), group end (0) ends the loop. MapLayerModel
        // reads only attributes, so the parser's position is unchanged.
        var depth = 1

        while (depth != 0) {
            when (xmlResourceParser.next()) {
                XmlResourceParser.START_TAG -> {
                    if ("mapLayer" == xmlResourceParser.name) {
                        mapLayersCollection.add(MapLayerModel(xmlResourceParser, optionsList, feature, isFirsttime, this))
                    }

                    depth++
                }
                // Text and other events leave depth as it is.
                XmlResourceParser.END_TAG -> depth--
            }
        }
    }

    fun getTitle(): String? {
        return mapLayerGroupTitle
    }

    /**
     * Returns the group's own list, so callers see and share any changes to it.
     */
    val layers: ArrayList<MapLayerModel>
        get() = mapLayersCollection

    val availableLayers: List<MapLayerModel>
        get() {
        // Built only when the cache was cleared by an availability change, or on first access.
        if (availableLayersCollection == null) {
            availableLayersCollection = ArrayList(mapLayersCollection.size)

            for (mapLayer in mapLayersCollection) {
                if (mapLayer.isAvailable()) {
                    availableLayersCollection!!.add(mapLayer)
                }
            }
        }

        return availableLayersCollection!!
    }

    override fun onMapLayerAvailabilityChanged(mapLayerModel: MapLayerModel) {
        // might only change the list when available layer is being asked for
        availableLayersCollection = null
        // Clearing happens before forwarding, so a listener that reads availableLayers gets the
        // updated list.
        mapLayerGroupListener.onMapLayerAvailabilityChanged(mapLayerModel)
    }

    override fun onMapLayerSelectionChanged(mapLayerModel: MapLayerModel) {
        mapLayerGroupListener.onMapLayerSelectionChanged(mapLayerModel)
    }


}
