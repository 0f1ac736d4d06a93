/*
 * Adapts a list of surface sensor readings to a RecyclerView. The row count comes from the surface
 * list, and each row inflates the surface weather list item layout. Private helpers turn sensor
 * temperatures and status descriptions into display strings, falling back to "Unavailable". The
 * sub-surface list is held alongside so a temperature can be looked up by sensor name.
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.weather.SubSurfaceSensorsItem
import gov.raltalor.data.repository.layers.models.weather.SurfaceSensorsItem
import gov.raltalor.data.repository.layers.models.weather.Temperature
import gov.raltalor.utils.extensions.inflate

class RecyclerViewAdapter(
    private var surfaceSensorWeatherData: List<SurfaceSensorsItem>?,
    private var subSurfaceSensorWeatherData: List<SubSurfaceSensorsItem>?
) : RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = parent
            .inflate(
                R.layout.surface_weather_list_item,
                false
            )
        return MyViewHolder(itemView)
    }

    /**
     * The surface list must be non-null; a null list makes the !! throw a NullPointerException.
     */
    override fun getItemCount() = surfaceSensorWeatherData?.size!!

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val surfaceSensorsItem = surfaceSensorWeatherData?.get(position)
    }

    private fun getSubSurfaceTemp(
        subSurfaceSensorWeatherData: List<SubSurfaceSensorsItem>?,
        sensorName: String
    ): String {
        var subSurfaceTemp = "Unavailable"

        // Scans every entry and overwrites the result on each match, so the last entry with a
        // matching name wins. A later match with no temperature resets the result to
        // "Unavailable", and a null list throws at the !!.
        for (i in subSurfaceSensorWeatherData?.indices!!) {
            val subSurfaceSensorsItem = subSurfaceSensorWeatherData?.get(i)
            if (subSurfaceSensorsItem?.name.equals(sensorName)) {
                val temperature = subSurfaceSensorsItem?.temperature
                subSurfaceTemp = getSurfaceTemp(temperature)
            }
        }

        return subSurfaceTemp
    }

    private fun getSurfaceTemp(temperature: Temperature?): String {
        var surfaceTemp = "Unavailable"
        if (temperature?.f?.value != null) {
            // Formats two decimals, a degree sign, then the unit: value 32.456 with uom "F" gives
            // "32.46° F". The decimal separator follows the default locale.
            surfaceTemp =
                String.format("%.2f%c %s", temperature.f.value, 0x00B0.toChar(), temperature.f.uom)
        }
        return surfaceTemp
    }

    private fun getSurfaceWeatherStatus(description: String?): String {
        var surfaceWeatherStatus = "Unavailable"
        if (description != null) {
            surfaceWeatherStatus = description
        }
        return surfaceWeatherStatus
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
