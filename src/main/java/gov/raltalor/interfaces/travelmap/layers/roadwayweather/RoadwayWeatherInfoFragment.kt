/*
 * Two fragments show roadway weather readings for a named location, and this one shows the current
 * readings. The factory stores the Atmospheric record and the location in the arguments Bundle,
 * onCreateView inflates the binding, and onViewCreated reads the arguments back. It then fills
 * each label through a private formatter that returns a padded reading, "Unavailable" or an empty
 * string. Three optional rows start hidden and are shown only when their formatter returns
 * non-empty text, and the binding is cleared in onDestroyView.
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import gov.raltalor.data.repository.layers.models.weather.AirTemp
import gov.raltalor.data.repository.layers.models.weather.Atmospheric
import gov.raltalor.data.repository.layers.models.weather.DewPoint
import gov.raltalor.data.repository.layers.models.weather.HeatIndex
import gov.raltalor.data.repository.layers.models.weather.Precip
import gov.raltalor.data.repository.layers.models.weather.RelHumidity
import gov.raltalor.data.repository.layers.models.weather.Visibility
import gov.raltalor.data.repository.layers.models.weather.WindAvg
import gov.raltalor.data.repository.layers.models.weather.WindGust
import gov.raltalor.databinding.RoadwayWeatherInfoFragmentBinding
import gov.raltalor.utils.common.Utils

class RoadwayWeatherInfoFragment : Fragment() {

    /**
     * Holds the inflated layout, and is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: RoadwayWeatherInfoFragmentBinding? = null
    /**
     * Throws if used outside that window, so it must not be read from callbacks that outlive the
     * view.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The keys "data" and "location" must match the reads in onViewCreated. The location
         * String is Serializable, so getString can read it back.
         */
        fun newInstance(data: Atmospheric?, location: String): RoadwayWeatherInfoFragment {
            return RoadwayWeatherInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                    putSerializable("location", location)
                }
            }
        }
        const val TAG = "RoadwayWeatherInfoFragment"
        const val degrees = '\u00B0'
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null or missing data argument throws here, so callers must pass a non-null Atmospheric
        // to newInstance.
        val data : Atmospheric = (arguments?.getSerializable("data") as Atmospheric?)!!
        val location : String? = arguments?.getString("location")
        // Visibility is reset on each view creation so that only the checks at the end decide
        // which optional rows appear.
        binding.roadweatherScroll.visibility = View.VISIBLE
        binding.roadweatherNotAvailable.visibility = View.GONE
        binding.roadweatherWindChillRow.visibility = View.GONE
        binding.roadweatherHeatIndexRow.visibility = View.GONE
        binding.roadweatherWindDirectionRow.visibility = View.GONE

        binding.roadweatherLocation.text = location

        // A missing timestamp leaves the label blank instead of formatting a zero time.
        binding.roadweatherTimestamp.text = if (data.timestamp?.ms == null) "" else Utils.convertLongToTime(data.timestamp.ms!!)
        binding.roadweatherAirTemp.text = getAirTemp(data.airTemp)
        binding.roadweatherWindChill.text = getWindChill(data.windAvg)
        binding.roadweatherHeatIndex.text = getHeatIndex(data.heatIndex)
        binding.roadweatherDewTemp.text = getDewTemp(data.dewPoint)
        binding.roadweatherRelativeHumidity.text = getRelativeHumidity(data.relHumidity)
        binding.roadweatherWindDirection.text = getWindDirection(data.windAvg)
        binding.roadweatherWindSpeed.text = getWindSpeed(data.windAvg)
        binding.roadweatherWindGust.text = getWindGust(data.windGust)
        binding.roadweatherVisibility.text = getVisibility(data.visibility)
        binding.roadweatherPrecipitationType.text = getPrecipitationType(data.precip)
        binding.roadweatherPrecipitation.text = getPrecipitation24Hrs(data.precip)

        // Wind chill and heat index return "" when absent, so their rows stay hidden.
        // getWindDirection falls back to "Unavailable", not "", so its row is made visible on
        // every call.
        if (getWindChill(data.windAvg) != "") binding.roadweatherWindChillRow.visibility = View.VISIBLE
        if (getHeatIndex(data.heatIndex) != "") binding.roadweatherHeatIndexRow.visibility = View.VISIBLE
        if (getWindDirection(data.windAvg) != "") binding.roadweatherWindDirectionRow.visibility = View.VISIBLE
    }

    /**
     * For example, a value of 12.5 with no unit yields "12.50 mph". A missing value yields
     * "Unavailable".
     */
    private fun getWindSpeed(windAvg: WindAvg?): String {
        return windAvg?.value?.let { "%.2f %s".format(windAvg.value, if (windAvg.uom == null) "mph" else windAvg.uom) }
            ?: "Unavailable"
    }

    private fun getWindDirection(windAvg: WindAvg?): String {
        return windAvg?.heading ?: "Unavailable"
    }

    /**
     * Returns "" rather than "Unavailable" because the empty result is what keeps the wind chill
     * row hidden in onViewCreated. For example, 30.0 with unit "F" gives "30.00° F".
     */
    private fun getWindChill(windAvg: WindAvg?): String {
        return if (windAvg?.windChill?.f?.value != null) "%.2f%c %s".format(
            windAvg.windChill.f.value,
            degrees,
            windAvg.windChill.f.uom
        ) else ""
    }

    /**
     * Uses the same empty-string rule as wind chill, which drives the heat index row's visibility.
     */
    private fun getHeatIndex(heatIndex: HeatIndex?): String {
        return if (heatIndex?.f?.value != null) "%.2f%c %s".format(heatIndex.f.value, degrees, heatIndex.f.uom) else ""
    }

    private fun getAirTemp(airTemp: AirTemp?): String {
        return if (airTemp?.f?.value != null) "%.2f%c %s".format(airTemp.f.value, degrees, airTemp.f.uom) else "Unavailable"
    }

    private fun getDewTemp(dewPoint: DewPoint?): String {
        return if (dewPoint?.f?.value != null) "%.2f%c %s".format(dewPoint.f.value, degrees, dewPoint.f.uom) else "Unavailable"
    }

    private fun getRelativeHumidity(relativeHumidity: RelHumidity?): String {
        // The percent sign is passed as an argument, so it is not read as a format flag. For
        // example, 45.0 gives "45.00%".
        return relativeHumidity?.value?.let { "%.2f%s".format(relativeHumidity.value, "%") } ?: "Unavailable"
    }

    private fun getWindGust(windGust: WindGust?): String {
        // Only a positive gust is shown, so a zero or negative reading reads "Unavailable".
        return if ((windGust?.value) != null && windGust.value!! > 0) "%.2f %s".format(windGust.value, if (windGust.uom == null) "mph" else windGust.uom) else "Unavailable"
    }

    private fun getVisibility(visibility: Visibility?): String {
        // The unit defaults to "miles" when absent. For example, 10.0 gives "10.00 miles".
        return if (visibility?.distance?.value != null) "%.2f %s".format(visibility.distance.value, if (visibility.distance.uom == null) "miles" else visibility.distance.uom) else "Unavailable"
    }

    private fun getPrecipitationType(precipitation: Precip?): String {
        return if (precipitation?.situation?.name != null) precipitation.situation.name!! else "Unavailable"
    }

    private fun getPrecipitation24Hrs(precipitation: Precip?): String {
        return if (precipitation?.past24Hours?.accum?.value != null) "%.2f %s".format(precipitation.past24Hours.accum.value, precipitation.past24Hours.accum.uom) else "Unavailable"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the Fragment adds the returned root to the container
        // itself.
        _binding = RoadwayWeatherInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may still
        // be retained.
        _binding = null
    }
}
