/*
 * Renders one line of text in a theme text color and the current text style, wrapped in a Compose
 * trace section while tracing is active. invoke delegates to render and updates the file-level
 * counters before and after it. The trace section's name comes from decodeString. decodeString
 * maps characterTable and tableSeed through methods it finds by reflection, then builds its result
 * from one of three input arrays, chosen by two flags. decodeName produces the method names for
 * those lookups from encodedBytes. ReflectionCache stores each resolved Method under a fixed
 * numeric key, so later calls reuse it.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The instance itself is the composable lambda, so Compose passes in the scope, the composer and
 * the change mask each time it invokes it.
 */
class SavingsErrorTextContent(private val text: String) : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val before = stepA + 13
        // Each update is taken modulo 128, so both counters stay within 0..127.
        stepB = before % 128
        render(scope, composer, changed)
        val after = stepB + 21
        stepA = after % 128
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed. A masked value of 16 means only bit 4 is set.
        // Together with a skipping composer, the group is skipped whole, including both trace
        // calls.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = stepB + 117
            stepA = step % 128
            val traceName = arrayOfNulls<Any>(1)
            // The decoded name arrives in traceName[0] and is interned before use as the trace
            // label.
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(1651709102, changed, -1, (traceName[0] as String).intern())
            val next = stepB + 73
            stepA = next % 128
        }
        val style = TextStyles.current()
        val composeVector = ThemeColors.colorFor(ColorTokens.textColor, composer, ColorTokens.textShade).value()
        // Only text, color, style and composer carry real values. The other positions are null,
        // zero or false, and the last three integers are passed through as flag words.
        TextComposables.styledText(text, null, composeVector, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, style, composer, 0, 1572864, 65530)
        // This is guarded by the same check as traceEventStart, so the end call matches the start
        // call only if tracing stays active throughout the render.
        if (isTraceInProgress()) {
            val step = stepB + 47
            stepA = step % 128
            traceEventEnd()
        }
    }
}

// Counters updated on each call; nothing reads them besides these updates.
private var stepA = 0
private var stepB = 1

//region Encrypted String
private const val KEY_SEED = 48
private val encodedBytes = byteArrayOf()
private var cursorA = 0
private var cursorB = 1
/**
 * Each character is passed through a reflectively resolved Int-to-Char method before decodeString
 * indexes into it.
 */
private var characterTable: CharArray? = CharArray(0)
private var tableSeed: Int = -1975575344
/**
 * decodeString tries the bytes path first when flagB is set, then the chars path when flagA is
 * set, and otherwise uses codes.
 */
private var flagA = true
private var flagB = true
//endregion

// Decodes an obfuscated string into out[0], mapping characterTable and the seed through reflective lookups.
private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
    val cursor = DecodeCursor()
    val source = characterTable
    // A null characterTable stays null, so any branch that indexes the table would then fail on
    // its not-null assertion.
    val table: CharArray? = if (source != null) {
        val mapped = CharArray(source.size)
        var i = 0
        while (i < source.size) {
            val mappedChar: Char = try {
                // On a cache miss the owner class is resolved, the method name is decoded, and the
                // Method is stored, so only the first call pays for the lookup.
                var method = ReflectionCache.methods[678113782]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((-1).toShort(), size.toInt(), (size - 4).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[678113782] = method
                }
                (method as Method).invoke(null, source[i].code) as Char
            } catch (t: Throwable) {
                // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface the
                // exception from the called method.
                throw t.cause ?: t
            }
            mapped[i] = mappedChar
            i++
            val step = cursorA + 115
            cursorB = step % 128
        }
        mapped
    } else {
        source
    }
    // The integer seed comes from tableSeed through a second cached reflective method and is
    // subtracted from each table character.
    val seed: Int = try {
        var method = ReflectionCache.methods[1899903855]
        if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
            val first: Byte = -1
            val second = (first + 4).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), second.toInt(), (second - 3).toByte(), name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods[1899903855] = method
        }
        (method as Method).invoke(null, tableSeed) as Int
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
    if (flagB) {
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val step = cursorB + 27
            cursorA = step % 128
            if (step % 2 != 0) {
                result[cursor.index] = (table!![bytes[(cursor.length ushr 0) / cursor.index] * offset].code / seed).toChar()
                advanceCursor(cursor)
                continue
            }
            // Bytes are read from the end backwards. For length 3, index 0 reads bytes[2], adds
            // offset to index the table, and subtracts the seed.
            result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
            advanceCursor(cursor)
        }
        out[0] = String(result)
        return
    }
    if (flagA) {
        val step = cursorB + 5
        cursorA = step % 128
        cursor.length = chars!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // This reads the chars in reverse and uses each code minus offset as the table index.
            result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
            advanceCursor(cursor)
        }
        out[0] = String(result)
        return
    }
    cursor.length = codes!!.size
    val result = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        val step = cursorA + 81
        cursorB = step % 128
        if (step % 2 == 0) {
            result[cursor.index] = (table!![codes[(cursor.length + 1) / cursor.index] ushr offset].code + seed).toChar()
            cursor.index = cursor.index shr 0
            continue
        }
        result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
        cursor.index++
    }
    out[0] = String(result)
}

// Moves the cursor forward through a reflectively resolved method.
private fun advanceCursor(cursor: DecodeCursor) {
    try {
        var method = ReflectionCache.methods[-1584789702]
        if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
            val first: Byte = -1
            val second = (first + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), second.toInt(), second, name)
            // The resolved method takes two Object parameters, and the cursor is passed as both
            // arguments.
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods[-1584789702] = method
        }
        (method as Method).invoke(null, cursor, cursor)
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}

// Decodes a method name from encodedBytes into out[0].
private fun decodeName(start: Short, base: Int, size: Byte, out: Array<Any?>) {
    // The first output byte is base + 97. length = size * 3 + 1, so size 2 gives 7 bytes. Each
    // following byte is the previous value minus the next source byte.
    var value = base + 97
    val source = encodedBytes
    val length = size * 3 + 1
    // position is incremented before each read, so the first source byte read is at start + 5.
    var position = start + 4
    val result = ByteArray(length)
    val last = length - 1
    var written: Int
    if (source == null) {
        written = 0
        value = last + -position
    } else {
        written = 0
    }
    while (true) {
        position++
        result[written] = value.toByte()
        // The loop writes length bytes but reads only length - 1 source bytes, because it returns
        // right after writing the last one.
        if (written == last) {
            // Each byte maps to one Latin-1 character.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        val delta = source[position]
        written++
        value += -delta
    }
}
