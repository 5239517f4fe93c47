/*
 * Formats vignette dates: the current date as weekday, day, month name and year, and the last day
 * a vignette is valid, given its start date and period. Text used here, namely the separator, the
 * time-unit type that is compared and the date pattern, is rebuilt at run time by decodeChars and
 * decodeString from the tables below. Their helper calls are static methods found by reflection
 * through invokeCached, which keeps each Method in ReflectionRegistry.methodCache under an integer
 * key. decodeName builds those method names. Every decoder writes its result into slot 0 of a
 * one-element out array.
 */
package ro.fenbeto.feature_vignette.viewmodel

import java.lang.reflect.Method
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import common.CalendarAccess
import common.DateFormats
import common.DateParser
import common.DecodeCursor
import common.DecodeState
import common.ReflectionRegistry
import common.TimeZoneId
import common.TimeZoneIds
import common.ZonedDates

import ro.fenbeto.feature_vignette.model.VignetteDetailsCarrierModel

private val NAME_BYTES = byteArrayOf()
/**
 * Bits of this value, taken by shifts and masks, choose the name seeds for some reflected lookups.
 */
private val NAME_SEED = 29
private val CHAR_TABLE = charArrayOf('\ucd1d', '\uf12b')
private val CHAR_KEY = -31441961815958964L
private val TABLE_OFFSET = -1527148410
private val LENGTH_KEY = -178376943
private val STEP_KEY = -1790126972
/**
 * decodeString reads this table when it is non-null and falls back to shortTable otherwise.
 */
private val byteTable: ByteArray? = byteArrayOf()
private val shortTable: ShortArray? = null
/**
 * Table entries, TABLE_OFFSET and LENGTH_KEY are XORed with this mask before use, then truncated
 * to byte, short or int.
 */
private const val TABLE_MASK = 0x264559edf55e2f5eL

private fun getFormattedCurrentDate(): String {
    val calendar = Calendar.getInstance()
    val dayOfWeek = CalendarAccess.dispatch(
        arrayOf<Any>(calendar), 960330340, -960330340, System.currentTimeMillis().toInt()
    ) as Int
    val monthIndex = CalendarAccess.dispatch(
        arrayOf<Any>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()
    ) as Int

    // weekdays holds an empty entry at index 0 and the day names at 1..7, so dayOfWeek must fall
    // in 1..7; months is indexed from 0.
    val weekdays = DateFormatSymbols(Locale.getDefault()).weekdays
    val dayNameRaw = weekdays[dayOfWeek]
    // Capitalizes the first letter, because some locales return lowercase day names.
    val dayName = dayNameRaw.replaceFirstChar { it.uppercase() }

    val monthName = DateFormatSymbols(Locale.getDefault()).months[monthIndex]

    val dayOfMonth = CalendarAccess.dayOfMonth(calendar)
    val year = CalendarAccess.year(calendar)
    // separator() is decoded again for each of the three gaps.
    return "$dayName${separator()}$dayOfMonth${separator()}$monthName${separator()}$year"
}

/**
 * Decodes one character from CHAR_TABLE at offset 1.
 */
private fun separator(): String {
    val out = arrayOfNulls<Any>(1)
    decodeChars(1, '\u8fd3', 1, out)
    return (out[0] as String).intern()
}

fun VignetteDetailsCarrierModel.endOfValidityVignette(): String {
    val tempDate =
        ZonedDates.of(
            DateParser.parse(
                startOfValidity
            ),
            TimeZoneIds.DEFAULT as TimeZoneId
        ).toDate()
    val unitsType = arrayOfNulls<Any>(1)
    decodeChars(1, '\ub381', 0, unitsType)
    // When the units type matches, the period is counted in days, so the start day counts as day
    // one; for example, a start on the 10th with 7 units ends on the 16th.
    val date = if (periodDescription.timeUnitsType == (unitsType[0] as String).intern()) {
        tempDate.plusDays(periodDescription.timeUnits - 1L)
    } else {
        // Otherwise the whole period is added with plusUnits and one day is taken off, so validity
        // ends the day before the same point one period later.
        tempDate.plusUnits(periodDescription.timeUnits.toLong())
            .plusDays(-1L)
    }
    val pattern = arrayOfNulls<Any>(1)
    // The pattern comes from decodeString and must be valid for DateFormats.ofPattern.
    decodeString(0, -69, 57, -1369948120, -1611856758, pattern)
    val dateFormatted =
        DateFormats.ofPattern((pattern[0] as String).intern())
    return date.format(dateFormatted)
}

// Looks up a reflected method through the shared cache and invokes it statically,
// rethrowing the underlying cause of any failure.
private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    try {
        var method = ReflectionRegistry.methodCache[key]
        // The lookup lambda runs only on a cache miss, so each key is resolved once and then
        // reused.
        if (method == null) {
            method = lookup()
            ReflectionRegistry.methodCache[key] = method
        }
        // The receiver is null, so every cached method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown to
        // give callers the original exception.
        throw e.cause ?: e
    }
}

private fun methodName(seed: Byte, lengthSeed: Byte): String {
    val name = arrayOfNulls<Any>(1)
    decodeName(seed, lengthSeed.toShort(), lengthSeed.toInt(), name)
    return name[0] as String
}

/**
 * Passes the same cursor as both arguments; the loops in decodeChars depend on this call to move
 * cursor.index forward.
 */
private fun advanceCursor(cursor: DecodeCursor) {
    invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
        (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
            .getMethod(methodName((NAME_SEED ushr 2).toByte(), 0), Any::class.java, Any::class.java)
    }
}

/**
 * Shared by both lookups under cache key -2013912985 in decodeString.
 */
private fun combineMethod(): Method =
    (ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>)
        .getMethod(methodName(0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

/**
 * Requires offset + count to be at most CHAR_TABLE.size (2); for example, count 1 with offset 1
 * reads only the second entry.
 */
private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
    val cursor = DecodeCursor()
    val values = LongArray(count)
    cursor.index = 0
    while (cursor.index < count) {
        // The slot is captured before the reflected calls, which receive values derived from the
        // cursor.
        val position = cursor.index
        val tableChar = CHAR_TABLE[cursor.index + offset]
        val mixed = invokeCached(-1906896943, arrayOf<Any?>(tableChar.code)) {
            val nameSeed = (NAME_SEED and 7).toByte()
            val lengthSeed = (nameSeed - 5).toByte()
            (ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                .getMethod(methodName(nameSeed, lengthSeed), Int::class.javaPrimitiveType)
        } as Long
        // The mixed table value, the position, CHAR_KEY and the caller's key are combined into one
        // long per character.
        val decoded = invokeCached(-1618389283, arrayOf<Any?>(mixed, cursor.index.toLong(), CHAR_KEY, key.code)) {
            (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        } as Long
        values[position] = decoded
        advanceCursor(cursor)
    }

    val chars = CharArray(values.size)
    cursor.index = 0
    while (cursor.index < count) {
        // toInt().toChar() keeps only the low 16 bits of each decoded long.
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advanceCursor(cursor)
    }
    out[0] = String(chars)
}

private fun decodeString(key: Byte, offset: Int, salt: Short, index: Int, mode: Int, out: Array<Any?>) {
    val state = DecodeState()
    val builder = StringBuilder()
    // A result of -1 means the length must be read from byteTable or shortTable instead.
    var length = invokeCached(-2013912985, arrayOf<Any?>(offset, LENGTH_KEY)) { combineMethod() } as Int
    val fromBytes = length == -1
    if (fromBytes) {
        var bytes = byteTable
        if (bytes != null) {
            val copy = ByteArray(bytes.size)
            var i = 0
            while (i < bytes.size) {
                copy[i] = invokeCached(26780931, arrayOf<Any?>(bytes[i].toInt())) {
                    val nameSeed = (NAME_SEED and 3).toByte()
                    val lengthSeed = (nameSeed - 1).toByte()
                    (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(nameSeed, lengthSeed), Int::class.javaPrimitiveType)
                } as Byte
                i++
            }
            bytes = copy
        }
        length = if (bytes != null) {
            // The table index comes from combining index with TABLE_OFFSET; the entry is unmasked,
            // truncated and offset by the unmasked LENGTH_KEY.
            val tableIndex = invokeCached(-2013912985, arrayOf<Any?>(index, TABLE_OFFSET)) { combineMethod() } as Int
            ((byteTable!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte() +
                (LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
        } else {
            ((shortTable!![(TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() + index].toLong() xor TABLE_MASK).toInt().toShort() +
                (LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
        }
    }
    // A zero or negative length leaves the builder empty, so out receives "".
    if (length > 0) {
        // Decoding walks backwards from index + length - 2 past the unmasked TABLE_OFFSET, plus
        // one more when the length came from a table.
        val start = (TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() + (index + length - 2)
        state.position = (if (fromBytes) 1 else 0) + start
        // The reflected call gets the state, mode, STEP_KEY and builder; state.current is appended
        // to the builder it returns and seeds state.previous.
        val target = invokeCached(-225920088, arrayOf<Any?>(state, mode, STEP_KEY, builder)) {
            val nameSeed = NAME_BYTES.size.toByte()
            val lengthSeed = (nameSeed - 4).toByte()
            (ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                methodName(nameSeed, lengthSeed),
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
        } as StringBuilder
        target.append(state.current)
        state.previous = state.current
        val bytes = byteTable
        val unmasked: ByteArray? = if (bytes != null) {
            ByteArray(bytes.size) { (bytes[it].toLong() xor TABLE_MASK).toInt().toByte() }
        } else {
            bytes
        }
        val useBytes = unmasked != null
        // The count starts at 1 because one character has already been appended.
        state.count = 1
        // Each character is chained to the previous one while walking the table backwards.
        while (state.count < length) {
            // For example, an unmasked entry of 5 with salt 2, key 0 and previous 'A' (65) gives 7
            // + 65 = 72, which is 'H'; position is decremented after each read.
            state.current = if (useBytes) {
                ((((byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte() + salt).toByte().toInt()
                    xor key.toInt()) + state.previous.code).toChar()
            } else {
                ((((shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort() + salt).toShort().toInt()
                    xor key.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    out[0] = builder.toString()
}

/**
 * Produces 2 * lengthSeed + 1 characters; for example, lengthSeed 2 gives 5 bytes, with 4 steps
 * read from NAME_BYTES.
 */
private fun decodeName(seed: Byte, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
    // The first byte is seed * 2 + 102; each later byte adds the next step to the previous value.
    var value = seed * 2 + 102
    val size = lengthSeed * 2 + 1
    val source = NAME_BYTES
    var sourceIndex = 4 - offsetSeed * 3
    val bytes = ByteArray(size)
    val last = size - 1
    var position = 0
    while (true) {
        bytes[position] = value.toByte()
        // The last position is checked before any step is read, so a one-character name reads
        // nothing from NAME_BYTES.
        if (position == last) {
            // Each byte becomes the character of its unsigned value.
            out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // Steps start at index 4 - 3 * offsetSeed, which must stay within NAME_BYTES for all size
        // - 1 reads.
        val step = source[sourceIndex]
        position++
        sourceIndex++
        value += step
    }
}
