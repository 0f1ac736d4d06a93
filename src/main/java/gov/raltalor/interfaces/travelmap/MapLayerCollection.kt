package gov.raltalor.interfaces.travelmap

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerGroup
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerGroupListener
import gov.raltalor.interfaces.travelmap.models.mapLayer.MapLayerModel
import java.io.IOException
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** A collection of `MapLayerGroup` objects that can also access
 * an aggregated list of all `MapLayerModel` contained in those groups
 */
class MapLayerCollection(private val context: Context) : MapLayerGroupListener {

  /** A listener interface for being notified when this collection's
   * map layers' availabilities have been checked and returned
   */
  interface OnLayerAvailabilityReturnedListener {
    /** Called when this collection's map layers' availabilities
     * have been checked and returned
     */
    fun onMapLayerCollectionAvailabilityReturned(
      mapLayerCollection: MapLayerCollection)
  }

  /** A listener interface for being notified when a `MapLayerModel`
   * contained within this collection has been changed
   */
  interface MapLayerCollectionListener {
    /** Called when a `MapLayerModel` contained within this
     * collection has been changed
     */
    fun onMapLayerCollectionModelChange(
      mapLayerCollection: MapLayerCollection, mapLayerModel: MapLayerModel)
  }

  companion object {
    private const val LOG_TAG = "MapLayerCollection"
    private const val MAP_LAYER_COLLECTION_PREFERENCES_FILENAME =
        "RaltalorMapLayerCollectionPrefs"
    private const val I95_LAYER_COLLECTION_PREFERENCES_FILENAME =
        "I95MapLayerCollectionPrefs"
    private const val SHARED_PREFERENCES_SELECTED_IDS_KEY = "selectedIds"
    private const val SHARED_PREFERENCES_SELECTED_IDS_DELIMITER = ","

    private var SHARED_INSTANCE: MapLayerCollection? = null

    private fun getSavedSelectedLayerIds(context: Context, feature: String): List<String>? {
      var selectedIds: String? = null
      var savedSelectedLayerIds: List<String>? = null
      // Ids for "i95", matched ignoring case, live in their own preferences file and every other
      // feature shares the default one. saveToPreferences picks the file the same way, so the two
      // must stay in step.
      if(feature.equals("i95", true)) {
        selectedIds = context.getSharedPreferences(
            I95_LAYER_COLLECTION_PREFERENCES_FILENAME,
            Context.MODE_PRIVATE
          )
          .getString(SHARED_PREFERENCES_SELECTED_IDS_KEY, null)
      } else {
        selectedIds = context.getSharedPreferences(
            MAP_LAYER_COLLECTION_PREFERENCES_FILENAME,
            Context.MODE_PRIVATE
          )
          .getString(SHARED_PREFERENCES_SELECTED_IDS_KEY, null)
      }
      if (selectedIds != null) {
        // A null result means nothing was ever saved. A stored "a,b," becomes ["a", "b"] because
        // trailing empty pieces are dropped.
        savedSelectedLayerIds = listOf(*selectedIds.split(SHARED_PREFERENCES_SELECTED_IDS_DELIMITER.toRegex())
          .dropLastWhile { it.isEmpty() }.toTypedArray())
      }
      return savedSelectedLayerIds
    }

    /** Gets the single shared instance of this class.
     * Call `cleanupSharedInstance()` when finished with shared instance
     */
    @Synchronized
    fun getSharedInstance(context: Context): MapLayerCollection {
      lateinit var mapLayerCollection: MapLayerCollection
      synchronized(MapLayerCollection::class.java) {
        if (SHARED_INSTANCE == null) {
          // The context from the first call is kept; contexts passed on later calls are ignored.
          SHARED_INSTANCE = MapLayerCollection(context)
        }
        mapLayerCollection = SHARED_INSTANCE!!
      }
      return mapLayerCollection
    }

    /** Cleans up the single shared instance of this class */
    @Synchronized
    fun cleanupSharedInstance() {
      synchronized(MapLayerCollection::class.java) {
        if (SHARED_INSTANCE != null) {
          // Listeners are cleared so anyone still holding the old instance no longer notifies
          // them.
          SHARED_INSTANCE!!.m_modelChangeListeners.clear()
          SHARED_INSTANCE = null
        }
      }
    }
  }


  private lateinit var m_mapLayers: ArrayList<MapLayerModel>

  private lateinit var m_layerGroups: ArrayList<MapLayerGroup>

  private var m_selectedLayers: ArrayList<MapLayerModel>? = null

  private var m_checkAvailableCount = 0
  private var m_checkAvailableReturnCount = 0
  // Keep a weak reference to listener to break circular references
  private var m_layerAvailabilityListener: WeakReference<OnLayerAvailabilityReturnedListener>? = null

  private val m_modelChangeListeners = HashSet<MapLayerCollectionListener>()

  fun addModelChangeListener(mapLayerCollectionListener: MapLayerCollectionListener) {
    m_modelChangeListeners.add(mapLayerCollectionListener)
  }

  fun removeModelChangeListener(mapLayerCollectionListener: MapLayerCollectionListener) {
    m_modelChangeListeners.remove(mapLayerCollectionListener)
  }

  fun removeLayerAvailabilityListener() {
    m_layerAvailabilityListener = null
  }

  /** Loads and parses a list of `MapLayerGroup`
   * objects from a resource XML file.
   */
  fun constructLayersList(xmlResourceId: Int, feature: String, isFirsttime: Boolean = false) {

    val layersXmlParser = context.resources.getXml(xmlResourceId)

    // Each call replaces both lists, so layers from an earlier call are discarded.
    m_mapLayers = ArrayList()
    m_layerGroups = ArrayList()

    // Load persistently stored layer selections if available
    val savedSelectedLayerIds = getSavedSelectedLayerIds(context, feature)

    // Load list of nodes and groups of nodes from XML
    try {
      var eventType: Int = layersXmlParser.next()

      while (eventType != XmlPullParser.END_DOCUMENT) {

        if (eventType == XmlPullParser.START_TAG &&
            "mapLayerGroup" == layersXmlParser.name) {

          // Add the layer group
          val currentLayerGroup = MapLayerGroup(layersXmlParser, savedSelectedLayerIds, feature, isFirsttime, this)

          // Aggregate a list of all the `MapLayerModels` in this collection
          m_mapLayers.addAll(currentLayerGroup.layers)
          // Aggregate a list of all `MapLayerGroups` in this collection
          m_layerGroups.add(currentLayerGroup)
        }
        eventType = layersXmlParser.next()
      }

    } catch (e: XmlPullParserException) {
      // Parse and read failures are rethrown unchecked.
      throw RuntimeException("Error parsing layer XML", e)
    } catch (e: IOException) {
      throw RuntimeException("Error reading layer XML", e)
    } finally {
      layersXmlParser.close()
    }
  }

  /** Gets the `MapLayerModel` at a particular index in a flat list */
  fun getMapLayerAtFlatIndex(index: Int): MapLayerModel {
    // Flat indexes count only available layers, group by group. With groups of 3 and 2 available
    // layers, index 4 is position 1 of the second group.
    var remainingCount = index
    for (layerGroup in m_layerGroups) {
      val layersInGroup = layerGroup.availableLayers!!
      val groupLayerCount = layersInGroup.size
      if (groupLayerCount > remainingCount) {
        return layersInGroup[remainingCount]
      }
      remainingCount -= groupLayerCount
    }
    // Reached when the index is at or past getMapLayerCount().
    throw IndexOutOfBoundsException()
  }

  /** Gets the index of the `MapLayerGroup` that contains the
   * `MapLayerModel` at a particular index in a flat list.
   * The returned index is the group's index, not a flat layer index.
   */
  fun getGroupIndexForLayerAtFlatIndex(index: Int): Int {
    // Walks the same way as getMapLayerAtFlatIndex. With groups of 3 and 2 available layers, index
    // 4 gives group 1.
    var remainingCount = index
    val groupCount = m_layerGroups.size
    for (i in 0 until groupCount) {
      val layerGroup = m_layerGroups[i]
      val layersInGroup = layerGroup.availableLayers
      val groupLayerCount = layersInGroup?.size!!
      if (groupLayerCount > remainingCount) {
        return i
      }
      remainingCount -= groupLayerCount
    }
    throw IndexOutOfBoundsException()
  }


  /** The number of layers in all included groups */
  fun getMapLayerCount(): Int {
    var mapLayerCount = 0
    for (layerGroup in m_layerGroups) {
      mapLayerCount += layerGroup.availableLayers!!.size
    }
    return mapLayerCount
  }

  fun getLayerGroups(): List<MapLayerGroup> = m_layerGroups

  /** A cached list of currently selected layers */
  fun getSelectedLayers(): List<MapLayerModel> {
    // The cache is rebuilt lazily and is reset to null whenever a layer's selection or
    // availability changes.
    if (m_selectedLayers == null) {
      val selectedLayers = ArrayList<MapLayerModel>(m_mapLayers.size)
      m_selectedLayers = selectedLayers
      for (layerModel in m_mapLayers) {
        if (layerModel.isSelected) {
          selectedLayers.add(layerModel)
        }
      }
    }
    return m_selectedLayers!!
  }

  /** Gets the layers of a given type, optionally only the available ones */
  fun getLayersByType(layer_type: MapLayerModel.LAYER_TYPE, availability: Boolean): List<MapLayerModel> {
    val incident_layers = ArrayList<MapLayerModel>(m_mapLayers.size)
    for (layerModel in m_mapLayers) {
      var returnLayer = layerModel.type == layer_type
      // When availability is false, unavailable layers are returned too.
      if (returnLayer && availability) returnLayer = layerModel.isAvailable()
      if (returnLayer) incident_layers.add(layerModel)
    }
    return incident_layers
  }

  /** Checks whether any selected layer is of the given type */
  fun isLayerTypeSelected(layer_type: MapLayerModel.LAYER_TYPE): Boolean {
    for (layerModel in getSelectedLayers()) {
      if (layerModel.type == layer_type) return true
    }
    return false
  }


  override fun onMapLayerAvailabilityChanged(mapLayerModel: MapLayerModel) {

    // Availabilities changed, so may need to reconstruct selected layers list
    m_selectedLayers = null

    // Keep track of whether all layers have been checked for availability
    m_checkAvailableReturnCount++
    if (m_checkAvailableReturnCount == m_checkAvailableCount) {
      // Notify listener if all layer availabilities have returned
      val weakLayerAvailabilityListener = m_layerAvailabilityListener
      if (weakLayerAvailabilityListener != null) {
        val layerAvailabilityListener = weakLayerAvailabilityListener.get()
        if (layerAvailabilityListener != null) {
          layerAvailabilityListener.onMapLayerCollectionAvailabilityReturned(this)
          m_layerAvailabilityListener = null
        }
      }
    }

    // Model listeners hear about every availability change, not only the final one.
    notifyModelChangeListeners(mapLayerModel)
  }

  override fun onMapLayerSelectionChanged(mapLayerModel: MapLayerModel) {

    // Selections changed, so may need to reconstruct selected layers list
    m_selectedLayers = null

    // Only a newly selected layer deselects the layers in its disableLayersIds. Deselecting a
    // layer re-enables nothing.
    if (mapLayerModel.isSelected) {
      // Handle layer model logic where the just selected 'mapLayerModel'
      // disables other layers
      for (ml in m_mapLayers) {
        if (mapLayerModel.disableLayersIds.contains(ml.id)) {
          ml.isSelected = false
        }
      }
    }

    notifyModelChangeListeners(mapLayerModel)
  }

  /** Checks whether layer availability checks are still outstanding */
  fun isCheckingLayerAvailability(): Boolean =
      m_checkAvailableCount > m_checkAvailableReturnCount

  /** Persistently stores this collection's current selected layers for recall later */
  fun saveToPreferences(context: Context, feature: String = "mapLayer") {
    val prefs: SharedPreferences.Editor
    if (feature.equals("i95", true)) {
      prefs = context.getSharedPreferences(I95_LAYER_COLLECTION_PREFERENCES_FILENAME,
        Context.MODE_PRIVATE)
          .edit()
    } else {
      prefs = context.getSharedPreferences(MAP_LAYER_COLLECTION_PREFERENCES_FILENAME,
        Context.MODE_PRIVATE)
          .edit()
    }
    // Ids are joined with commas, e.g. ["a", "b"] becomes "a,b". An id containing a comma would
    // not read back as stored.
    val selectedLayers = getSelectedLayers()
    val selectedIds = ArrayList<String>(selectedLayers.size)
    for (mapLayerModel in selectedLayers) {
      selectedIds.add(mapLayerModel.id)
    }
    // apply() writes asynchronously, so a read straight after may still see the old value on disk.
    prefs.putString(SHARED_PREFERENCES_SELECTED_IDS_KEY,
                    TextUtils.join(SHARED_PREFERENCES_SELECTED_IDS_DELIMITER, selectedIds))
        .apply()
  }

  private fun notifyModelChangeListeners(mapLayerModel: MapLayerModel) {
    // HashSet iteration gives no fixed order for notifying listeners.
    for (multiCollectionListener in m_modelChangeListeners) {
      multiCollectionListener.onMapLayerCollectionModelChange(this, mapLayerModel)
    }
  }


}
