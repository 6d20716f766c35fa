/*
 * Top-level helpers that parse, format and compute with dates and times, using java.util Calendar
 * and SimpleDateFormat next to ThreeTen backport types. Times of day arrive as digit strings of up
 * to four characters, hours then minutes, and formatHourLabel, calendarMillisAt and
 * parseHourMinuteMillis each read that shape a little differently. getEventStatus is the main
 * flow. It finds the weekday and midnight in Singapore time, looks up that day's start and end
 * strings in a map keyed "Sun" to "Sat", and turns them into epoch millis with calendarMillisAt.
 * It then hands everything to computeEventState, which picks an active, later-today or next-day
 * result. Most parsing and formatting helpers catch failures and return 0, null or an empty string
 * instead of throwing.
 */
package app.webview

import android.content.Context
import app.resources.AppConstants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Matches exactly four ASCII digits; callers left-pad first, so this rejects input longer than
 * four characters or containing non-digits.
 */
val fourDigitRegex = Regex("^\\d{4}$")

/**
 * Lowercases every uppercase AM and PM anywhere in the string, e.g. "2PM" becomes "2pm"; mixed
 * case such as "Am" is left unchanged.
 */
fun String.normalizeMeridiem(): String {
    return this
        .replace("AM", "am")
        .replace("PM", "pm")
}

/**
 * Reads the text as a local date-time in the device's default time zone and ignores any trailing
 * characters after the seconds; unparseable text gives 0, so 0 doubles as the failure value.
 */
fun parseToMillis(date: String): Long {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        formatter.parse(date)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

/**
 * Drops leftover millis and zero-pads each part, e.g. 3,723,500 gives ("01", "02", "03"); hours do
 * not wrap at 24, so 100 hours gives "100".
 */
fun splitDuration(duration: Long): Triple<String, String, String> {
    var remaining = duration

    val h = remaining / (1000 * 60 * 60)
    remaining %= (1000 * 60 * 60)

    val m = remaining / (1000 * 60)
    remaining %= (1000 * 60)

    val s = remaining / 1000

    return Triple(
        String.format("%02d", h),
        String.format("%02d", m),
        String.format("%02d", s)
    )
}

/**
 * An invalid pattern, or one asking for time-of-day fields that a LocalDate lacks, is printed and
 * yields an empty string.
 */
fun LocalDate.formatDate(pattern: String): String {
    return try {
        val formatter = DateTimeFormatter
            .ofPattern(pattern)
            .withZone(AppConstants.defaultZoneOffset)

        formatter.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
/**
 * Date fields such as yyyy in the pattern make formatting fail, and the result is then an empty
 * string.
 */
fun LocalTime.formatTime(pattern: String): String {
    return try {
        val formatter = DateTimeFormatter
            .ofPattern(pattern)
            .withZone(AppConstants.defaultZoneOffset)

        formatter.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Builds an English hour label from HHmm digits: "930" pads to "0930" and gives "9:30AM", while
 * "1400" gives "2PM" because whole hours drop the minutes. Blank, non-digit or over-long input
 * gives "".
 */
fun formatHourLabel(timeHHmm: String?): String {
    if (timeHHmm.isNullOrBlank()) return ""

    return try {
        // Ensure 4 digits
        val timeRaw = timeHHmm.padStart(4, '0')
        if (!timeRaw.matches(fourDigitRegex)) return ""

        // The last two characters are the minutes and the rest are the hours, which is only
        // reliable on the padded four-character form.
        val minutes = timeRaw.substring(timeRaw.length - 2)
        val hours = timeRaw.substring(0, timeRaw.length - 2)

        // Get baseline Calendar
        val calendar = Calendar.getInstance()

        // Set hour and minute
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        // Calendar is lenient by default, so out-of-range values roll over instead of failing,
        // e.g. "2500" becomes 1AM.
        calendar.set(Calendar.MINUTE, minutes.toInt())

        // Choose format based on minutes
        val isHour = minutes.toInt() == 0
        val pattern = if (isHour) "ha" else "h:mma"

        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        sdf.format(calendar.time)

    } catch (e: Exception) {
        recordMessage(e.message)
        ""
    }
}

/**
 * Mutates the passed calendar to the HHmm time in the named zone on its current date, with seconds
 * zeroed, and returns its epoch millis. Milliseconds are left as they were; getEventStatus has
 * already zeroed them. Blank time gives 0, and non-numeric text makes toInt throw.
 */
fun calendarMillisAt(
    calendar: Calendar,
    time: String?,
    timezone: String
): Long {
    if (time.isNullOrBlank()) return 0L

    // e.g. 930 becomes "0930", which splits into hour 09 and minute 30.
    val normalized = String.format("%04d", time.toInt())

    val minutePart = normalized.substring(2, 4)
    val hourPart = normalized.substring(0, 2)

    // TimeZone.getTimeZone treats an unrecognised ID as GMT.
    calendar.timeZone = TimeZone.getTimeZone(timezone)
    calendar.set(Calendar.HOUR_OF_DAY, hourPart.toInt())
    calendar.set(Calendar.MINUTE, minutePart.toInt())
    calendar.set(Calendar.SECOND, 0)

    return calendar.timeInMillis
}

/**
 * Wall-clock date-time at the fixed offset +08:00, whatever the device zone is.
 */
fun currentLocalDateTime(): LocalDateTime {
    return LocalDateTime.now(
        ZoneId.of("+8")
    )
}

/**
 * Converting back with the same +8 offset undoes the shift, so the result is the current instant
 * as epoch millis.
 */
fun currentEpochMillis(): Long {
    return currentLocalDateTime()
        .toInstant(ZoneOffset.of("+8"))
        .toEpochMilli()
}

/**
 * These exact strings are the keys looked up in the recurring-events map and passed to
 * nextDayOfWeek.
 */
fun getDayAbbreviation(calendar: Calendar): String {
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "Sun"
        Calendar.MONDAY -> "Mon"
        Calendar.TUESDAY -> "Tue"
        Calendar.WEDNESDAY -> "Wed"
        Calendar.THURSDAY -> "Thu"
        Calendar.FRIDAY -> "Fri"
        else -> "Sat"
    }
}

/**
 * Maps day abbreviations to (start, end) HHmm strings and returns (active now, start and end
 * millis, raw strings used), all judged in Singapore time.
 */
fun getEventStatus(
    currentTimeMillis: Long,
    recurringEvents: Map<String, Pair<String?, String?>>
): Triple<Boolean, Pair<Long, Long>?, Pair<String?, String?>?> {

    val calendar = Calendar.getInstance().apply {
        timeInMillis = currentTimeMillis
        // Setting the zone after the instant keeps the instant, so the weekday and the midnight
        // reset below read Singapore fields.
        timeZone = TimeZone.getTimeZone("Asia/Singapore")
    }

    val currentDayOfWeek = getDayAbbreviation(calendar)

    // Set to 00:00 of the same day to calc difference
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val oneDayInMillis = 24 * 60 * 60 * 1000L
    // Millis since Singapore midnight and millis left until the next one; at 10:30 these are
    // 37,800,000 and 48,600,000.
    val differenceMillis = currentTimeMillis - calendar.timeInMillis
    val remainingMillis = oneDayInMillis - differenceMillis

    // A missing day or a null field makes calendarMillisAt return 0 for that bound.
    val times = recurringEvents[currentDayOfWeek]

    // Both calls reuse the midnight-reset calendar, so start and end land on today's date; each
    // call overwrites hour and minute.
    val startMillis = calendarMillisAt(
        calendar,
        times?.first,
        "Asia/Singapore"
    )

    val endMillis = calendarMillisAt(
        calendar,
        times?.second,
        "Asia/Singapore"
    )

    // Delegate to helper
    return computeEventState(
        currentTimeMillis = currentTimeMillis,
        remainingMillis = remainingMillis,
        startMillis = startMillis,
        endMillis = endMillis,
        todayTimes = times,
        recurringEvents = recurringEvents,
        currentDayOfWeek = currentDayOfWeek
    )
}

/**
 * Sat wraps to Sun, and any unknown string also maps to Sun.
 */
fun nextDayOfWeek(currentDayOfWeek: String): String {
    return when (currentDayOfWeek) {
        "Sun" -> "Mon"
        "Mon" -> "Tue"
        "Tue" -> "Wed"
        "Wed" -> "Thu"
        "Thu" -> "Fri"
        "Fri" -> "Sat"
        else  -> "Sun"
    }
}
/**
 * Both strings must be at most four characters, the HHmm shape parseHourMinuteMillis expects.
 */
fun isShortTime(start: String, end: String): Boolean {
    return start.length <= 4 && end.length <= 4
}
/**
 * Converts HHmm to millis after midnight, e.g. "0830" gives 8*3,600,000 + 30*60,000 = 30,600,000.
 * Blank, non-digit or over-long input gives 0, which reads as midnight.
 */
fun parseHourMinuteMillis(timeRaw: String?): Long {
    if (timeRaw.isNullOrBlank()) return 0L

    val normalized = timeRaw.padStart(4, '0')
    if (!normalized.matches(fourDigitRegex)) return 0L

    return try {
        val minutes = normalized.substring(normalized.length - 2).toInt()
        val hours = normalized.substring(0, normalized.length - 2).toInt()
        hours * 3600000L + minutes * 60000L
    } catch (e: Exception) {
        recordMessage(e.message)
        0L
    }
}
/**
 * Checks the cases in order, so an event in progress wins over one later today, and the next-day
 * case is reached only after both.
 */
fun computeEventState(
    currentTimeMillis: Long,
    remainingMillis: Long,
    startMillis: Long,
    endMillis: Long,
    todayTimes: Pair<String?, String?>?,
    recurringEvents: Map<String, Pair<String?, String?>>,
    currentDayOfWeek: String
): Triple<Boolean, Pair<Long, Long>?, Pair<String?, String?>?> {

    val todayStartStr = todayTimes?.first
    val todayEndStr   = todayTimes?.second

    // Case 1: Event is active
    if (currentTimeMillis in startMillis..endMillis) {
        return Triple(
            true,
            startMillis to endMillis,
            todayStartStr to todayEndStr
        )
    }

    // Case 2: Event is scheduled for later today
    if (currentTimeMillis < startMillis) {
        return Triple(
            false,
            startMillis to endMillis,
            todayStartStr to todayEndStr
        )
    }

    // Case 3: Event is next to occur
    return try {
        val tomorrowDay = nextDayOfWeek(currentDayOfWeek)
        val tomorrowTimes = recurringEvents[tomorrowDay]

        // When today has no end time, the result is empty whatever tomorrow holds.
        if (endMillis == 0L) {
            return Triple(false, null, null)
        }

        if (tomorrowTimes == null) {
            return Triple(false, null, null)
        }

        val tomorrowStartStr = tomorrowTimes.first
        val tomorrowEndStr   = tomorrowTimes.second

        if (tomorrowStartStr == null || tomorrowEndStr == null || !isShortTime(tomorrowStartStr, tomorrowEndStr)) {
            return Triple(false, null, null)
        }

        // currentTimeMillis plus remainingMillis is the next Singapore midnight; adding the HHmm
        // offset gives tomorrow's bounds, e.g. midnight + 30,600,000 for "0830".
        val start = currentTimeMillis +
                remainingMillis +
                parseHourMinuteMillis(tomorrowStartStr)

        val end = currentTimeMillis +
                remainingMillis +
                parseHourMinuteMillis(tomorrowEndStr)

        Triple(
            false,
            start to end,
            tomorrowStartStr to tomorrowEndStr
        )

    } catch (e: Exception) {
        recordMessage(e.message)
        // This result carries a pair of empty strings, unlike the other empty results, which carry
        // null.
        Triple(false, null, Pair("", ""))
    }
}
/**
 * Returns null when the text does not match the pattern or the pattern lacks the fields needed to
 * build a date.
 */
fun parseLocalDate(
    stringDate: String,
    pattern: String
): LocalDate? {
    return try {
        val formatter = DateTimeFormatter
            .ofPattern(pattern)
            .withZone(AppConstants.defaultZoneOffset)

        LocalDate.parse(stringDate, formatter)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns null on mismatch or when the pattern has no time-of-day fields.
 */
fun parseLocalTime(
    stringTime: String,
    pattern: String
): LocalTime? {
    return try {
        val formatter = DateTimeFormatter
            .ofPattern(pattern)
            .withZone(AppConstants.defaultZoneOffset)

        LocalTime.parse(stringTime, formatter)
    } catch(e:Exception){
        e.printStackTrace()
        null
    }
}

/**
 * Parses as a LocalDateTime, so fromPattern needs both date and time fields; an offset read by the
 * pattern is dropped, not applied. Empty input or any failure gives "".
 */
fun reformatDate(
    value: String?,
    fromPattern: String,
    toPattern: String
): String {
    return if (value.isNullOrEmpty()) {
        ""
    } else {
        try {
            val deformatter = DateTimeFormatter
                .ofPattern(fromPattern)
                .withZone(AppConstants.defaultZoneOffset)

            val localDate = LocalDateTime.parse(
                value,
                deformatter
            )

            val formatter = DateTimeFormatter
                .ofPattern(toPattern)
                .withZone(AppConstants.defaultZoneOffset)

            formatter.format(localDate)
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }
}

/**
 * Region of the device's default time zone in lower case, e.g. Asia/Singapore gives "sg".
 */
fun Context.getRegionCode(): String {
    return android.icu.util.TimeZone
        .getRegion(android.icu.util.TimeZone.getDefault().id)
        .lowercase()
}

/**
 * Tries the offset-bearing form (e.g. ending "+0800") first, then the same form without an offset.
 * Output is the full month name in the default locale, then day and year; if both fail the result
 * is "".
 */
fun formatDateString(date: String?): String {
    var formatted =
        reformatDate(
            date,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "MMMM dd, yyyy"
        )
    if (formatted.isEmpty()) {
        formatted =
            reformatDate(
                date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMMM dd, yyyy"
            )
    }
    return formatted
}

/**
 * Views the instant at the fixed +08:00 offset.
 */
fun Instant.toOffsetDateTime(): OffsetDateTime {
    return OffsetDateTime.ofInstant(
        this,
        ZoneOffset.of("+8")
    )
}
