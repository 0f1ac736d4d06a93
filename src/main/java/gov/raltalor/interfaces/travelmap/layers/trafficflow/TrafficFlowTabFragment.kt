/*
 * Shows one traffic-flow station's readings inside a single tab. newInstance packs the station and
 * a location title into the arguments, onCreateView inflates the view binding, and onViewCreated
 * reads the arguments back and fills the views. It first calls initialize so that every row is
 * visible and shows the not-available text, then overwrites each field whose source value on the
 * station is non-null. A single StringBuilder and DecimalFormat are shared by the formatted
 * fields, and onDestroyView clears the binding. Every binding access must happen between
 * onCreateView and onDestroyView.
 */
package gov.raltalor.interfaces.travelmap.layers.trafficflow

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gov.raltalor.R
import gov.raltalor.data.repository.layers.models.trafficflow.StationItem
import gov.raltalor.databinding.TrafficFlowTabDetailsInfoFragmentBinding
import gov.raltalor.utils.common.Utils
import java.text.DecimalFormat

/**
 * TrafficFlowTabFragment displays the information from a StationItem
 * (which includes the individual flow details) within an individual tab on the Traffic Flow
 * Details page.
 *
 * The ViewBinding library is used to generate a binding class that we can use to directly access each
 * view present in layout XML file. The binding is created in onCreateView, which returns binding.root.
 */
class TrafficFlowTabFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _binding: TrafficFlowTabDetailsInfoFragmentBinding? = null

    // This property is only valid after onCreateView.
    private val binding get() = _binding!!

    /**
     * Groups thousands with the default locale's separator and shows no decimals, so 12345.0
     * formats as "12,345".
     */
    private val numberFormat = DecimalFormat("#,###")

    /**
     * Puts the tab into a known starting state: all headings and data rows visible and every value
     * set to the not-available string. onViewCreated calls this before filling in data, so any
     * value the station lacks keeps the placeholder rather than stale or empty text.
     */
    internal fun initialize() {

        binding.trafficflowVolumeHeading.visibility = View.VISIBLE
        binding.trafficflowOccupancyHeading.visibility = View.VISIBLE
        binding.trafficflowOccupiedHeading.visibility = View.VISIBLE
        binding.trafficflowOccupancyHeading.visibility = View.VISIBLE
        binding.trafficflowTotalLanesRow.visibility = View.VISIBLE
        binding.trafficflowAverageSpeedRow.visibility = View.VISIBLE
        binding.trafficflowVolumeFiveMinute.visibility = View.VISIBLE
        binding.trafficflowVolumeFiveMinuteMaxRow.visibility = View.VISIBLE
        binding.trafficflowVolumeOneHourMaxRow.visibility = View.VISIBLE
        binding.trafficflowVolumeOneHourProjectedRow.visibility = View.VISIBLE
        binding.trafficflowVolumeOccupancyRow.visibility = View.VISIBLE
        binding.trafficflowVehiclesPerHourRow.visibility = View.VISIBLE
        binding.trafficflowOccupancyFiveMinuteRow.visibility = View.VISIBLE
        binding.trafficflowOccupiedFiveMinuteRow.visibility = View.VISIBLE
        binding.trafficflowSampleSizeRow.visibility = View.VISIBLE

        binding.trafficflowLocation.setText(R.string.abbrev_not_available)
        binding.trafficflowTimestamp.setText(R.string.abbrev_not_available)
        binding.trafficflowStatus.setText(R.string.abbrev_not_available)
        binding.trafficflowTotalLanes.setText(R.string.abbrev_not_available)
        binding.trafficflowAverageSpeed.setText(R.string.abbrev_not_available)
        binding.trafficflowVolumeFiveMinute.setText(R.string.abbrev_not_available)
        binding.trafficflowVolumeFiveMinuteMax.setText(R.string.abbrev_not_available)
        binding.trafficflowVolumeOneHourMax.setText(R.string.abbrev_not_available)
        binding.trafficflowVolumeOneHourProjected.setText(R.string.abbrev_not_available)
        binding.trafficflowVolumeOccupancy.setText(R.string.abbrev_not_available)
        binding.trafficflowVehiclesPerHour.setText(R.string.abbrev_not_available)
        binding.trafficflowOccupancyFiveMinute.setText(R.string.abbrev_not_available)
        binding.trafficflowOccupiedFiveMinute.setText(R.string.abbrev_not_available)
        binding.trafficflowSampleSize.setText(R.string.abbrev_not_available)
    }

    /**
     * Hides the same headings and rows that initialize makes visible. It leaves the location,
     * timestamp and status views as they are.
     */
    internal fun hideDataRows () {
        binding.trafficflowVolumeHeading.visibility = View.GONE
        binding.trafficflowOccupancyHeading.visibility = View.GONE
        binding.trafficflowOccupiedHeading.visibility = View.GONE
        binding.trafficflowOccupancyHeading.visibility = View.GONE
        binding.trafficflowTotalLanesRow.visibility = View.GONE
        binding.trafficflowAverageSpeedRow.visibility = View.GONE
        binding.trafficflowVolumeFiveMinute.visibility = View.GONE
        binding.trafficflowVolumeFiveMinuteMaxRow.visibility = View.GONE
        binding.trafficflowVolumeOneHourMaxRow.visibility = View.GONE
        binding.trafficflowVolumeOneHourProjectedRow.visibility = View.GONE
        binding.trafficflowVolumeOccupancyRow.visibility = View.GONE
        binding.trafficflowVehiclesPerHourRow.visibility = View.GONE
        binding.trafficflowOccupancyFiveMinuteRow.visibility = View.GONE
        binding.trafficflowOccupiedFiveMinuteRow.visibility = View.GONE
        binding.trafficflowSampleSizeRow.visibility = View.GONE
    }

    /**
     * Holds the factory that sets the arguments onViewCreated expects, under the keys "data" and
     * "title".
     */
    companion object {
        /*
        A TAG is used for debugging or other identification purposes.
         */
        const val TAG = "TrafficFlowTabFragment"

        /**
         * Creates a new instance of this Fragment for the given StationItem and title.
         */
        fun newInstance(stationItem: StationItem?, title: String?): TrafficFlowTabFragment {
            //Put the data necessary for this fragment to build itself.
            val tabDetailsArgs = Bundle().apply {
                // The station may be null here, but onViewCreated casts "data" to a non-null
                // StationItem. A null station therefore throws when the tab's view is created.
                putSerializable("data", stationItem)
                // Stored as a Serializable, but since the value is a String, getString in
                // onViewCreated returns it unchanged. A null title reads back as null.
                putSerializable("title", title)
            }
            val trafficFlowTabFragment = TrafficFlowTabFragment()
            trafficFlowTabFragment.arguments = tabDetailsArgs
            return trafficFlowTabFragment
        }
    }

    /**
     * Suppresses the lint warning for hard-coded and concatenated text, such as the literal
     * "Unavailable" and " mph" strings set below.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //Get the parameters which were passed from the calling Activity or Fragment and assign to variables
        val stationItem = arguments?.getSerializable("data") as StationItem
        // A null title sets empty location text, which replaces the placeholder that initialize
        // wrote.
        val location = arguments?.getString("title")

        // Must run before the fields below are filled in, because it resets every value to the
        // placeholder and would overwrite them if called later.
        initialize()

        binding.trafficflowLocation.text = location
        // Needs both timestamp and timestamp.ms to be present; the non-null assertion throws if
        // either is missing.
        binding.trafficflowTimestamp.text = Utils.convertLongToTime(stationItem.timestamp?.ms!!)
        // A missing flowStatus sets null here, which clears the placeholder to empty text instead
        // of keeping it.
        binding.trafficflowStatus.text = stationItem.flowStatus?.name

        //Make text black for background colors that are lighter or white for background colors that are darker
        if (stationItem.flowStatus?.colorCode.equals("#FFFF00", true) ||
            stationItem.flowStatus?.colorCode.equals("#FCFF00",true) ||
            stationItem.flowStatus?.colorCode.equals("#FF6600", true) ||
            stationItem.flowStatus?.colorCode.equals("#FFCC55", true)) {

            // The four listed codes are matched ignoring case, so "#ffff00" also gets black text.
            // Any other code, or a null code, gets white text.
            binding.trafficflowStatus.setTextColor(Color.BLACK)
        } else {
            binding.trafficflowStatus.setTextColor(Color.WHITE)
        }

        // Tints the status badge only when a color code exists. The cast requires the view's
        // background to be a GradientDrawable, and Color.parseColor throws
        // IllegalArgumentException for a code it cannot parse.
        stationItem.flowStatus?.colorCode?.let { colorCode ->
            (binding.trafficflowStatus.background as GradientDrawable).setColor(
                Color.parseColor(colorCode)
            )
        }

        // One builder is reused by every formatted field below. Each block calls setLength(0)
        // first so text from the previous field does not carry over.
        val builder = StringBuilder(25)

        // If the number of lanes is null, the placeholder from initialize stays in place.
        if (stationItem.numberOfLanes != null) {
            //*********************************************************************************************************
            //Lanes - display the number of lanes
            //*********************************************************************************************************
            binding.trafficflowTotalLanes.text = stationItem.numberOfLanes.toString()
        }

        if (stationItem.speed != null) {
            //*********************************************************************************************************
            //AverageSpeed - this should return a speed in miles per hour. If it comes back 0 or negative,
            //the speed is shown as not available
            //*********************************************************************************************************
            binding.trafficflowAverageSpeed.text = when {
                // The check uses the value truncated to an integer, while the displayed text uses
                // the value as stored. A value of 0 or less shows "Unavailable", and 55 shows "55
                // mph".
                stationItem.speed!!.toInt() <= 0 -> {
                    "Unavailable"
                }
                else -> {
                    "${stationItem.speed} mph"
                }
            }
        }

        // Builds the count, the vehicle plural, and the percentage in parentheses when
        // volumePercent is present. For example, volume 1234 with percent 40 gives "1,234", a
        // space, the plural for 1234, then " (40%)".
        if (stationItem.volume != null) {
            //*********************************************************************************************************
            //FiveMinuteVolume - if 2 or greater, display number, if 1, then display "1 vehicle"
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(numberFormat.format(stationItem.volume!!.toInt().toDouble()))
                append(" ")
                // The plural form is chosen from the truncated integer count, so a volume of 1
                // picks the singular quantity string.
                append(resources.getQuantityString(R.plurals.vehicle, stationItem.volume!!.toInt()))
                if (stationItem.volumePercent != null) {
                    append(" (")
                    append(stationItem.volumePercent.toString())
                    append("%)")
                }
                binding.trafficflowVolumeFiveMinute.text = builder.toString()
            }
        }

        // Uses the same format as the five-minute volume but never adds a percentage.
        if (stationItem.maxVolumeFiveMin != null) {
            //*********************************************************************************************************
            //FiveMinuteMaxVolume - if 2 or greater, display number, if 1, then display "1 vehicle"
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(numberFormat.format(stationItem.maxVolumeFiveMin!!.toInt().toDouble()))
                append(" ")
                append(resources.getQuantityString(R.plurals.vehicle, stationItem.maxVolumeFiveMin!!.toInt()))
                binding.trafficflowVolumeFiveMinuteMax.text = builder.toString()
            }
        }

        // Projected hourly volume: the formatted count followed by the vehicle plural chosen for
        // that count.
        if (stationItem.volumeHourProjection != null) {
            //*********************************************************************************************************
            //OneHourProjectedVolume - if 2 or greater, display number, if 1, then display "1 vehicle"
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(numberFormat.format(stationItem.volumeHourProjection!!.toInt().toDouble()))
                append(" ")
                append(resources.getQuantityString(R.plurals.vehicle, stationItem.volumeHourProjection!!.toInt()))
                binding.trafficflowVolumeOneHourProjected.text = builder.toString()
            }
        }

        // Vehicles per hour uses the same count and plural format as the other volume fields.
        if (stationItem.vph != null) {
            //*********************************************************************************************************
            //VehiclesPerHour - if 2 or greater, display number, if 1, then display "1 vehicle"
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(numberFormat.format(stationItem.vph!!.toInt().toDouble()))
                append(" ")
                append(resources.getQuantityString(R.plurals.vehicle, stationItem.vph!!.toInt()))
                binding.trafficflowVehiclesPerHour.text = builder.toString()
            }
        }

        // Appends the lane clause only when numberOfLanes is known. Otherwise only the formatted
        // number is shown, such as "3,500".
        if (stationItem.maxVolumeOneHour != null) {
            //*********************************************************************************************************
            //OneHourMaxVolume - display the number, followed by "over N lane(s)" when the number of lanes is known
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(numberFormat.format(stationItem.maxVolumeOneHour!!.toInt().toDouble()))
                if (stationItem.numberOfLanes != null) {
                    append(" ")
                    append(resources.getString(R.string.over))
                    append(" ")
                    append(stationItem.numberOfLanes.toString())
                    append(" ")
                    // The lane plural is picked from the truncated lane count, so 1 lane picks the
                    // singular form.
                    append(resources.getQuantityString(R.plurals.lane, stationItem.numberOfLanes!!.toInt()))
                }
                binding.trafficflowVolumeOneHourMax.text = builder.toString()
            }
        }

        // Occupancy is printed as stored, with no number formatting, followed by a percent sign.
        if (stationItem.occupancy != null) {
            //*********************************************************************************************************
            //FiveMinuteOccupancy (Percentage)
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(stationItem.occupancy.toString())
                append("%")
                binding.trafficflowOccupancyFiveMinute.text = builder.toString()
            }
        }

        // Occupied time is printed as stored, followed by the plural of the seconds unit chosen
        // from the truncated count.
        if (stationItem.occupancySeconds != null) {
            //*********************************************************************************************************
            //FiveMinuteOccupiedVolume (Seconds)
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(stationItem.occupancySeconds.toString())
                append(" ")
                append(resources.getQuantityString(R.plurals.second, stationItem.occupancySeconds!!.toInt()))
                binding.trafficflowOccupiedFiveMinute.text = builder.toString()
            }
        }

        // Needs both parts present. The leading total adds their truncated integer values, while
        // the two parts are printed with toString. For example, 40 and 12 give "52% (40% ", the
        // volume abbreviation, " + 12% ", the occupancy abbreviation and ")".
        if (stationItem.volumePercent != null && stationItem.occupancy != null) {
            //*********************************************************************************************************
            //VolumePercentage and OccupancyPercentage - shown as their sum followed by the two parts
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                // Appending an Int writes the sum as decimal digits. The sum can differ from the
                // printed parts if those carry fractions, because each part is truncated before
                // adding.
                append(stationItem.volumePercent!!.toInt() + stationItem.occupancy!!.toInt())
                append("% (")
                append(stationItem.volumePercent.toString())
                append("% ")
                append(resources.getString(R.string.abbrev_volume))
                append(" + ")
                append(stationItem.occupancy.toString())
                append("% ")
                append(resources.getString(R.string.abbrev_occupancy))
                append(")")
                binding.trafficflowVolumeOccupancy.text = builder.toString()
            }
        }

        // Needs both the actual and expected sample sizes. For example, 18 and 20 give "18", the
        // "of" string, then "20", and " (90%)" is added only when sampleSizePercent is non-null.
        if (stationItem.sampleSize != null && stationItem.sampleSizeExpected != null) {
            //*********************************************************************************************************
            //SampleSize - "sampleSize of sampleSizeExpected", followed by the percentage when available
            //*********************************************************************************************************
            builder.apply {
                setLength(0)
                append(stationItem.sampleSize.toString())
                append(" ")
                append(resources.getString(R.string.of))
                append(" ")
                append(stationItem.sampleSizeExpected.toString())

                if (stationItem.sampleSizePercent != null) {
                    append(" (")
                    append(stationItem.sampleSizePercent.toString())
                    append("%)")
                }
                binding.trafficflowSampleSize.text = builder.toString()
            }
        }
    }

    /**
     * Creates the binding that every other method reads, so onViewCreated and the helper methods
     * depend on this running first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TrafficFlowTabDetailsInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Drops the binding once the view is destroyed so the fragment does not hold onto views.
     * Reading binding after this point throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
