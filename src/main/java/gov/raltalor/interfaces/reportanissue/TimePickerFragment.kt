/*
 * Dialog fragment that shows a 12-hour TimePickerDialog starting at the current hour and minute.
 * onAttach reads an optional "feature" argument, and onTimeSet uses it to pick which host activity
 * receives the chosen time.
 */
package gov.raltalor.interfaces.reportanissue

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {
    private var feature: String?=null
    /**
     * These initializers run when the fragment object is constructed, so the starting time is the
     * construction time rather than the time the dialog appears.
     */
    var calendar = Calendar.getInstance()
    var cHour = calendar[Calendar.HOUR_OF_DAY]
    var cMinute = calendar[Calendar.MINUTE]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Only a non-null "feature" string is stored; otherwise feature stays null.
            it.getString("feature")?.let { value -> feature = value }
        }
    }

    companion object {

        const val TAG = "TimePickerFragment"
        fun newInstance(args: Bundle): TimePickerFragment {
            val fragment = TimePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The last argument false selects the 12-hour clock with AM/PM.
        return TimePickerDialog(activity, this, cHour, cMinute, false)
    }

    override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        // A "feature" argument means the picker was opened from the pedestrian report screen
        feature?.let {
            (activity as ReportAnIssuePedestrian).setTime(hour,minute)
        }?: run {
            (activity as ReportAnIssueActivity).setTime(hour, minute)

        }
    }
}
