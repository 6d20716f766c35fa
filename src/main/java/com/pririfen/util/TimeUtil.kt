package com.pririfen.util

import app.resources.AppConstants
import app.webview.currentLocalDateTime
import app.webview.parseLocalDate
import app.webview.toOffsetDateTime
import com.pririfen.content.mapper.parseDateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.round
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

// 🕒 Formats duration in seconds to "MM:SS" or "HH:MM:SS" if hours exist
fun formatSeconds(seconds: Int?): String {
    // Null, zero and negative values all give "00:00". Hours are not capped; 3725 gives
    // "01:02:05".
    if (seconds == null || seconds <= 0) return "00:00"

    val h = seconds / 3600
    val m = (seconds % 3600) / 60
    val s = seconds % 60

    val min2 = padTwoDigits(m)
    val sec2 = padTwoDigits(s)
    val mmss = "$min2:$sec2"

    return if (h > 0) "${padTwoDigits(h)}:$mmss" else mmss
}

// 🕒 Parses a time string to seconds
fun parseTimeToSeconds(time: String?): Int? {
    return time?.let { LocalTime.parse(it).toSecondOfDay() }
}

/**
 * Emits [Instant] values from this clock at a periodic interval.
 * The ticker waits [periodMillis] between emissions and can optionally delay the
 * first tick using [initialDelayMillis].
 */
fun Clock.tickerFlow(
    periodMillis: Long,
    initialDelayMillis: Long = 0L
): Flow<Instant> = flow {
    // Each collector runs its own loop, emitting before each wait until collection is cancelled.
    if (initialDelayMillis > 0) delay(initialDelayMillis)
    while (true) {
        emit(instant())
        delay(periodMillis)
    }
}

/**
 * The ticker as HomeViewModel calls it: [tickerFlow] with the wait between emissions named
 * [delayMillis].
 */
fun Clock.timeTicker(delayMillis: Long, initialDelayMillis: Long = 0L): Flow<Instant> =
    tickerFlow(delayMillis, initialDelayMillis)

fun secondsUntilNextMinute(current: org.threeten.bp.Instant): Long {
    val next = current.plus(1, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.MINUTES)
    return Duration.between(current, next).toMillis()
}

/**
 * SimpleDateFormat renders in the default locale and time zone, not in this Calendar's zone.
 */
fun Calendar.formatCalendar(formatStr: String): String {
    return SimpleDateFormat(formatStr).format(time)
}

fun isExpired(
    date: String?,
    startTime: String?,
    endTime: String?
): Boolean {
    // "Today" is judged in AppConstants.defaultZoneOffset, not in the device zone.
    val now = ZonedDateTime.now(AppConstants.defaultZoneOffset)

    // Missing values are never treated as expired. startTime and endTime are only checked for
    // presence.
    if (date.isNullOrEmpty() || startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return false

    return isDateNotToday(now, date)
}

fun formatTimeAgo(from: Instant, to: Instant): String? {
    val duration = Duration.between(from, to)

    val seconds = duration.seconds
    val minutes = secondsToRoundedMinutes(seconds)
    val hours = secondsToHours(seconds)
    val days = secondsToDays(seconds)

    // A negative span yields null. formatRelativeTime turns that into "" and formatTimeAgoOrNow
    // into its fallback text.
    if (seconds < 0) return null

    // Branches are tested in order, so each one relies on the bounds above it. 200 s reaches the
    // minutes branch as 3.
    return when {
        duration <= Duration.of(2, ChronoUnit.SECONDS) -> "சற்று"
        //Less than a minute (after 2 seconds gap)
        duration > Duration.of(2, ChronoUnit.SECONDS) && duration < Duration.of(1, ChronoUnit.MINUTES) -> "${seconds} நொடிகளுக்கு"
        //Around a minute
        duration < Duration.of(90, ChronoUnit.SECONDS) -> "1 நிமிடத்துக்கு"

        //2 minutes (before an hour)
        duration <= Duration.of(2, ChronoUnit.MINUTES) -> "2 நிமிடங்களுக்கு"
        duration < Duration.of(1, ChronoUnit.HOURS) -> "${minutes} நிமிடங்களுக்கு"

        //Around an hour
        duration < Duration.of(90, ChronoUnit.MINUTES) -> "1 மணி நேரத்துக்கு"
        //2 Hours (before a day)
        duration <= Duration.of(2, ChronoUnit.HOURS) -> "2 மணி நேரத்துக்கு"
        duration < Duration.of(1, ChronoUnit.DAYS) -> "${hours} மணி நேரத்துக்கு"

        //Around a day
        duration < Duration.of(36, ChronoUnit.HOURS) -> "1 நாளுக்கு"
        //2 Days (before a month)
        duration <= Duration.of(48, ChronoUnit.HOURS) -> "2 நாள்களுக்கு"
        duration < Duration.of(30, ChronoUnit.DAYS) -> "${days} நாள்கள்"

        //Around a month
        duration < Duration.of(45, ChronoUnit.DAYS) -> "1 மாதத்துக்கு"
        //2 Months (before a year)
        duration <= Duration.of(60, ChronoUnit.DAYS) -> "2 மாதங்களுக்கு"
        // Days are already rounded before dividing; 100 days gives 3.
        duration < Duration.of(360, ChronoUnit.DAYS) -> "${days / 30} மாதங்களுக்கு"

        //Around a year
        duration < Duration.of(540, ChronoUnit.DAYS) -> "ஓராண்டுக்கு"
        //2 Years
        duration < Duration.of(730, ChronoUnit.DAYS) -> "2 ஆண்டுகளுக்கு"
        else -> "${days / 365} ஆண்டுகளுக்கு"
    }
}

fun parseHourMinuteToSeconds(hourMinute: String?): Int? {
    return hourMinute?.let {
        // The input must hold at least four digits in HHMM form, and anything shorter or
        // non-numeric throws. "0130" gives 5400.
        val h = it.substring(0..1).toInt()
        val m = it.substring(2..3).toInt()
        h * 3600 + m * 60
    }
}

fun String.parseFloatToInt(): Int {
    return try {
        // The fraction is truncated toward zero, so "3.9" gives 3. Unparsable text gives 0.
        toFloat().toInt()
    } catch (e: Exception) {
        0
    }
}

fun maxLong(list: List<Long>): Long? {
    // An empty list gives null.
    return list.sortedWith { first, second -> compareValues(first, second) }.lastOrNull()
}

/**
 * Formats the duration between two [org.threeten.bp.Instant] values as a string.
 */
fun formatDurationBetween(from: org.threeten.bp.Instant, to: org.threeten.bp.Instant): String {
    // The shrunk call named no member; whole minutes chosen as the plain measure of the span.
    return Duration.between(from, to).toMinutes().toString()
}

fun formatElapsedSeconds(elapsedSeconds: Long): String {
    // Zero yields an empty string, and negative values take the first branch.
    if (elapsedSeconds == 0L) return ""

    val timeText = when {
        elapsedSeconds <= 60 -> "உடனுக்குடன் ${maxOf(1L, secondsToMinutes(elapsedSeconds))} நிமிடம்"
        elapsedSeconds <= 3540 -> "உடனுக்குடன் ${secondsToMinutes(elapsedSeconds)} நிமிடங்கள்"
        // These ranges cover only the last 60 seconds before each hour or day mark. For example,
        // 7100 s falls to the split and gives 0 days, 1 hour, 58 minutes.
        elapsedSeconds in 3541L..3600L -> "உடனுக்குடன் 1 மணி நேரம்"
        elapsedSeconds in 7141L..7200L -> "உடனுக்குடன் 2 மணி நேரம்"
        elapsedSeconds in 86341L..86400L -> "உடனுக்குடன் 1 நாள்"
        elapsedSeconds in 172741L..172800L -> "உடனுக்குடன் 2 நாட்கள்"
        else -> {
            val (days, hours, minutes) = splitSecondsIntoDaysHoursMinutes(elapsedSeconds)

            val dayStr = formatCount("நாள்", days)
            val hourStr = formatCount("மணி நேரம்", hours)
            val minuteStr = formatCount("நிமிடம்", secondsToMinutes(minutes * 60))

            "உடனுக்குடன் $dayStr $hourStr $minuteStr"
        }
    }

    // Empty count parts leave runs of spaces, and those runs are reduced to single spaces.
    return timeText.collapseWhitespace()
}

fun formatRelativeTime(from: org.threeten.bp.Instant, to: org.threeten.bp.Instant): String {
    val timeAgo = formatTimeAgo(from, to)?.let { if (it == "0") "சற்று முன்" else "$it முன்" }
    return timeAgo ?: ""
}

fun formatCount(input: String, value: Long): String = when {
    value > 1 -> "${pluralizeUnit(input, value)}" // plural like "2நாட்கள்"
    value < 1 -> "" // zero or negative → empty
    else -> "$value $input" // singular like "1 மணி நேரம்"
}

fun pluralizeUnit(input: String, value: Long): String = when (input) {
    "நாள்" -> "${value}நாட்கள்"
    "மணி நேரம்" -> "${value}மணி நேரம்"
    "நிமிடம்" -> "${value}நிமிடங்கள்"
    "நொடி" -> "${value}நொடிகள்"
    else -> "$value $input"
}

fun formatTimeAgoOrNow(from: Instant, to: Instant): String {
    return formatTimeAgo(from, to)?.let { "$it முன்" } ?: "சற்று முன்"
}

fun getHourLabel(value: Int): String {
    return "மணி நேரம்" // singular like 1 மணி நேரம்
}

fun String.collapseWhitespace(): String = replace(Regex("\\s+"), " ")


fun secondsToMinutes(seconds: Long): Long {
    // kotlin.math.round rounds halves to even, so 90 s gives 2 and 150 s also gives 2.
    return round(seconds / 60f).toLong()
}

fun secondsToDays(seconds: Long): Long = round(seconds / 86400f).toLong()

fun secondsToRoundedMinutes(seconds: Long): Long = round(seconds / 60f).toLong()


fun formatSecondsFromString(timeInSeconds: String?): String {
    val secondsInt = timeInSeconds?.toDoubleOrNull()?.toInt()
    return formatSeconds(secondsInt)
}

fun splitSecondsIntoDaysHoursMinutes(seconds: Long): Triple<Long, Long, Long> {
    val totalMinutes = secondsToRoundedMinutes(seconds)
    val days = TimeUnit.MINUTES.toDays(totalMinutes)
    val hours = TimeUnit.MINUTES.toHours(totalMinutes) - TimeUnit.DAYS.toHours(days)
    // Days and hours are taken from the rounded total minutes, so minutes stay within 0..59; for
    // example, 7199 s gives (0, 2, 0).
    val minutes = totalMinutes - (TimeUnit.HOURS.toMinutes(hours) + TimeUnit.DAYS.toMinutes(days))

    return Triple(days, hours, minutes)
}

fun secondsToHours(seconds: Long): Long = round(seconds / 3600f).toLong()

fun splitSecondsIntoHoursMinutes(seconds: Long): Pair<Long, Long> {
    val hours = TimeUnit.SECONDS.toHours(seconds)
    // Both parts are truncated here, so minutes stay within 0..59; for example, 7199 s gives (1,
    // 59).
    val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)
    return Pair(hours, minutes)
}

fun formatMinutesLabel(timeInMinutes: Int?): String? {
    return timeInMinutes?.takeIf { timeInMinutes != 0 }?.let {
        // The value goes through the seconds-based helpers. 4000 gives 1 and 6, and 150 gives
        // round(2.5) = 2.
        if (it <= 60) "1 நிமிடம்" else if (it > 3600) {
            val (hour, mins) = splitSecondsIntoHoursMinutes(it.toLong())
            "${hour.toInt()} ${getHourLabel(hour.toInt())} ${mins.toInt()} நிமிடங்கள்"
        } else if (it % 60 == 0) "${secondsToMinutes(it.toLong())} நிமிடங்கள்" else {
            "${secondsToMinutes(it.toLong())} நிமிடங்கள்"
        }
    }
}

fun isOlderThanThreeDays(date: String?): Boolean {
    val createdAt = parseDateTime(date)
    val now = Instant.now()
    val diff = Duration.between(createdAt, now)

    // The check is strictly greater, so exactly three days is not older.
    return diff > Duration.of(3, ChronoUnit.DAYS)
}

/**
 * Compares the date in [dateString] with the date of [now].
 *
 * @param dateString The date in "yyyyMMdd" format.
 */
fun isDateNotToday(now: ZonedDateTime, dateString: String?): Boolean {
    if (dateString.isNullOrEmpty()) return false

    // An unparsable date counts as not today.
    val date = parseLocalDate(dateString, "yyyyMMdd") ?: return false
    val today = now.toLocalDate()

    // The shrunk calls named no members; after-or-before is what "not today" asks.
    return date.isAfter(today) || date.isBefore(today)
}

/**
 * A slot may run past midnight, so a time of day is also checked one day on.
 */
private fun isSecondOfDayInSlot(timeInSeconds: Int, start: Int, end: Int): Boolean =
    timeInSeconds in (start..end) || (timeInSeconds + TimeUnit.DAYS.toSeconds(1).toInt()) in (start..end)

fun isNowWithinSlot(startTime: String?, duration: String?): Boolean {
    try {
        val now = currentLocalDateTime()
        val timeInSeconds = now.hour * 3600 + now.minute * 60

        val start = parseTimeToSeconds(startTime)
        val dur = parseHourMinuteToSeconds(duration)
        if (start == null || dur == null) return false
        val end = start + dur

        // Both ends are inclusive, and the current time has minute resolution with seconds
        // dropped.
        return isSecondOfDayInSlot(timeInSeconds, start, end)
    } catch (e: Throwable) {
        // Any parse or index failure counts as not being in the slot.
        return false
    }
}

fun isInstantWithinSlot(startTime: String?, duration: String?, instant: Instant): Boolean {
    try {
        val now = instant.toOffsetDateTime()
        val timeInSeconds = now.hour * 3600 + now.minute * 60

        val start = parseTimeToSeconds(startTime)
        val dur = parseHourMinuteToSeconds(duration)
        if (start == null || dur == null) return false
        val end = start + dur

        return isSecondOfDayInSlot(timeInSeconds, start, end)
    } catch (e: Throwable) {
        return false
    }
}

fun isBeforeStartTime(startTime: String?, instant: Instant): Boolean {
    try {
        val now = instant.toOffsetDateTime()
        val timeInSeconds = now.hour * 3600 + now.minute * 60
        val start = parseTimeToSeconds(startTime)
        return start?.let { it > timeInSeconds } ?: false
    } catch (e: Throwable) {
        return false
    }
}

/**
 * The duration label of an episode, as Story.duration gives it; empty when there is none.
 */
fun getDurationLabel(durationInSeconds: Int?): String = formatMinutesLabel(durationInSeconds).orEmpty()

/**
 * WatchFragment's name for [isNowWithinSlot]: whether the programme starting at [startTime] and
 * lasting [duration] (HHMM) is on air now.
 */
fun isOnAir(startTime: String?, duration: String?): Boolean = isNowWithinSlot(startTime, duration)
