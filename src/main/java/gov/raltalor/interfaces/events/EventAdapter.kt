/*
 * Shows workshop events as RecyclerView rows and turns row taps into a web sheet or a map search.
 * The adapter keeps the list from setData and a FragmentManager from setFragmentManager.
 * onBindViewHolder passes each item and that manager to the holder's bindItems, which fills the
 * row, hides the arrow or the location group when their fields are blank, and installs click
 * listeners. setFragmentManager must run before the first bind, because the lateinit field is read
 * there.
 */
package gov.raltalor.interfaces.events

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import gov.raltalor.data.remote.response.workshopevents.WorkshopEventsResponse
import gov.raltalor.databinding.ActivityWorkshopEventsListRowBinding

import java.text.SimpleDateFormat

class EventAdapter() :
    RecyclerView.Adapter<EventAdapter.ActivityWorkshopEventsListViewHolder>() {

    /**
     * Held by reference, not copied, so clear() empties the very list passed to setData. Null
     * until setData runs.
     */
    private var data: MutableList<WorkshopEventsResponse>? = null
    val nDate: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm a")
    /**
     * Read on every bind; if it was never set, that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventAdapter.ActivityWorkshopEventsListViewHolder {
        val binding =
            ActivityWorkshopEventsListRowBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        // The holder keeps this context so the location tap can start the map activity.
        val context: Context = parent.getContext()
        return ActivityWorkshopEventsListViewHolder(binding, context)
    }

    override fun onBindViewHolder(
        holder: EventAdapter.ActivityWorkshopEventsListViewHolder,
        position: Int
    ) {
        // RecyclerView binds only positions below getItemCount, which is 0 while data is null, so
        // the !! holds.
        val response: WorkshopEventsResponse = data!!.get(position)
        holder.bindItems(response, fragmentManager)
    }

    override fun getItemCount(): Int {
        if (data == null) {
            return 0
        }
        return data!!.size
    }

    /**
     * True only before the first setData. An empty list, or one emptied by clear(), gives false.
     */
    val isNoDataAvailable: Boolean
        get() = data == null

    /**
     * Neither setData nor clear notifies the RecyclerView, so callers must trigger the refresh
     * themselves.
     */
    fun setData(eventsData: MutableList<WorkshopEventsResponse>) {
        data = eventsData
    }

    fun clear() {
        if (data != null) data!!.clear()
    }

    fun setFragmentManager(supportFragmentManager: FragmentManager) {
        fragmentManager=supportFragmentManager
    }

    class ActivityWorkshopEventsListViewHolder(val binding: ActivityWorkshopEventsListRowBinding,
        private val mContext: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Map query text. The default stays until a row with a non-blank location overwrites it,
         * and because the field lives on the holder, the value persists across rebinds.
         */
        var address = "Delaware, U.S.A"

        fun bindItems(eventsResponse: WorkshopEventsResponse, fragmentManager: FragmentManager) {
            val eventTitle: TextView = binding.eventTitle
            val timeTxt: TextView = binding.timeTxt
            val locationTxt: TextView = binding.locationTxt
            val rightArw: ImageView = binding.rightArw
            val addCalendar: LinearLayout = binding.addToCalendarSet
            val addCalendarText: TextView = binding.calendarTxt
            val locationSet: LinearLayout = binding.locationSet
            var city=eventsResponse?.workshop?.workshopId

            timeTxt.text = ((eventsResponse.workshop?.dateRange))
            // The two-argument fromHtml needs API 24, so older devices use the one-argument form.
            // Null fields render as empty text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationTxt.text=(Html.fromHtml(eventsResponse.workshop?.location ?: "", Html.FROM_HTML_MODE_LEGACY));
                eventTitle.text=(Html.fromHtml(eventsResponse.workshop?.subject ?: "", Html.FROM_HTML_MODE_LEGACY));
            }else{
                locationTxt.text=(Html.fromHtml(eventsResponse.workshop?.location ?: ""));
                eventTitle.text=(Html.fromHtml(eventsResponse.workshop?.subject ?: ""));
            }

            // INVISIBLE, unlike GONE, keeps the arrow's layout space.
            if(eventsResponse.workshop?.workshopURL.isNullOrBlank()){
                rightArw.visibility= View.INVISIBLE
            } else {
                rightArw.visibility = View.VISIBLE
            }
            if (eventsResponse.workshop?.location.isNullOrBlank()) locationSet.visibility =
                View.GONE
            else {
                locationSet.visibility = View.VISIBLE

                // Underlines the text after HTML parsing, so address gets plain text. For example,
                // a location of "A &amp; B" becomes "A & B".
                val content = SpannableString(locationTxt.text)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                locationTxt.text = content
                address = locationTxt.text.toString()
            }

            addCalendarText.setOnClickListener {

            }

            // Passes only url and title. The sheet's city switch therefore gets null and runs its
            // default script.
            rightArw.setOnClickListener {
                val eventsBottomSheet= EventsBottomSheetWebView()
                val bundle=Bundle()
                bundle.putString("url", eventsResponse.workshop?.workshopURL)
                bundle.putString("title", "Event Details")
                eventsBottomSheet.arguments=bundle
                eventsBottomSheet.show(fragmentManager,"WebViewFragmentDialog")
            }

            // Captured on each bind, so every listener keeps the address of the row it was bound
            // for.
            val finalAddress = address
            locationTxt.setOnClickListener {
                val gmmIntentUri: Uri =
                    Uri.parse("geo:0,0?q=" + Uri.encode(finalAddress))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Restricts the intent to that package. If the package is not installed,
                // startActivity throws ActivityNotFoundException.
                mapIntent.setPackage("com.google.android.apps.maps")
                mContext.startActivity(mapIntent)
            }
        }

        private fun getTimeForCal(time: String) {
            val separatedTime = time.split("-")
        }


    }
}
