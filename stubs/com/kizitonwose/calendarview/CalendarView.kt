// Stand-in for the old kizitonwose CalendarView API (com.github.kizitonwose:CalendarView 1.x), not served
// by a reachable registry. A RecyclerView of months; each month is its header (cv_monthHeaderResource, bound by
// monthHeaderBinder) over a grid of day cells (cv_dayViewResource, bound by dayBinder), one row per
// week. monthScrollListener hears of the first visible month whenever it changes. Its XML attributes
// are declared in res/values/calendarview_attrs.xml.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import gov.raltalor.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Reads only the day-cell, month-header, orientation and scroll-mode attributes; month footers
 * (cv_monthFooterResource with monthFooterBinder), which the library's CalendarView also offers,
 * are absent here.
 */
@Suppress("UNCHECKED_CAST")
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private val orientation: Int
    private val paged: Boolean
    private var months: List<CalendarMonth> = emptyList()
    private var lastReported: YearMonth? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        orientation = a.getInt(R.styleable.CalendarView_cv_orientation, HORIZONTAL)
        paged = a.getInt(R.styleable.CalendarView_cv_scrollMode, 0) == 1
        a.recycle()
        addOnScrollListener(object : OnScrollListener() {
            // (0, 0) comes after a layout that changed the shown months, e.g. after scrollToMonth.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx == 0 && dy == 0) reportMonth()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }
            .map { monthOf(it, firstDayOfWeek) }.toList()
        layoutManager = LinearLayoutManager(context, orientation, false)
        if (paged && onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
    }

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val last = yearMonth.atEndOfMonth()
        val gridStart = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = generateSequence(gridStart) { it.plusWeeks(1) }.takeWhile { !it.isAfter(last) }.map { weekStart ->
            (0L until 7L).map { weekStart.plusDays(it) }.map { date ->
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    date.isAfter(last) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
        }.toList()
        return CalendarMonth(yearMonth, weeks)
    }

    private fun indexOf(month: YearMonth) = months.indexOfFirst { it.yearMonth == month }

    fun scrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        post { reportMonth() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        // RecyclerView's default smooth scroll stops once the month is in view, at whichever edge
        // is nearer; the library's own scroller brings the month to the start edge instead.
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val manager = layoutManager as? LinearLayoutManager ?: return null
        val position = manager.findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION }
            ?: manager.findFirstVisibleItemPosition()
        return months.getOrNull(position)
    }

    /** Rebinds every month whose grid shows the date. */
    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun reportMonth() {
        val month = findFirstVisibleMonth() ?: return
        if (month.yearMonth == lastReported) return
        lastReported = month.yearMonth
        // The month shown may have more weeks than the height it scrolled in with allowed: once the
        // scroll is over, it is measured again and the calendar takes its height.
        post { layoutManager?.findViewByPosition(indexOf(month.yearMonth))?.requestLayout() }
        monthScrollListener?.invoke(month)
    }

    private class MonthHolder(root: View, val headerView: View?, val rows: List<LinearLayout>) : ViewHolder(root) {
        var headerContainer: ViewContainer? = null
        val dayContainers = HashMap<View, ViewContainer>()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false).also { root.addView(it) } else null
            // Six rows hold any month; the rows a month does not need are hidden.
            val rows = List(6) {
                LinearLayout(parent.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    repeat(7) {
                        val cell = inflater.inflate(dayViewResource, this, false)
                        // Each cell gets an equal share of the row's width and keeps the height
                        // from its own layout, whereas the library by default makes cells square,
                        // a seventh of the calendar's width.
                        addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams.height, 1f))
                    }
                    root.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
            return MonthHolder(root, header, rows)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (holder.headerView != null && headerBinder != null) {
                val container = holder.headerContainer ?: headerBinder.create(holder.headerView).also { holder.headerContainer = it }
                headerBinder.bind(container, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.rows.forEachIndexed { r, row ->
                val week = month.weekDays.getOrNull(r)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week == null || binder == null) return@forEachIndexed
                week.forEachIndexed { d, day ->
                    val cell = row.getChildAt(d)
                    binder.bind(holder.dayContainers.getOrPut(cell) { binder.create(cell) }, day)
                }
            }
        }
    }
}
