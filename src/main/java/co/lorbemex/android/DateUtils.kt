package co.lorbemex.android

import android.content.Context
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Date parsing and formatting for the SDK: ISO-8601 server times and short local display times. */
object DateUtils {
    /** The server's date-time format (ISO-8601 with milliseconds and zone offset). */
    @JvmField
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)

    private val serverFormats = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")

    /** Parses a server time; null for null, empty or unreadable text. */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        for (pattern in serverFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    @JvmStatic
    fun parse(text: String?): Date? = parseDate(text)

    /** Short local time of a chat message, e.g. "3:05 PM". */
    @JvmStatic
    fun format(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

    @JvmStatic
    fun formatTime(date: Date?): String = if (date == null) "" else format(date)

    @JvmStatic
    fun formatTimeWithTimeZone(date: Date, locale: Locale, timeZone: TimeZone): String =
        SimpleDateFormat("h:mm a z", locale).apply { this.timeZone = timeZone }.format(date)

    /** Calendar days from [from] to [to] in the device time zone (0 = same day); 0 when [to] is null. */
    @JvmStatic
    fun daysBetween(from: Date, to: Date?): Int {
        if (to == null) return 0
        val start = startOfDay(from)
        val end = startOfDay(to)
        return TimeUnit.MILLISECONDS.toDays(end - start + TimeUnit.HOURS.toMillis(1)).toInt()
    }

    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A wait time in seconds as elapsed time, e.g. "02:30". */
    @JvmStatic
    fun formatDuration(context: Context?, seconds: Int): String = android.text.format.DateUtils.formatElapsedTime(seconds.toLong())
}
