/*
 * Tests the workshop events screen against a backend answer of four workshops built around the
 * current date: two on eventDay and two today. start() loads that answer, opens the activity and
 * waits until eventDay's dot shows. The helpers find day cells only in the month the calendar's
 * layout manager shows fully, read a cell's text colour, background resource and dot, and scroll
 * the event list so a row's holder exists. The tests cover the calendar's range and marks,
 * selection and paging, months of six weeks, the details sheets and the location's geo intent.
 */
package gov.raltalor.interfaces.events

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import gov.raltalor.BackendTest
import gov.raltalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class WorkshopEventsActivityTest : BackendTest() {

    private val today = LocalDate.now()
    /**
     * Day 10, or 11 when today is the 10th, so eventDay is never today and stays in this month;
     * emptyDay does the same with 20 and 21, so it never meets eventDay either. On the 10th, for
     * example, eventDay is the 11th and emptyDay the 20th.
     */
    private val eventDay = today.withDayOfMonth(if (today.dayOfMonth == 10) 11 else 10)
    private val emptyDay = today.withDayOfMonth(if (today.dayOfMonth == 20) 21 else 20)
    private val month = YearMonth.now()
    private val mdy = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    private val monthTitle = DateTimeFormatter.ofPattern("MMMM yyyy")

    private lateinit var activity: WorkshopEventsActivity

    /** Starts the screen as the home events tile does, on two events on eventDay and two today, one without a subject. */
    private fun start() {
        val day = eventDay.format(mdy)
        // Dates are MM/dd/yyyy with a 12-hour time. Workshop 7 has markup in its subject and a
        // blank URL, workshops 9 and 10 have no location, and 10 has no subject.
        backend.answer("raltalor.gov/workshops", 200, """[
            {"workshop": {"workshopId": 7, "subject": "<b>Route 9</b> workshop", "startDate": "$day 4:00 PM", "endDate": "$day 7:00 PM", "location": "Town Hall, 1 Main St", "workshopURL": ""}},
            {"workshop": {"workshopId": 8, "subject": "Bike plan", "startDate": "$day 5:00 PM", "endDate": "$day 8:00 PM", "location": "Library", "workshopURL": "https://raltalor.gov/bikeplan"}},
            {"workshop": {"workshopId": 9, "subject": "Online hearing", "startDate": "${today.format(mdy)} 6:00 PM", "endDate": "${today.format(mdy)} 7:00 PM"}},
            {"workshop": {"workshopId": 10, "startDate": "${today.format(mdy)} 7:00 PM", "endDate": "${today.format(mdy)} 8:00 PM"}}
        ]""")
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(WorkshopEventsActivity::class.java,
            Intent(app, WorkshopEventsActivity::class.java)).setup().get()
        // settle runs inside the poll because the fetch completes off the main thread and the
        // calendar binds its days on later frames.
        await { settle(); dot(eventDay).isVisible }
    }

    /** Runs the main looper, frames and smooth scrolls included. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private val calendar get() = activity.findViewById<CalendarView>(R.id.calendarLayoutRoot)
    private val header get() = activity.findViewById<TextView>(R.id.exFiveMonthYearText).text.toString()
    private val list get() = activity.findViewById<RecyclerView>(R.id.eventList)
    private val noEvents get() = activity.findViewById<View>(R.id.no_events_data_tv)

    private fun shown(view: View): Sequence<View> = sequence {
        if (view.visibility != View.GONE) {
            yield(view)
            if (view is ViewGroup) view.children.forEach { yieldAll(shown(it)) }
        }
    }

    /** The day cells of the month on screen. */
    private fun cells(): List<View> {
        val manager = calendar.layoutManager as LinearLayoutManager
        // Only the month fully on screen is searched, so a partly scrolled neighbour adds no
        // cells; the !! fails when no month is fully visible.
        val monthView = manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition())!!
        // Walks the views that are not GONE, keeps the day texts and steps up to their parent, the
        // whole cell.
        return shown(monthView).filter { it.id == R.id.calendarDayText }.map { it.parent as View }.toList()
    }

    private fun dayText(cell: View) = cell.findViewById<TextView>(R.id.calendarDayText)

    /**
     * Cells of other months keep their text hidden, so matching only visible texts finds this
     * month's day; single fails on no match or two.
     */
    private fun cell(date: LocalDate) =
        cells().single { dayText(it).isVisible && dayText(it).text == date.dayOfMonth.toString() }

    private fun dayText(date: LocalDate) = dayText(cell(date))

    private fun dot(date: LocalDate) = cell(date).findViewById<View>(R.id.calendarDayDotView)

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * The drawable resource the background was created from, or null when the day text has no
     * background.
     */
    private fun background(date: LocalDate) = dayText(date).background?.let { shadowOf(it).createdFromResId }

    private fun tap(date: LocalDate) {
        cell(date).performClick()
        settle()
    }

    /** The list's row at [position], scrolled into view (the list has room for about one row). */
    private fun row(position: Int): View {
        // Settling after the scroll lets the list lay the row out, so its holder exists; otherwise
        // the !! fails.
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowText(position: Int, id: Int) = row(position).findViewById<TextView>(id).text

    @Test
    fun calendarSpansTenMonthsEitherSideAndMarksTodayAndEventDays() {
        start()

        assertEquals(monthTitle.format(month), header)
        assertEquals(color(R.color.calendar_day_white), dayText(today).currentTextColor)
        assertEquals(R.drawable.calnedar_day_today_bg, background(today))
        // today keeps its own style: no dot although it has an event
        assertFalse(dot(today).isVisible)
        assertTrue(dot(eventDay).isVisible)
        assertEquals(color(R.color.calendar_day_black), dayText(eventDay).currentTextColor)
        assertNull(background(eventDay))
        assertFalse(dot(emptyDay).isVisible)

        // Ten months back and ten ahead are reachable; scrolling to month 11 leaves the header on
        // month 10, the calendar's last month.
        calendar.scrollToMonth(month.minusMonths(10))
        settle()
        assertEquals(monthTitle.format(month.minusMonths(10)), header)
        calendar.scrollToMonth(month.plusMonths(10))
        settle()
        assertEquals(monthTitle.format(month.plusMonths(10)), header)
        calendar.scrollToMonth(month.plusMonths(11))
        settle()
        assertEquals(monthTitle.format(month.plusMonths(10)), header)
    }

    @Test
    fun tappingADayListsItsEventsAndScrollingClearsTheSelection() {
        start()

        tap(emptyDay)
        assertTrue(noEvents.isVisible)
        assertFalse(list.isVisible)
        // A selected day gets blue text and the selected background.
        assertEquals(color(R.color.calendar_day_blue), dayText(emptyDay).currentTextColor)
        assertEquals(R.drawable.calendar_day_selected_bg, background(emptyDay))

        tap(eventDay)
        // A second tap on the same day keeps it selected, with its list shown, rather than
        // clearing it.
        tap(eventDay)
        assertFalse(noEvents.isVisible)
        assertEquals(2, list.adapter!!.itemCount)
        // The markup in the subject is stripped, leaving its text only.
        assertEquals("Route 9 workshop", rowText(0, R.id.event_title).toString())
        val day = eventDay.format(mdy)
        // The time line is the start and end as received, joined by " - ".
        assertEquals("$day 4:00 PM - $day 7:00 PM", rowText(0, R.id.time_txt))
        val location = rowText(0, R.id.location_txt) as Spanned
        // ", Delaware, U.S.A" is appended to the location, and the whole text carries one
        // underline span.
        assertEquals("Town Hall, 1 Main St, Delaware, U.S.A", location.toString())
        assertEquals(1, location.getSpans(0, location.length, UnderlineSpan::class.java).size)
        assertEquals("Bike plan", rowText(1, R.id.event_title).toString())
        // the earlier selection is back to a plain day with its (absent) dot
        assertEquals(color(R.color.calendar_day_black), dayText(emptyDay).currentTextColor)
        assertEquals(color(R.color.calendar_day_blue), dayText(eventDay).currentTextColor)

        // A month that fills its weeks exactly shows no other month's days.
        cells().firstOrNull { !dayText(it).isVisible }?.let { outside ->
            outside.performClick()
            // A day from another month can't be selected: the selection and the list stay as they
            // were.
            settle()
            assertEquals(color(R.color.calendar_day_blue), dayText(eventDay).currentTextColor)
            assertTrue(list.isVisible)
        }

        activity.findViewById<View>(R.id.exFiveNextMonthImage).performClick()
        // The arrow scrolls smoothly, so the test polls for the header; the next month has no
        // events, so the empty message replaces the list.
        await { settle(); header == monthTitle.format(month.plusMonths(1)) }
        assertTrue(noEvents.isVisible)
        assertFalse(list.isVisible)
        activity.findViewById<View>(R.id.exFivePreviousMonthImage).performClick()
        await { settle(); header == monthTitle.format(month) }
        // Paging away cleared the selection, so eventDay is plain again and shows its dot.
        assertEquals(color(R.color.calendar_day_black), dayText(eventDay).currentTextColor)
        assertTrue(dot(eventDay).isVisible)
    }

    @Test
    fun eachMonthPagedToShowsItsLastWeekInFull() {
        start()

        // Ten months hold a six-week month after a shorter one: the calendar must take its height.
        (1L..10L).map { month.plusMonths(it) }.forEach { next ->
            activity.findViewById<View>(R.id.exFiveNextMonthImage).performClick()
            // Each month is reached by the arrow, as a user pages, not by a direct scroll.
            await { settle(); header == monthTitle.format(next) }
            val lastDay = cell(next.atEndOfMonth())
            // A visible rect as tall as the cell means the last week is not clipped; the message
            // names the failing month.
            assertTrue("$next", Rect().let { lastDay.getGlobalVisibleRect(it) && it.height() == lastDay.height })
        }
    }

    @Test
    fun theArrowOpensTheEventDetailsAtTheEventsUrlOrTheDefaultOne() {
        start()
        tap(eventDay)

        // a blank workshopURL got the default, so the arrow shows
        assertTrue(row(0).findViewById<View>(R.id.right_arw).isVisible)
        // Both arrows are clicked before one settle, and each opens a sheet of its own.
        row(0).findViewById<View>(R.id.right_arw).performClick()
        row(1).findViewById<View>(R.id.right_arw).performClick()
        settle()

        val sheets = activity.supportFragmentManager.fragments.filterIsInstance<EventsBottomSheetWebView>()
        // Workshop 7's blank URL became the default page built with its workshopId, 7, while
        // workshop 8 keeps its own URL.
        assertEquals(listOf(
            "https://raltalor.gov/About/publicevents/workshops/index.shtml?dc=workshop&id=7",
            "https://raltalor.gov/bikeplan"
        ), sheets.map { shadowOf(it.requireView().findViewById<WebView>(R.id.events_web_view)).lastLoadedUrl })
        sheets.forEach {
            assertEquals("Event Details", it.requireView().findViewById<TextView>(R.id.webView_title).text.toString())
        }
    }

    @Test
    fun tappingTheLocationSendsAGeoIntentForTheAddress() {
        start()
        tap(today)
        // Today's events are listed in the answer's order, workshop 9 first.
        assertEquals("Online hearing", rowText(0, R.id.event_title).toString())
        // An event with no location hides the whole location block.
        assertFalse(row(0).findViewById<View>(R.id.location_set).isVisible)
        // an event without a subject is listed with an empty title
        assertEquals("", rowText(1, R.id.event_title).toString())

        tap(eventDay)
        // Row 1 on eventDay is Bike plan, located at Library.
        row(1).findViewById<View>(R.id.location_txt).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // A geo URI at 0,0 whose query is the encoded location with the same suffix the row shows.
        assertEquals(Uri.parse("geo:0,0?q=" + Uri.encode("Library, Delaware, U.S.A")), intent.data)
        // The intent is bound to the Maps app package rather than left to a chooser.
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }
}
