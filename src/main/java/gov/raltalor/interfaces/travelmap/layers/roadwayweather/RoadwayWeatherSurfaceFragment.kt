/*
 * Shows the surface and sub-surface sensor readings of one roadway weather station as a scrolling
 * list. newInstance puts the station into the arguments under "data", onCreateView inflates the
 * binding, and onViewCreated reads the station back. It then merges the station's two sensor lists
 * into one list of SurfaceSensorsItem and hands that list to RoadWeatherSurfaceTempAdapter. The
 * binding exists only between onCreateView and onDestroyView.
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import gov.raltalor.data.repository.layers.models.weather.StationsItem
import gov.raltalor.data.repository.layers.models.weather.SubSurfaceSensorsItem
import gov.raltalor.data.repository.layers.models.weather.SurfaceSensorsItem
import gov.raltalor.databinding.RoadwayWeatherSurfaceFragmentBinding
import java.util.ArrayList
import java.util.HashMap

class RoadwayWeatherSurfaceFragment : Fragment() {
    private var _binding: RoadwayWeatherSurfaceFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "RoadwayWeatherSurfaceFragment"
        const val degrees = '\u00B0'
        fun newInstance(stationsItem: StationsItem): RoadwayWeatherSurfaceFragment {

            val bundle = Bundle()
            // The key "data" must match the key that onViewCreated reads back.
            bundle.putSerializable("data", stationsItem)

            val f = RoadwayWeatherSurfaceFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if the arguments are missing or hold no StationsItem, so the fragment
        // has to be created through newInstance.
        val data = arguments?.getSerializable("data") as StationsItem
        binding.roadweatherSurfaceNotAvailable.visibility = View.GONE

        mergeSurfaceTempList(data.surfaceSensors!!.filterNotNull(), data.subSurfaceSensors!!.filterNotNull())

        binding.roadweatherSurfaceLocation.text = data.title
        // Both sensor lists must be non-null or !! throws; null entries inside them are dropped
        // before merging.
        val adapter = RoadWeatherSurfaceTempAdapter(
            mergeSurfaceTempList(
                data.surfaceSensors!!.filterNotNull(),
                data.subSurfaceSensors!!.filterNotNull()
            )
        )
        binding.roadweatherSurfaceReadingList.layoutManager = LinearLayoutManager(context)
        binding.roadweatherSurfaceReadingList.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RoadwayWeatherSurfaceFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView stops referencing it once the view is
        // destroyed.
        binding.roadweatherSurfaceReadingList.adapter = null
        _binding = null
    }

    /**
     * Pairs surface sensors with sub-surface sensors of the same name; sub-surface
     * sensors without a matching surface sensor are appended as their own entries.
     */
    private fun mergeSurfaceTempList(
        surfaceItems: List<SurfaceSensorsItem>,
        subSurfaceItems: List<SubSurfaceSensorsItem>
    ): List<SurfaceSensorsItem> {

        val returnArr = ArrayList<SurfaceSensorsItem>()
        // Keyed by sensor name, so if two sub-surface sensors share a name, only the later one is
        // kept.
        val map = HashMap<String, SubSurfaceSensorsItem>()

        for (item in subSurfaceItems) {
            // Every sub-surface sensor must have a name, or !! throws.
            map[item.name!!] = item
        }

        for (item in surfaceItems) {
            if (map.containsKey(item.name)) {
                // The surface items passed in are changed in place rather than copied.
                item.subSurfaceItem = true
                item.surfaceType = true
                item.subSurfaceItemName = map[item.name]!!.name
                item.subSurfaceTemp = map[item.name]!!.temperature
                returnArr.add(item)
                // Removing the matched entry keeps it out of the final loop. For example, surface
                // [A, B] and sub-surface [B, C] give [A with no sub-surface reading, B carrying
                // B's sub-surface temperature, C as its own entry].
                map.remove(item.name)
            } else {
                item.surfaceType = true
                item.subSurfaceItem = false
                returnArr.add(item)
            }
        }

        // Leftover sub-surface sensors follow HashMap iteration order, not their input order.
        for (item in map.values) {

            returnArr.add(
                SurfaceSensorsItem(
                    name = item.name,
                    temperature = item.temperature,
                    subSurfaceItem = false,
                    surfaceType = true
                )
            )
        }
        return returnArr
    }
}
