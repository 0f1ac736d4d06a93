package gov.raltalor.utils.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class Utils {
    companion object {

        /**
         *  Converts millisec to Date and Time: eg: 01/31/2022 11:23 PM
         */
        @JvmStatic
        fun convertLongToTime(time: Long): String {
            val date = Date(time)
            // Formats in the device's default zone and locale; hh is the 12-hour clock, so "a"
            // supplies AM or PM.
            val format = SimpleDateFormat("MM/dd/yyyy hh:mm a")
            return format.format(date)
        }

        /**
         * Converts a Date-Time into a user-friendly difference between now and the given Date
         * Examples: <p><ul>
         * <li>5 days ago</li>
         * <li>1 day ago</li>
         * <li>3 hours ago</li>
         * <li>1 hour ago</li>
         * <li>52 minutes ago</li>
         * <li>1 minute ago</li>
         * <li>about 1 minute ago</li>
         * <li>null (date was now, or in the future)</li>
         * </ul></p>
         *
         * @param then The Date to return a user-friendly difference
         * @return the string difference or null if Date was now or in the future
         */
        @JvmStatic
        fun  getAge(then: Date?): String? {
            val now = Date()
            var age: String? = null
            if (then != null && then.before(now)) {
                // All the divisions below are on whole numbers and truncate, so 47 hours gives 1
                // day and "1 day ago".
                val durationInSeconds = (now.time - then.time) / 1000 // turn ms into s
                val SEC_IN_MIN: Long = 60
                val minutes = durationInSeconds / SEC_IN_MIN
                val hours = minutes / 60
                val days = hours / 24
                age = if (days > 1) {
                    days.toString() + " days ago"
                } else if (days == 1L) {
                    days.toString() + " day ago"
                } else if (hours > 1) {
                    hours.toString() + " hours ago"
                } else if (hours == 1L) {
                    hours.toString() + " hour ago"
                } else if (minutes > 1) {
                    minutes.toString() + " minutes ago"
                } else if (minutes == 1L) {
                    minutes.toString() + " minute ago"
                } else if (minutes == 0L) {
                    "about 1 minute ago"
                } else {
                    null
                }
            }
            return age
        }

        // date format stipulated by iso8601
        private val iso8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        @JvmStatic
        fun parseIso8601(dateString: String): Date? {
            var date: Date? = null
            try {
                // A ParseException leaves date null, so unparseable input returns null and is not
                // thrown.
                date = iso8601.parse(dateString)
            } catch (ignore: ParseException) {
            }
            return date
        }

        /**
         * Because the time zone environment will vary from each user's device,
         * the device's time zone needs to be taken into account
         *
         * @param utcDate that has yet to be accounted for default time zone on
         * the Android device, must be in UTC
         * @return the UTC date with the local time zone offset
         */
        @JvmStatic
        fun localizeUtcDate(utcDate: Date?): Date? {
            var localized: Date? = null
            if (utcDate != null) {
                // get UTC in millis
                var mills = utcDate.time
                // get the local offset from UTC in millis
                val timeZone = TimeZone.getDefault()
                // Example: at UTC-5 with daylight time in effect, -18,000,000 ms plus 3,600,000 ms
                // moves the date back 4 hours.
                mills += timeZone.rawOffset.toLong()
                // add savings if not in standard time
                mills += (if (timeZone.inDaylightTime(utcDate)) timeZone.dstSavings else 0).toLong()
                // create a new Date object at the localized millis
                localized = Date(mills)
            }
            return localized
        }
    }
}
