/*
 * Provides date formatting, parsing and day-count helpers, working on java.util.Date through
 * SimpleDateFormat and on epoch millis through ThreeTen's LocalDateTime fixed to UTC. The pattern
 * constants are built once, while the object is initialised, by private decoding routines that
 * read the key fields. Those key fields are set by loadKeys, so the init block has to stay above
 * the constants. Most public helpers route through format, formatUtc, parseStrict or
 * parseStrictInZone, and each call creates its own formatter. Many failures come back as 0L, null
 * or an empty string, but reformatDate and reformat let a ParseException escape.
 */
package app

import android.text.format.DateUtils
import java.lang.reflect.Method
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import o.safeLet
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoField
import shared.CalendarUtils as CalendarHelper

/**
 * Kotlin runs property initialisers and init blocks in declaration order, which is the order every
 * field below depends on.
 */
public object DateUtil {
    /**
     * Mixed into every value decoded by decryptChars; zero until loadKeys runs.
     */
    private var charDecodeKey = 0L

    /**
     * Passed to the mixing method for every character decoded by decryptString.
     */
    private var stringDecodeKey = 0L

    /**
     * Source bytes that decryptBytes reads when it builds reflective method names.
     */
    private val encodedBytes = byteArrayOf()

    /**
     * Shared table that decryptString indexes as offset plus position; loadKeys replaces it.
     */
    private var encodedChars: CharArray = CharArray(0)

    /**
     * Must come before the decoded constants, because their initialisers read the keys that
     * loadKeys sets.
     */
    init {
        loadKeys()
    }

    /**
     * Matches Calendar's zero-based month numbering.
     */
    const val STARTING_MONTH = 0

    const val STARTING_DAY = 1

    /**
     * All time constants here are milliseconds: MINUTE is 60,000, HOUR is 3,600,000 and DAY is
     * 86,400,000.
     */
    const val SECOND = 1000

    const val MINUTE = 60 * SECOND

    /**
     * Same value as MINUTE; formatRelativeTime uses it both as its threshold and as its
     * resolution.
     */
    private const val ONE_MINUTE = 60000

    const val HOUR = 60 * MINUTE

    const val DAY = 24 * HOUR

    /**
     * Widened to Long: 12 × 3,600,000 = 43,200,000 ms.
     */
    const val TWELVE_HOURS = 12 * HOUR.toLong()

    /**
     * Each constant is decoded once during initialisation and interned, so equal strings share one
     * instance; this one is the pattern used by reformatDate, todayInMillis, toLocalMillis,
     * isDateReached and formatUtcDate.
     */
    @JvmField
    val YY_MM_DD = decryptString(10, '\u0000', 0).intern()

    @JvmField
    val YYYY_MM_dd_T_HH_MM_SS = decryptString(21, '\u0000', 10).intern()

    @JvmField
    val YYYY_MM_dd_T_HH_MM = decryptChars(CharArray(0), 38543).intern()

    @JvmField
    val YYYY_MM_DD_SLASH_DIVIDER = decryptChars(CharArray(0), 13309).intern()

    /**
     * Pattern daysUntil parses with.
     */
    @JvmField
    val YYYYMMDD = decryptChars(CharArray(0), 45307).intern()

    @JvmField
    val YYMMDD = decryptString(6, '\u0000', 31).intern()

    @JvmField
    val SS_WITH_PLACEHOLDER = decryptString(3, '\u0000', 37).intern()

    @JvmField
    val ROMANIA_TIME_ZONE_ID = decryptString(16, '\uef91', 40).intern()

    @JvmField
    val MM_YY = decryptChars(CharArray(0), 44351).intern()

    @JvmField
    val MM_SS_WITH_WHITESPACE = decryptString(7, '\u0000', 56).intern()

    @JvmField
    val MM_SS_WITH_PLACEHOLDER = decryptString(7, '\u0000', 63).intern()

    @JvmField
    val MMMyyy = decryptChars(CharArray(0), 21599).intern()

    @JvmField
    val MMMyy = decryptChars(CharArray(0), 36749).intern()

    /**
     * Pattern currentMonthName formats with.
     */
    @JvmField
    val MMMM = decryptString(4, '\u9584', 70).intern()

    @JvmField
    val HH_MM_WITH_PLACEHOLDER = decryptChars(CharArray(0), 38839).intern()

    /**
     * Pattern timeTodayInMillis parses with.
     */
    @JvmField
    val HH_MM_24H_FORMAT = decryptChars(CharArray(0), 30593).intern()

    @JvmField
    val DD_MM_YYYY_SLASH_DIVIDER = decryptChars(CharArray(0), 14549).intern()

    @JvmField
    val DD_MM_YYYY_HH_MM_SS_DASH_DIVIDER = decryptString(19, '\u0000', 74).intern()

    @JvmField
    val DD_MM_YYYY_HH_MM = decryptChars(CharArray(0), 9791).intern()

    /**
     * Default for formatOrEmpty, and the pattern daysUntilRangeEnd uses to read the second part of
     * a range.
     */
    @JvmField
    val DD_MM_YYYY_DOT_DIVIDER = decryptString(10, '\u0000', 93).intern()

    @JvmField
    val DD_MM_YYYY_DASH_DIVIDER = decryptString(10, '\u3c26', 103).intern()

    @JvmField
    val DD_MM_YYYY_AND_TIME_DASH_DIVIDER = decryptString(19, '\u0000', 113).intern()

    @JvmField
    val DD_MM_YYYY = decryptChars(CharArray(0), 15511).intern()

    @JvmField
    val DD_MMM_YYYY_HH_MM_12_HOUR = decryptString(21, '\u1b7d', 132).intern()

    @JvmField
    val DD_MMM_YYYY_HH_MM = decryptString(18, '\ude64', 153).intern()

    @JvmField
    val DD_MMM_YYYY_DOT = decryptChars(CharArray(0), 40529).intern()

    /**
     * Input pattern for reformatDashDate.
     */
    @JvmField
    val DD_MMM_YYYY_DASH_DIVIDER = decryptChars(CharArray(0), 54727).intern()

    /**
     * Default output pattern for formatDate, reformat and formatIsoDateTime.
     */
    @JvmField
    val DD_MMM_YYYY = decryptChars(CharArray(0), 3181).intern()

    @JvmField
    val DD_MMMM_YYYY = decryptChars(CharArray(0), 48091).intern()

    @JvmField
    val DD_MMMM = decryptString(7, '\u2f1e', 171).intern()

    @JvmField
    val DD = decryptChars(CharArray(0), 27271).intern()

    /**
     * Built from the same input and key offset as MM_YY, so it decodes the same way.
     */
    @JvmField
    val CARD_EXPIRATION_DATE_FORMAT = decryptChars(CharArray(0), 44351).intern()

    /**
     * Called only from init; sets both key fields and resets the shared character table.
     */
    private fun loadKeys() {
        encodedChars = charArrayOf()
        stringDecodeKey = -8177271697794027229L
        charDecodeKey = -7668896095669180747L
    }

    /**
     * Works in two passes. The first takes the char at encodedChars[offset + i], turns it into a
     * Long through one reflective static method, then mixes it with i, stringDecodeKey and c
     * through a second. The second pass keeps the low 16 bits of each Long as a char. Each caller
     * reserves the range offset to offset + count, and the ranges follow each other: 10 chars at
     * offset 0, then 21 at offset 10, then 6 at offset 31.
     */
    private fun decryptString(count: Int, c: Char, offset: Int): String {
        try {
            val state = DecodeState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                val encoded = encodedChars[state.index + offset]
                // A Method is looked up only when its fixed integer key is missing from
                // ReflectionCache.methodCache; later iterations and calls reuse the stored one.
                var decode = ReflectionCache.methodCache[-1906896943]
                if (decode == null) {
                    val decoderClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    decode = decoderClass.getMethod(decryptBytes(0, 1, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1906896943] = decode
                }
                // A null receiver means the looked-up method is invoked as a static method.
                val decoded = (decode as Method).invoke(null, encoded.code) as Long
                var mix = ReflectionCache.methodCache[-1618389283]
                if (mix == null) {
                    mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1618389283] = mix
                }
                values[index] = (mix as Method).invoke(null, decoded, index.toLong(), stringDecodeKey, c.code) as Long
                // The loop counter moves only through stepState, so the loop ends only if that
                // reflective call advances state.index.
                stepState(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                // Narrowing Long to Int to Char keeps only the low 16 bits.
                chars[state.index] = values[state.index].toInt().toChar()
                stepState(state)
            }
            return String(chars)
        } catch (e: Throwable) {
            // reflective failures surface with their original cause
            throw e.cause ?: e
        }
    }

    /**
     * Loads and caches a two-argument static method, then passes the same state object as both
     * arguments.
     */
    private fun stepState(state: DecodeState) {
        var step = ReflectionCache.methodCache[-583565890]
        if (step == null) {
            val stepClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            step = stepClass.getMethod(decryptBytes(0, 0, 0), Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-583565890] = step
        }
        (step as Method).invoke(null, state, state)
    }

    /**
     * Follows the same two passes as decryptString, but reads its characters from cs. It seeds
     * state.key with keyOffset, and after the reflective decode it XORs each value with
     * charDecodeKey combined with a fixed mask.
     */
    private fun decryptChars(cs: CharArray, keyOffset: Int): String {
        try {
            val state = CharDecodeState()
            state.key = keyOffset
            val values = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val index = state.index
                val encoded = cs[state.index]
                var decode = ReflectionCache.methodCache[1402162071]
                if (decode == null) {
                    decode = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1402162071] = decode
                }
                val decoded = (decode as Method).invoke(null, encoded.code, state, state) as Long
                // Only the low 16 bits of this XOR result survive, once the second pass turns it
                // into a char.
                values[index] = decoded xor (charDecodeKey xor 0xee1ef0123c7519ceUL.toLong())
                stepCharState(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < cs.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                stepCharState(state)
            }
            return String(chars)
        } catch (e: Throwable) {
            // reflective failures surface with their original cause
            throw e.cause ?: e
        }
    }

    /**
     * Counterpart of stepState for CharDecodeState, with its own cache key.
     */
    private fun stepCharState(state: CharDecodeState) {
        var step = ReflectionCache.methodCache[-1754542114]
        if (step == null) {
            step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-1754542114] = step
        }
        (step as Method).invoke(null, state, state)
    }

    /**
     * The length is 1 - lengthSeed × 2, so a lengthSeed of 0 writes only the first byte and
     * returns. Any later byte is the running value minus the next byte of encodedBytes, read from
     * position 4 - offsetSeed × 2 onward. Each byte maps to the char with the same unsigned value.
     */
    private fun decryptBytes(offsetSeed: Int, valueSeed: Int, lengthSeed: Int): String {
        val bytes: ByteArray? = encodedBytes
        var position = 4 - offsetSeed * 2
        var value = 116 - valueSeed * 4
        val length = 1 - lengthSeed * 2
        val result = ByteArray(length)
        val lastIndex = length - 1
        var index = 0
        if (bytes == null) {
            position++
            value = lastIndex + -value
        }
        while (true) {
            result[index] = value.toByte()
            if (index == lastIndex) {
                // every byte becomes one char with a zero high byte
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            index++
            val b = bytes!![position]
            position++
            value += -b
        }
    }

    /**
     * Defaults to the device locale, whereas format defaults to English.
     */
    fun formatDate(date: Date, pattern: String = DD_MMM_YYYY, locale: Locale = Locale.getDefault()): String {
        return format(date, pattern, locale)
    }

    @JvmStatic
    @JvmOverloads
    fun format(date: Date, pattern: String, locale: Locale = Locale.ENGLISH): String {
        val s1 = SimpleDateFormat(pattern, locale).format(date)
        return s1
    }

    fun formatInTimeZone(date: Date, pattern: String, timeZoneId: String): String {
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        // TimeZone.getTimeZone returns GMT for an unknown id rather than failing.
        format.timeZone = TimeZone.getTimeZone(timeZoneId)
        return format.format(date)
    }

    /**
     * Reads the millis in UTC whatever the device zone is, so 0 always formats as the epoch start
     * at 00:00.
     */
    fun formatUtc(millis: Long, pattern: String): String {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * For example, a pattern with only year and month parses to the first of that month at 00:00
     * UTC. A failed parse returns 0L, which callers cannot tell apart from the epoch itself.
     */
    fun parseToUtcMillis(text: String, pattern: String): Long {
        // missing day and time fields fall back to the first of the month at midnight
        val formatter = DateTimeFormatterBuilder().appendPattern(pattern)
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1L)
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0L)
            .toFormatter()
        return try {
            LocalDateTime.parse(text, formatter).toInstant(ZoneOffset.UTC).toEpochMilli()
        } catch (e: DateTimeParseException) {
            0L
        }
    }

    /**
     * Any exception, including a bad pattern, gives an empty string.
     */
    fun formatOrEmpty(date: Date, pattern: String = DD_MM_YYYY_DOT_DIVIDER): String {
        return try {
            format(date, pattern, Locale.getDefault())
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads the text with YY_MM_DD in the given locale and writes it with DD_MMM_YYYY; an
     * unparseable text throws ParseException to the caller.
     */
    fun reformatDate(text: String, locale: Locale): String {
        val format = SimpleDateFormat(YY_MM_DD, locale)
        val date = format.parse(text)
        return if (date != null) {
            formatDate(date, locale = locale)
        } else {
            ""
        }
    }

    fun reformatDashDate(text: String?, locale: Locale): String {
        return reformat(text, DD_MMM_YYYY_DASH_DIVIDER, locale)
    }

    /**
     * Null or empty text returns "" without parsing. Other text is read in English with the given
     * pattern and written in the given locale with DD_MMM_YYYY.
     */
    fun reformat(text: String?, pattern: String, locale: Locale): String {
        var result = ""
        if (!text.isNullOrEmpty()) {
            val first = SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)
            if (first != null) {
                result = formatDate(first, locale = locale)
            }
        }
        return result
    }

    /**
     * The text is treated as UTC, but SimpleDateFormat prints it in the device's default zone, so
     * in a negative-offset zone 00:30 UTC prints as the day before.
     */
    fun formatIsoDateTime(text: String, pattern: String = DD_MMM_YYYY): String {
        return try {
            val dateFromString = LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .toInstant(ZoneOffset.UTC).toEpochMilli()
            val date = Date(dateFromString)
            format(date, pattern, Locale.getDefault())
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    /**
     * With lenient parsing off, out-of-range fields such as month 13 cause a failure (returned as
     * null) instead of rolling over into the next year.
     */
    fun parseStrict(text: String, pattern: String): Date? {
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        format.isLenient = false
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Uses the absolute difference, so the argument order does not matter. For example, 5,400,000
     * ms gives 1 hour and 90 − 60 = 30 minutes. The format string is decoded again on every call.
     */
    fun formatDuration(start: Long, end: Long): String {
        val abs = Math.abs(end - start)
        val locale = Locale.ENGLISH
        val format: String
        format = decryptString(9, '\u0000', 181).intern()
        val os = arrayOf<Any?>(
            java.lang.Long.valueOf(
                TimeUnit.MILLISECONDS.toHours(
                    abs
                )
            ),
            TimeUnit.MILLISECONDS.toMinutes(abs) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    abs
                )
            )
        )
        return String.format(locale, format, *Arrays.copyOf(os, os.size))
    }

    /**
     * Inside one minute either way the fallback is returned; otherwise Android builds the relative
     * phrase at minute resolution with the given flags.
     */
    fun formatRelativeTime(time: Long, fallback: String): String {
        var result = fallback
        val currentTimeMillis = System.currentTimeMillis()

        if (Math.abs(currentTimeMillis - time) > ONE_MINUTE) {
            result = DateUtils.getRelativeTimeSpanString(
                time,
                currentTimeMillis,
                ONE_MINUTE.toLong(),
                131092
            ).toString()
        }
        return result
    }

    // Midnight of today, shifted by the default time zone's offset.
    fun todayInMillis(): Long {
        // Formatting now and parsing it back drops every field the pattern does not hold, leaving
        // the local start of that period.
        val format = SimpleDateFormat(YY_MM_DD, Locale.ENGLISH)
        val date = try {
            format.parse(format.format(Date()))
        } catch (e: ParseException) {
            null
        }

        if (date == null) {
            return 0L
        } else {
            // Adding the zone offset moves local wall-clock time onto the same wall-clock time in
            // UTC: in UTC+2, local midnight is 22:00 UTC, and adding 7,200,000 gives 00:00 UTC.
            return date.getTime() + TimeZone.getDefault().getOffset(date.getTime())
        }
    }

    /**
     * Applies the same offset shift as todayInMillis to a parsed text; a failed parse gives 0L.
     */
    fun toLocalMillis(text: String): Long {
        val format = SimpleDateFormat(YY_MM_DD, Locale.ENGLISH)
        val date = try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }

        if (date == null) {
            return 0L
        } else {
            return date.getTime() + TimeZone.getDefault().getOffset(date.getTime())
        }
    }

    fun isDateReached(text: String): Boolean {
        // Unreadable text counts as millis 0, so the check passes whenever todayInMillis is not
        // negative.
        val date = parseStrict(text, YY_MM_DD)
        val l = date?.time ?: 0L
        return todayInMillis() - l >= 0L
    }

    /**
     * TimeUnit.convert truncates toward zero. A target 36 hours ahead gives 1, reported as 2. A
     * target 12 hours behind gives 0, reported as 1. A target 36 hours behind gives −1, reported
     * unchanged.
     */
    fun daysUntil(text: String): Int? {
        val date = parseStrict(text, YYYYMMDD)
        val instance = Calendar.getInstance()
        CalendarHelper.normalize(instance)
        return safeLet(date, instance.timeInMillis) { target: Date, now: Long ->
            val days = TimeUnit.DAYS.convert(target.time - now, TimeUnit.MILLISECONDS).toInt()
            if (days >= 0) days + 1 else days
        } as Int?
    }

    // Days from now until the second date of a two-part range, or null if it cannot be read.
    private fun daysUntilRangeEnd(text: String): Long? {
        try {
            // Only text that splits into exactly two parts is read; anything else falls through to
            // null.
            val parts = text.split(decryptString(3, '\u0000', 178).intern())
            if (parts.size == 2) {
                val date = SimpleDateFormat(DD_MM_YYYY_DOT_DIVIDER, Locale.ENGLISH).parse(parts[1])
                val now = Calendar.getInstance().time
                // Integer division by DAY truncates toward zero: 1.5 days gives 1, and half a day
                // in the past gives 0.
                return if (date != null) (date.time - now.time) / DAY else null
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * Empty or unreadable text gives false, but past dates give zero or negative days and so count
     * as within, e.g. −5 ≤ 30.
     */
    fun isWithinThirtyDays(text: String): Boolean {
        if (text.isEmpty()) {
            return false
        }
        val days = daysUntilRangeEnd(text) ?: return false
        return days <= 30L
    }

    fun formatUtcDate(millis: Long): String {
        return formatUtc(millis, YY_MM_DD)
    }

    /**
     * A null zone leaves the formatter on the device's default zone.
     */
    fun parseStrictInZone(text: String, pattern: String, zone: TimeZone?): Date? {
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        format.setLenient(false)
        if (zone != null) {
            format.setTimeZone(zone)
        }
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    fun isExpired(expiry: Long?): Boolean {
        // A null expiry counts as expired, and an expiry exactly equal to now does not.
        return expiry == null || System.currentTimeMillis() > expiry
    }

    // The given time of day placed on today's date.
    fun timeTodayInMillis(text: String, zone: TimeZone?): Long {
        // The parsed instant keeps its hour and minute, but the calendar below works in the
        // default zone, so it re-dates that instant to today's date in the default zone. A failed
        // parse returns 0L.
        val date = parseStrictInZone(text, HH_MM_24H_FORMAT, zone) ?: return 0L
        val instance = Calendar.getInstance()
        instance.time = date
        val now = Calendar.getInstance()
        instance.set(Calendar.YEAR, now.get(Calendar.YEAR))
        instance.set(Calendar.MONTH, now.get(Calendar.MONTH))
        instance.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
        return instance.timeInMillis
    }

    /**
     * Future times give a negative difference, so they also count as within twelve hours.
     */
    fun isWithinTwelveHours(time: Long): Boolean {
        return System.currentTimeMillis() - time < TWELVE_HOURS
    }

    fun currentMonthName(): String {
        // The current instant is read in UTC, so near a month boundary this can name a different
        // month than local time would.
        return formatUtc(Calendar.getInstance().time.time, MMMM)
    }
}
