package domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats dates and timestamps for the screens. */
object DateFormatter {
    private const val DEFAULT_PATTERN = "dd.MM.yyyy"
    private const val MONTH_NAME_PATTERN = "d MMMM yyyy"

    @JvmStatic
    fun formatterFor(locale: Locale, pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, locale)

    @JvmStatic
    fun localeFor(language: String): Locale = Locale.forLanguageTag(language)

    @JvmStatic
    fun formatTimestamp(millis: Long, pattern: String): String =
        formatterFor(Locale.getDefault(), pattern).format(Date(millis))

    @JvmStatic
    @JvmOverloads
    fun formatDate(millis: Long, pattern: String = DEFAULT_PATTERN): String = formatTimestamp(millis, pattern)

    @JvmStatic
    fun getFormattedDate(date: Date, outputFormat: String): String =
        formatterFor(Locale.getDefault(), outputFormat).format(date)

    /**
     * The date with the month written out, e.g. "5 March 2024", in the language the app runs in
     * (the screens pass their [strings] along with it).
     */
    @JvmStatic
    fun formatWithMonthName(millis: Long, @Suppress("UNUSED_PARAMETER") strings: StringWrapper): String =
        formatterFor(Locale.getDefault(), MONTH_NAME_PATTERN).format(Date(millis))
}
