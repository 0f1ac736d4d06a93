/*
 * Shows a bottom sheet with travel-time details for one map feature, built only from string
 * arguments. newInstance attaches the Bundle. onCreateView inflates the layout and makes the close
 * icon remove the fragment. onViewCreated then reads the arguments and fills the text views.
 * Callers must supply "currentTime" and a numeric "lastUpdatedTime", because both are
 * force-unwrapped.
 */
package gov.raltalor.interfaces.travelmap.layers.traveltimes

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import gov.raltalor.R
import gov.raltalor.utils.common.Utils

class TravelTimeDetailsFragment : SuperBottomSheetFragment() {

    companion object {
        const val TAG = "TravelTimeDetailsFragment"



        /**
         * Callers fill the Bundle with the string keys read in onViewCreated. Keeping it as the
         * fragment's arguments lets Android hand it back if the fragment is recreated.
         */
        fun newInstance(args: Bundle): TravelTimeDetailsFragment {
            val fragment = TravelTimeDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.travel_times_details_fragment, container, false)


        val travelTimesClose = view.findViewById<AppCompatImageView>(R.id.travelTimesClose)

        travelTimesClose.setOnClickListener {
            // Removes only this fragment, in a new transaction. fragmentManager is null once the
            // fragment is detached, so a tap then does nothing.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val arguments = this.arguments
        val baseTime = arguments?.getString("baseTime")
        val currentTime = arguments?.getString("currentTime")
        val currentSpeed = arguments?.getString("currentSpeed")
        val baseSpeed = arguments?.getString("baseSpeed")
        val lastUpdatedTime = arguments?.getString("lastUpdatedTime")
        val color = arguments?.getString("color")
        val featureName = arguments?.getString("featureName")

        val location = view.findViewById<TextView>(R.id.travelTimes_location)
        location.text = featureName


        val timeSpeedDetails = view.findViewById<TextView>(R.id.traffic_travelTimes_time_speed)

        // A missing current time arrives as text containing "null"
        if(!currentTime!!.contains("null",true)){
            // The text reads like "12 min (45 mph)". color must be a string that Color.parseColor
            // accepts, such as "#RRGGBB", or it throws. The color is set only in this branch, so
            // "Not Available" keeps the layout's color.
            timeSpeedDetails.text = "$currentTime ($currentSpeed)"
            timeSpeedDetails.setTextColor(Color.parseColor(color))
        }else{
            timeSpeedDetails.text = "Not Available"
        }




        val normalTime = view.findViewById<TextView>(R.id.travelTimes_normal)
        normalTime.text = baseTime

        val lastUpdated = view.findViewById<TextView>(R.id.travelTimes_last_updated)
        // lastUpdatedTime must be a numeric string, since toLong throws on anything else. The
        // resulting long is then formatted by Utils.convertLongToTime.
        lastUpdated.text = Utils.convertLongToTime(lastUpdatedTime!!.toLong())


    }





}
