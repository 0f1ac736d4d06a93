/*
 * Shows a scrolling month calendar of workshop events and, below it, the events for the day the
 * user taps. onCreate injects dependencies, inflates the layout, sets up the list adapter and a
 * 21-month calendar range, then installs the day binder, month-header binder and month-scroll
 * listener. Each onResume observes the view model's event map and builds a no-internet dialog
 * whose callback asks the view model to load data once a connection is active. Each new map
 * replaces yearEventsMap and redraws the calendar. Day cells and updateAdapterForDate look events
 * up by the cell date's LocalDate.toString() text, in yyyy-MM-dd form.
 */
package gov.raltalor.interfaces.events

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import gov.raltalor.RaltalorApplication
import gov.raltalor.R
import gov.raltalor.data.remote.response.workshopevents.WorkshopEventsResponse
import gov.raltalor.databinding.ActivityWorkshopEventsBinding
import gov.raltalor.databinding.CalendarDayHeaderBinding
import gov.raltalor.databinding.CalendarDayLayoutBinding
import gov.raltalor.di.component.DaggerActivityComponent
import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.MainActivity
import gov.raltalor.utils.extensions.daysOfWeekFromLocale
import gov.raltalor.utils.extensions.makeInVisible
import gov.raltalor.utils.extensions.makeVisible
import gov.raltalor.utils.extensions.setTextColorRes
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import org.imaginativeworld.oopsnointernet.ConnectionCallback
import org.imaginativeworld.oopsnointernet.NoInternetDialog

class WorkshopEventsActivity : MainActivity(), LifecycleOwner {

    private lateinit var adapter: EventAdapter
    private var noInternetDialog: NoInternetDialog? = null

    @Inject
    lateinit var noInternetDialogBuilder: NoInternetDialog.Builder

    @Inject
    lateinit var workshopEventsViewModel: WorkshopEventsViewModel

    private lateinit var binding: ActivityWorkshopEventsBinding

    private var savedInstanceStateOnCreate: Bundle? = null

    private var selectedDate: LocalDate? = null
    private val YEAR = 2018
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    /**
     * The date is formatted and parsed back with the same MM/dd/yyyy pattern, so this equals the
     * current date and is compared by equality against each cell's date in the day binder.
     */
    private val today = LocalDate.parse(LocalDate.now().format(dateTimeFormatter), DateTimeFormatter.ofPattern("MM/dd/yyyy"))
    private val titleSameYearFormatter = DateTimeFormatter.ofPattern("MMMM")
    private val titleFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
    private val selectionFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

    /**
     * Stays empty until the first emission, so until then no cell shows a dot and every tap shows
     * the no-events text.
     */
    private var yearEventsMap: Map<String, List<WorkshopEventsResponse>> = mutableMapOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        onLogEvent("In Workshop","Workshop Event")

        binding = ActivityWorkshopEventsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()
        binding.apply {
            eventsAppHeaderLogo.setOnClickListener { finish() }
            eventsAppHeaderText.text = "Workshop Events"
        }

        savedInstanceStateOnCreate = savedInstanceState

        // A local class, so its click handler can read and write the activity's selectedDate and
        // call updateAdapterForDate directly.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound.
            val binding = CalendarDayLayoutBinding.bind(view)

            init {
                view.setOnClickListener {
                    // Only cells of the displayed month react, and tapping the day that is already
                    // selected does nothing.
                    if (day.owner == DayOwner.THIS_MONTH && selectedDate != day.date) {
                        val oldDate = selectedDate
                        selectedDate = day.date
                        val binding = this@WorkshopEventsActivity.binding
                        // Both the new and the previous date are rebound, so the highlight moves
                        // from the old cell to the new one.
                        binding.calendarLayoutRoot.notifyDateChanged(day.date)
                        oldDate?.let { binding.calendarLayoutRoot.notifyDateChanged(it) }
                        updateAdapterForDate(day.date)

                    }
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout = CalendarDayHeaderBinding.bind(view).legendLayout.root
        }

        binding.calendarLayoutRoot.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.binding.calendarDayText
                val eventDotView = container.binding.calendarDayDotView

                textView.text = day.date.dayOfMonth.toString()

                // Cells belonging to the previous or next month are blanked out entirely, with
                // neither number nor dot.
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.makeVisible()
                    // The branch order gives today priority: if today is also the selected date,
                    // it keeps the today style, not the selected style.
                    when (day.date) {
                        today -> {
                            textView.setTextColorRes(R.color.calendar_day_white)
                            textView.setBackgroundResource(R.drawable.calnedar_day_today_bg)
                            eventDotView.makeInVisible()
                        }
                        selectedDate -> {
                            textView.setTextColorRes(R.color.calendar_day_blue)
                            textView.setBackgroundResource(R.drawable.calendar_day_selected_bg)
                            eventDotView.makeInVisible()
                        }
                        else -> {
                            textView.setTextColorRes(R.color.calendar_day_black)
                            textView.background = null
                            // The dot shows only when the map holds a non-empty list for this
                            // date; a missing key or an empty list both give false.
                            eventDotView.isVisible = yearEventsMap[day.date.toString()]?.isNotEmpty() ?: false
                        }
                    }
                } else {
                    textView.makeInVisible()
                    eventDotView.makeInVisible()
                }
            }
        }

        // Sets the header to the full month name plus the year, and drops any selection, because
        // the selected day may not be in the newly shown month.
        binding.calendarLayoutRoot.monthScrollListener = {
            val text = titleSameYearFormatter.format(it.yearMonth) + " " + it.yearMonth.year

            binding.exFiveMonthYearText.text = text

            selectedDate?.let {
                // Clear selection
                selectedDate = null
                binding.calendarLayoutRoot.notifyDateChanged(it)
                // Passing null makes the lookup key the text "null", which no date key matches, so
                // the list is hidden and the no-events text is shown.
                updateAdapterForDate(null)
            }
        }

        binding.calendarLayoutRoot.monthHeaderBinder =  object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {

                // Setup each header day text if we have not done that already.
                if (container.legendLayout.tag == null) {
                    // The tag marks a header whose legend is already filled, so a recycled header
                    // is not reworked on every bind.
                    container.legendLayout.tag = month.yearMonth
                    // The index-th legend child gets the index-th entry of the daysOfWeek field,
                    // so the legend must not have more children than daysOfWeek has entries.
                    container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                        tv.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(Locale.ENGLISH)
                        tv.setTextColorRes(R.color.calendar_day_black)
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                    }
                }
            }
        }



        binding.exFiveNextMonthImage.setOnClickListener {
            // Steps one month from the first visible month; past the range set in initListener
            // there is no further month to scroll to.
            binding.calendarLayoutRoot.findFirstVisibleMonth()?.let {
                binding.calendarLayoutRoot.smoothScrollToMonth(it.yearMonth.next)
            }
        }

        binding.exFivePreviousMonthImage.setOnClickListener {
            binding.calendarLayoutRoot.findFirstVisibleMonth()?.let {
                binding.calendarLayoutRoot.smoothScrollToMonth(it.yearMonth.previous)
            }
        }
    }

    /**
     * Fills the event list for a date, or shows the no-events text when the map has no entry for
     * it.
     */
    private fun updateAdapterForDate(date: LocalDate?) {
        if (yearEventsMap.containsKey(date.toString())){
            // A mutable copy is handed to the adapter, so the adapter gets its own list rather
            // than the one held in the map.
            yearEventsMap[date.toString()]?.let { adapter.setData(it.toMutableList()) }
            adapter.notifyDataSetChanged()
            binding.noEventsDataTv.isVisible = false
            binding.eventList.isVisible = true
        }
        else {
            // The adapter is emptied only when isNoDataAvailable is set; otherwise its old rows
            // stay in place but are hidden along with eventList.
            if (adapter.isNoDataAvailable) {
                adapter.clear()
                adapter.notifyDataSetChanged()
            }
            binding.noEventsDataTv.isVisible = true
            binding.eventList.isVisible = false
        }
    }

    /**
     * Property initializers run when the activity is constructed, so this is ready before
     * onCreate's month-header binder reads it.
     */
    val daysOfWeek = daysOfWeekFromLocale()
    val currentMonth = YearMonth.now()

    private fun injectDependencies() {
        DaggerActivityComponent.builder()
            .applicationComponent((application as RaltalorApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered again on each resume.
        setupObservers()

        // When the connection is active, the view model is told to load, and that call is posted
        // to the UI thread.
        noInternetDialogBuilder.setConnectionCallback(object : ConnectionCallback {
            override fun hasActiveConnection(hasActiveConnection: Boolean) {
                if (hasActiveConnection){
                    runOnUiThread { workshopEventsViewModel.viewCreated() }
                }
            }
        })

        noInternetDialogBuilder.setCancelable(false)
        noInternetDialogBuilder.setNoInternetConnectionTitle("No Internet")
        noInternetDialogBuilder.setNoInternetConnectionMessage("Check your Internet connection and try again.")
        noInternetDialogBuilder.setShowInternetOnButtons(true)
        noInternetDialogBuilder.setPleaseTurnOnText("Please turn on")
        noInternetDialogBuilder.setWifiOnButtonText("Wifi")
        noInternetDialogBuilder.setMobileDataOnButtonText("Mobile data")
        noInternetDialogBuilder.setOnAirplaneModeTitle("No Internet")
        noInternetDialogBuilder.setOnAirplaneModeMessage("You have turned on the airplane mode.")
        noInternetDialogBuilder.setPleaseTurnOffText("Please turn off")
        noInternetDialogBuilder.setAirplaneModeOffButtonText("Airplane mode")
        noInternetDialogBuilder.setShowAirplaneModeOffButtons(true)

        // A new dialog is built on every resume and destroyed in onPause, so at most one is kept
        // per resumed period.
        noInternetDialog = noInternetDialogBuilder.build()
    }

    override fun onPause() {
        super.onPause()
        noInternetDialog?.destroy()
    }

    private fun setupObservers() {
        workshopEventsViewModel.liveEventsMap.observe(
            this,
            Observer { eventsMap->
               yearEventsMap = eventsMap.data!!
                // Rebinds every cell, so today, selection and event dots are all redrawn from the
                // new map.
                binding.calendarLayoutRoot.notifyCalendarChanged()
            })
    }

    private fun initListener() {
        // The adapter must exist before any day tap or month scroll calls updateAdapterForDate,
        // which uses it without a check.
        adapter = EventAdapter()
        adapter.setFragmentManager(supportFragmentManager)
        binding.eventList.apply {
            layoutManager = LinearLayoutManager(this@WorkshopEventsActivity)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(this@WorkshopEventsActivity, RecyclerView.VERTICAL))
            adapter = this@WorkshopEventsActivity.adapter
        }

        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        binding.calendarLayoutRoot.apply {
            // The range runs from ten months before to ten months after the current month, 21
            // months in total, with weeks starting on the first entry of daysOfWeek.
            setup(currentMonth.minusMonths(10), currentMonth.plusMonths(10), daysOfWeek.first())
            scrollToMonth(currentMonth)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the RecyclerView when the activity is destroyed.
        binding.eventList.adapter = null
    }
}
