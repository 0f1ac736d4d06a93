/*
 * Binds surface sensor readings to rows of the surface weather list through view binding.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder passes the item at the
 * position to that holder. The holder's bind method shows or hides rows from the item's flags. It
 * then fills the location, timestamp, status and temperature texts, using fallback strings where
 * values are missing.
 */
package gov.raltalor.interfaces.travelmap.layers.roadwayweather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.raltalor.data.repository.layers.models.weather.SurfaceSensorsItem
import gov.raltalor.data.repository.layers.models.weather.Temperature
import gov.raltalor.databinding.SurfaceWeatherListItemBinding
import gov.raltalor.utils.common.Utils

class RoadWeatherSurfaceTempAdapter(
    private var surfaceSensorWeatherData: List<SurfaceSensorsItem>?
) :
    RecyclerView.Adapter<RoadWeatherSurfaceTempAdapter.MyViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so this field refers only to the most recently
     * created row; each holder keeps its own binding.
     */
    private lateinit var surfaceWeatherListItemBinding:SurfaceWeatherListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        surfaceWeatherListItemBinding=
            SurfaceWeatherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(surfaceWeatherListItemBinding)
    }

    /**
     * The list must be non-null, or the !! throws.
     */
    override fun getItemCount() = surfaceSensorWeatherData?.size!!

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val surfaceSensorsItem = surfaceSensorWeatherData?.get(position)
        myViewHolder.bind(surfaceSensorsItem)
    }

    class MyViewHolder(private val viewBinding: SurfaceWeatherListItemBinding):
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(surfaceSensorsItem: SurfaceSensorsItem?){
            // Asserts the item is non-null and smart-casts it for the lines below; a null entry
            // throws here.
            surfaceSensorsItem!!
            // Both branches set visibility because holders are recycled. Without the GONE case, a
            // row shown for one item would stay visible when the holder is rebound to an item
            // without that flag.
            if (surfaceSensorsItem.subSurfaceItem){
                viewBinding.subSurfaceTempRow.visibility=View.VISIBLE
            }else{
                viewBinding.subSurfaceTempRow.visibility=View.GONE
            }

            if (surfaceSensorsItem.surfaceType){
                viewBinding.surfaceTempRow.visibility=View.VISIBLE
                viewBinding.roadweatherStausRow.visibility=View.VISIBLE
            }else{
                viewBinding.surfaceTempRow.visibility=View.GONE
                viewBinding.roadweatherStausRow.visibility=View.GONE
            }
            viewBinding.roadweatherSurfaceItemLocation.text=surfaceSensorsItem.name
            // A missing timestamp or ms value shows "Unavailable" instead of a formatted time.
            viewBinding.roadweatherSurfaceTimestamp.text=surfaceSensorsItem.timestamp?.ms?.let {
                Utils.convertLongToTime(
                    it
                )
            }?: "Unavailable"
            viewBinding.roadweatherSurfaceStatus.text= getSurfaceWeatherStatus(surfaceSensorsItem.status?.description)
            viewBinding.roadweatherSurfaceTemp.text=getSurfaceTemp(surfaceSensorsItem.temperature)
            viewBinding.roadweatherSubSurfaceTemp.text=getSurfaceTemp(surfaceSensorsItem.subSurfaceTemp)
        }


        private fun getSurfaceTemp(temperature: Temperature?): String {
            // Unlike the status text, a missing f value falls back to "0.0 No Value" rather than
            // "Unavailable".
            var surfaceTemp = "0.0 No Value"
            if (temperature?.f?.value != null) {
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



    }
}
