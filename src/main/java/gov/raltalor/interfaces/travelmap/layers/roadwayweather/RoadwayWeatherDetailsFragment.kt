/*
 * Shows a station's roadway weather in a bottom sheet. The view has a close button, a ViewPager
 * and a TabLayout. It reads the StationsItem passed under the "data" argument and gives it to a
 * page adapter built on the child fragment manager. The tabs are linked to the pager, so their
 * labels come from the adapter's page titles.
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.weather.StationsItem

class RoadwayWeatherDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "RoadwayWeatherDetailsFragment"
        /**
         * Callers must put a StationsItem under the "data" key in args, because onCreateView reads
         * it from there.
         */
        fun newInstance(args: Bundle): RoadwayWeatherDetailsFragment {
            val weatherDetailsFragment = RoadwayWeatherDetailsFragment()
            weatherDetailsFragment.arguments = args
            return weatherDetailsFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.roadway_weather_details_fragment, container, false)
        view.findViewById<AppCompatImageView>(R.id.roadwayWeatherClose).setOnClickListener {
            // Closing removes this fragment in a new transaction; if the fragment manager is null,
            // the chain does nothing.
            this.fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        // The cast is non-nullable, so a missing "data" argument, or one of another type, throws
        // here.
        val data = this.arguments?.get("data") as StationsItem

        val viewPager = view.findViewById<ViewPager>(R.id.roadwayWeatherViewPager)
        viewPager.adapter = RoadwayWeatherFragmentPageAdapter(childFragmentManager, data)

        val tabView = view.findViewById<TabLayout>(R.id.roadwayWeatherTabLayout)
        tabView.setupWithViewPager(viewPager)


        return view
    }
}
