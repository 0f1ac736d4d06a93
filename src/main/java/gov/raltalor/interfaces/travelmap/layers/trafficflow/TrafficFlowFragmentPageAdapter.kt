package gov.raltalor.interfaces.travelmap.layers.trafficflow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gov.raltalor.data.repository.layers.models.trafficflow.DeviceItem
import gov.raltalor.data.repository.layers.models.trafficflow.StationItem

/**
 * A FragmentPagerAdapter that returns a fragment (TrafficFlowTabFragment) for each
 * StationItem of a DeviceItem.
 */
class TrafficFlowFragmentPageAdapter(
    childFragmentManager: FragmentManager,
    private val deviceItem: DeviceItem
) : FragmentPagerAdapter(childFragmentManager) {

    //The StationItem's of the device provide the information we need to
    //build individual traffic flow detail TabFragment's.
    private val stationList = deviceItem.station!!

    /**
     * Return a TrafficFlowTabFragment for the StationItem at the given position.
     */
    override fun getItem(position: Int): Fragment {
        // The device title goes with every station, so all tabs show the same location text.
        return TrafficFlowTabFragment.newInstance(stationList[position], deviceItem.title)
    }

    /**
     * Get total number of stations.
     */
    override fun getCount(): Int {
        // One tab per station. An empty list gives no tabs.
        return stationList.size
    }

    /**
     * Get the title for the tab at the given position.
     * The tabs are labelled from the station's direction code. The
     * tab will display one of the following:
     *                  "NORTH"
     *                  "EAST"
     *                  "SOUTH"
     *                  "WEST"
     * or the code as given (blank when there is none).
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val currentStationItem = stationList[position]
        // A null station gives a null direction, which getTabTitle labels with a blank title.
        return getTabTitle(currentStationItem?.direction)
    }

    /**
     * Map a direction code (EB, NB, SB, WB) to its tab title.
     * Any other code is shown as given, and a null code gives a blank title.
     */
    private fun getTabTitle(currentTabDirection: String?): CharSequence {

        // Codes must match exactly and are case-sensitive. Null and any other value fall through
        // to else.
        val tabTitle = when(currentTabDirection) {
            "EB" -> "EAST"
            "NB" -> "NORTH"
            "SB" -> "SOUTH"
            "WB" -> "WEST"
            else -> null
        }
        // An unmatched code falls back to the raw code, or a blank tab title when null.
        return tabTitle ?: currentTabDirection.orEmpty()
    }
}
