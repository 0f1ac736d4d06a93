/*
 * Supplies the three pages of the roadway weather pager from one StationsItem: current atmospheric
 * data, the 24-hour rolling average and the surface readings. Tab labels come from a fixed array
 * in the same order.
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gov.raltalor.data.repository.layers.models.weather.StationsItem

class RoadwayWeatherFragmentPageAdapter(
    childFragmentManager: FragmentManager,
    private var stationsItem: StationsItem
) : FragmentPagerAdapter(childFragmentManager) {

    private val tabTitles = arrayOf("CURRENT", "24Hr AVG", "SURFACE")

    override fun getItem(position: Int): Fragment {
        // Positions outside 0..2 leave this unassigned, so the return throws
        // UninitializedPropertyAccessException.
        lateinit var fragment: Fragment
        when (position) {
            // The first two pages require a non-null title; the !! throws otherwise.
            0 -> fragment =
                RoadwayWeatherInfoFragment.newInstance(
                    stationsItem.atmospheric,
                    stationsItem.title!!
                )
            1 -> fragment =
                RoadwayWeatherRollingAvgFragment.newInstance(
                    stationsItem.rolling24HourAverage,
                    stationsItem.title!!
                )
            2 -> fragment =
                RoadwayWeatherSurfaceFragment.newInstance(
                    stationsItem
                )
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    /**
     * Must match the three entries in tabTitles and the three cases in getItem.
     */
    override fun getCount(): Int = 3
}
