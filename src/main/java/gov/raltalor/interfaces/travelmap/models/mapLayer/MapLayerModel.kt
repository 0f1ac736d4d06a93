/*
 * One map layer built from XML attributes: id, display name, type, icon, initial availability and
 * the ids of layers it disables. Selection and availability are mutable and reported to an
 * optional listener. Making a layer unavailable also deselects it, so a selection event comes
 * before the availability event. Initial selection comes from a saved options list, or from a
 * single travelTimes/i95 first-time case.
 */
package gov.raltalor.interfaces.travelmap.models.mapLayer

import android.util.AttributeSet

class MapLayerModel(attrs: AttributeSet, optionsList: List<String>?, feature: String, isFirstTime: Boolean, mapLayerModelListener: MapLayerModelListener?) {

    enum class LAYER_TYPE {
        EVENT,
        TRAFFIC,
        CAMERA,
        STATIC_CONTENT,
        SIGNS,
        RWIS,
        PLOW_CAMERA,
        PLOW_LOCATION,
        REST_AREA
    }

    interface MapLayerModelListener {
        fun onMapLayerAvailabilityChanged(mapLayerModel: MapLayerModel)
        fun onMapLayerSelectionChanged(mapLayerModel: MapLayerModel)
    }

    /**
     * Reading id throws if the XML had no "id" attribute.
     */
    private lateinit var  layerId: String
    /**
     * Stays unset, and reading type throws, if "type" is missing or not one of the listed strings.
     */
    private lateinit var layerType: LAYER_TYPE
    private var layerSelected: Boolean = false
    private var layerAvailable: Boolean = false
    lateinit var displayName: String
        private set

    private var layerListener: MapLayerModelListener? = null

    var iconResource: Int? = null
        private set
    var disableLayersIds: List<String> = ArrayList(0)
        private set


    var isSelected:Boolean
        get() = layerSelected
        set(value) {
            // The listener hears only real changes, so setting the current value does nothing.
            if (layerSelected != value) {
                layerSelected = value

                if(layerListener != null)
                    layerListener!!.onMapLayerSelectionChanged(this)
            }
        }

    init {
        // The listener is assigned first so that the initial selection made at the end of init is
        // reported.
        layerListener = mapLayerModelListener
        for (i in 0 until attrs.attributeCount) {
            var key = attrs.getAttributeName(i)

            // Set id on layer
            if ("id" == key) {
                layerId = attrs.getAttributeValue(i)
            }
            // Set display name on layer
            else if ("displayName" == key) {
                displayName = attrs.getAttributeValue(i)
            }
            // Set type on layer
            else if ("type" == key) {
                val value = attrs.getAttributeValue(i)
                if ("event" == value) {
                    layerType = LAYER_TYPE.EVENT
                } else if ("traffic" == value) {
                    layerType = LAYER_TYPE.TRAFFIC
                } else if ("camera" == value) {
                    layerType = LAYER_TYPE.CAMERA
                } else if ("static" == value) {
                    layerType = LAYER_TYPE.STATIC_CONTENT
                } else if ("signs" == value) {
                    layerType = LAYER_TYPE.SIGNS
                } else if ("rwis" == value) {
                    layerType = LAYER_TYPE.RWIS
                } else if ("plow_camera" == value) {
                    layerType = LAYER_TYPE.PLOW_CAMERA
                } else if ("plow_location" == value) {
                    layerType = LAYER_TYPE.PLOW_LOCATION
                } else if ("restArea" == value) {
                    layerType = LAYER_TYPE.REST_AREA
                }
            }
            // Set icon on layer
            else if ("icon" == key) {
                // Gives 0 when the attribute is not a resource reference.
                iconResource = attrs.getAttributeResourceValue(i, 0)
            }
            // Set initial availability on layer
            else if ("alwaysAvailable" == key) {
                // Only the exact string "true" makes the layer available at start.
                layerAvailable = "true" == attrs.getAttributeValue(i)
            }
            else if ("initiallySelected" == key) {
                val value = attrs.getAttributeValue(i)
                if ("true" == value) {
                }
            }
            // Set groups whose selection trigger de-selection of this one
            else if ("disablesLayers" == key) {
                val disablesLayersIds = attrs.getAttributeValue(i)?.split(",")
                // Trailing empty entries are dropped. Example: "a,b,," splits to [a, b, "", ""],
                // the last non-empty index is 1, so the result is [a, b]. Empty entries in the
                // middle are kept, and an all-empty value gives an empty list.
                this.disableLayersIds = disablesLayersIds!!.subList(0, disablesLayersIds.indexOfLast { t -> t.isNotEmpty() } + 1)
            }
        }

        // A non-empty saved list decides selection on its own. Because layerSelected starts false,
        // only a switch to true fires an event.
        if (!optionsList.isNullOrEmpty()) {
            isSelected = optionsList.contains(layerId)
        } else if (layerId == "travelTimes" && feature == "i95" && isFirstTime == true) {
            isSelected = true
        } // else gonna be false
    }

    fun isAvailable(): Boolean {
        return layerAvailable
    }

    /**
     * Notifies the listener on every call, even when the value is unchanged.
     */
    fun setAvailable(available: Boolean) {
        layerAvailable = available

        if (!layerAvailable) {
            // Whenever it is not available, it must be not selected
            isSelected = false
        }

        if (layerListener != null) {
            layerListener!!.onMapLayerAvailabilityChanged(this)
        }
    }

    val id: String
        get() = layerId

    /**
     * Replaces the listener; null stops all events.
     */
    fun setListener(listener:MapLayerModelListener?){
        layerListener = listener
    }

    val type: LAYER_TYPE
        get() = layerType

}
