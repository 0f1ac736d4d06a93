// Stand-in for the old kizitonwose CalendarView API (com.github.kizitonwose:CalendarView 1.x), not served
// by a reachable registry: a day of the grid, whose month it belongs to, and a month with its weeks.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/** weekDays: the rows of the month's grid, 7 days each, padded with days of the months around it. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
