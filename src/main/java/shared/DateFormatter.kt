package shared

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats dates for the screens and for the requests of the account statements. */
object DateFormatter {
    private const val REQUEST_PATTERN = "yyyy-MM-dd"
    private const val DISPLAY_PATTERN = "dd.MM.yyyy"

    @JvmStatic
    fun dateFormat(locale: Locale, pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, locale)

    @JvmStatic
    fun localeFor(language: String): Locale = Locale.forLanguageTag(language)

    @JvmStatic
    fun format(millis: Long, pattern: String): String = dateFormat(Locale.getDefault(), pattern).format(Date(millis))

    @JvmStatic
    fun formatRequestDate(millis: Long): String = format(millis, REQUEST_PATTERN)

    @JvmStatic
    fun formatDisplayDate(date: Date): String = dateFormat(Locale.getDefault(), DISPLAY_PATTERN).format(date)

    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table
     * is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
