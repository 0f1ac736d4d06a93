// Stand-in for the old kizitonwose CalendarView API (com.github.kizitonwose:CalendarView 1.x), not served
// by a reachable registry: the month after and before.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth get() = plusMonths(1)

val YearMonth.previous: YearMonth get() = minusMonths(1)
