/*
 * Shows 24-hour rolling-average weather readings for a named location. The factory packs a
 * Rolling24HourAverage and the location into the arguments Bundle, and onCreateView inflates the
 * binding. onViewCreated unpacks the arguments and fills each label through a private formatter.
 * The formatters differ from the current-readings fragment in their limits: wind speed must be
 * positive, visibility may be zero, and missing air temperature or humidity shows blank instead of
 * "Unavailable".
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import gov.raltalor.data.repository.layers.models.weather.AirTemp
import gov.raltalor.data.repository.layers.models.weather.DewPoint
import gov.raltalor.data.repository.layers.models.weather.RelHumidity
import gov.raltalor.data.repository.layers.models.weather.Rolling24HourAverage
import gov.raltalor.data.repository.layers.models.weather.Visibility
import gov.raltalor.data.repository.layers.models.weather.WindAvg
import gov.raltalor.data.repository.layers.models.weather.WindGust
import gov.raltalor.databinding.RoadwayWeatherRollAvgFragmentBinding
import gov.raltalor.utils.common.Utils

class RoadwayWeatherRollingAvgFragment : Fragment() {

    companion object {
        /**
         * A null data argument is accepted here but fails later in onViewCreated.
         */
        fun newInstance(data: Rolling24HourAverage?, location: String): RoadwayWeatherRollingAvgFragment {
            return RoadwayWeatherRollingAvgFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("location", location)
                }
            }
        }
        const val TAG = "RoadwayWeatherRollingAvgFragment"
        /**
         * The degree sign is placed between each temperature value and its unit.
         */
        private val degrees = '\u00B0';
    }

    private var _binding: RoadwayWeatherRollAvgFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both data and its timestamp are required. A null record, or a null timestamp or
        // milliseconds value on the next lines, throws.
        val data: Rolling24HourAverage = (arguments?.getSerializable("data") as Rolling24HourAverage?)!!
        val location: String? = arguments?.getString("location")

        // Shows the location label and hides the not-available message before the values are
        // filled.
        binding.roadwayRollAvgLocation.visibility = View.VISIBLE
        binding.roadwayRollAvgNotAvailable.visibility = View.GONE

        binding.roadwayRollAvgLocation.text = location

        binding.roadwayRollAvgTimestamp.text = Utils.convertLongToTime(data.timestamp?.ms!!)
        binding.roadwayRollAvgAirTemp.text = getAirTemp(data.airTemp)
        binding.roadwayRollAvgDewTemp.text = getDewTemp(data.dewPoint)
        binding.roadwayRollAvgRelativeHumidity.text = getRelativeHumidity(data.relHumidity)
        binding.roadwayRollAvgWindSpeed.text = getWindSpeed(data.windAvg)
        binding.roadwayRollAvgWindGust.text = getWindGust(data.windGust)
        binding.roadwayRollAvgVisibility.text = getVisibility(data.visibility)
    }

    private fun getWindSpeed(windAvg: WindAvg?): String {
        // Zero or negative averages read "Unavailable". For example, 7.25 with no unit gives "7.25
        // mph".
        return if ((windAvg?.value) != null && windAvg.value!! > 0) "%.2f %s".format(windAvg.value, if (windAvg.uom == null) "mph" else windAvg.uom) else "Unavailable"
    }

    private fun getVisibility(visibility: Visibility?): String {
        // Unlike wind speed, a zero distance is still shown, as "0.00 miles" when no unit is
        // given. Only a missing or negative value reads "Unavailable".
        return if ((visibility?.distance?.value) != null && visibility.distance.value!! >= 0) "%.2f %s".format(visibility.distance.value, if (visibility.distance.uom == null) "miles" else visibility.distance.uom) else "Unavailable"
    }

    private fun getAirTemp(airTemp: AirTemp?): String {
        // A missing temperature leaves the label blank here instead of showing "Unavailable".
        return if (airTemp?.f?.value != null) "%.2f%c %s".format(airTemp.f.value, degrees, airTemp.f.uom) else ""
    }

    private fun getDewTemp(dewPoint: DewPoint?): String {
        return if (dewPoint?.f?.value != null) "%.2f%c %s".format(dewPoint.f.value, degrees, dewPoint.f.uom) else "Unavailable"
    }

    private fun getRelativeHumidity(relativeHumidity: RelHumidity?): String {
        // A missing humidity also yields an empty label, while 60.0 gives "60.00%".
        return relativeHumidity?.value?.let { "%.2f%s".format(relativeHumidity.value, "%") } ?: ""
    }

    private fun getWindGust(windGust: WindGust?): String {
        // Gusts follow the same positive-only rule as average wind speed.
        return if ((windGust?.value) != null && windGust.value!! > 0) "%.2f %s".format(windGust.value, if (windGust.uom == null) "mph" else windGust.uom) else "Unavailable"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only until onDestroyView clears it, so it must be set before
        // onViewCreated reads it.
        _binding = RoadwayWeatherRollAvgFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
