/*
 * Provides text helpers: masking parts of a string, cutting or extracting text around marker
 * strings, removing pattern matches, Base64 decoding, lenient number parsing and colour parsing.
 * Marker and pattern strings are not literals; each is built at call time by decodeChars, which
 * maps characters through methods found by reflection and cached in ReflectionCache. Most methods
 * also update the shared flowKey/flowCounter pair, and the parity of that sum picks which branch
 * runs. The two public promo helpers both go through dispatch, which routes them to marker
 * extraction or to masking.
 */
package core

import android.graphics.Color
import android.util.Base64

import java.lang.reflect.Method

import o.TextMasker

object StringHelpers {
    /**
     * Supplies buildKeyString with its byte increments, and its size serves as the base value when
     * decodeChars builds the first method name.
     */
    private val keyBytes = byteArrayOf()
    private const val KEY_SEED = 225

    // Rolling counters that pick between equivalent code paths on every call.
    private var loopKey = 0
    private var loopCounter = 1
    private var flowKey = 0
    private var flowCounter = 1

    /**
     * Source characters for decodeChars; when non-null, every entry is first mapped through a
     * reflected one-argument method before a slice is taken.
     */
    private var charTable: CharArray? = charArrayOf()

    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        val result: Any?
        when (first * -464 + second * -929 + (first.inv() or (second or third).inv()) * -465 + ((first.inv() or third).inv() or second) * 930 + (second or third or first.inv()) * 465) {
            1 -> result = findBetweenMarkers(args)
            else -> {
                val text = args[0] as String
                // The parity of flowKey + 113 picks the mask settings. For a 10-character text the
                // even branch passes 10 ushr 2 = 2 as the bound, and the odd branch passes 10 - 2
                // = 8.
                val next = flowKey + 113
                flowCounter = next % 128
                result = if (next % 2 == 0) {
                    TextMasker.mask(text, 2, text.length ushr 2, ';').toString()
                } else {
                    TextMasker.mask(text, 3, text.length - 2, '*').toString()
                }
                val after = flowKey + 23
                flowCounter = after % 128
            }
        }
        return result
    }

    @JvmStatic
    fun maskEmail(text: String): String {
        val next = flowCounter + 57
        flowKey = next % 128
        val result: String = if (next % 2 != 0) {
            TextMasker.mask(text, 3, TextSearch.indexOfChar(text, '[', 1, true, 90), 'G').toString()
        } else {
            TextMasker.mask(text, 2, TextSearch.indexOfChar(text, '@', 0, false, 6), '*').toString()
        }
        return result
    }

    @JvmStatic
    fun stripPattern(text: String): String {
        val out = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), out)
        val pattern = (out[0] as String).intern()
        val result = TextPattern(pattern).replace(text, "")
        val next = flowCounter + 85
        flowKey = next % 128
        return result
    }

    @JvmStatic
    fun trimWithPrimaryMarker(text: String): String {
        val next = flowKey + 125
        flowCounter = next % 128
        val result: String = if (next % 2 != 0) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(false, byteArrayOf(1), intArrayOf(), out)
            TextSearch.cutAtDelimiter(text, (out[0] as String).intern(), "")
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeChars(true, byteArrayOf(1), intArrayOf(), out)
            TextSearch.cutAtDelimiter(text, (out[0] as String).intern(), "")
        }
        return result
    }

    @JvmStatic
    fun trimWithSecondaryMarker(text: String): String {
        val next = flowCounter + 67
        flowKey = next % 128
        val out = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(0), intArrayOf(), out)
        val result = TextSearch.cutAtDelimiter(text, (out[0] as String).intern(), "")
        val after = flowCounter + 57
        flowKey = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Finds a start marker, then searches for an end marker from that point (or from 0 if no start
     * is found). It returns the text between them, skipping four characters past the start match.
     * For example, start 2 and end 10 give substring(6, 10). It returns an empty string when
     * either marker is absent.
     */
    private fun findBetweenMarkers(args: Array<Any?>): Any? {
        val text = args[0] as String
        val next = flowKey + 49
        flowCounter = next % 128
        val startOut = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), startOut)
        val start = TextSearch.indexOf(text, (startOut[0] as String).intern(), 0, false, 6)
        val searchFrom: Int
        // A missing start marker only resets the search origin. The start != -1 check below still
        // makes the method return an empty string in that case.
        if (start < 0) {
            searchFrom = 0
        } else {
            val step = flowCounter + 1
            flowKey = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            searchFrom = start
        }
        val endOut = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(1), intArrayOf(), endOut)
        val end = TextSearch.indexOf(text, (endOut[0] as String).intern(), searchFrom, false, 4)
        if (start != -1) {
            val check = flowKey + 55
            flowCounter = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            if (end == -1) {
                return ""
            }
            return text.substring(start + 4, end)
        }
        return ""
    }

    @JvmStatic
    fun substringBeforeMarker(text: String): String {
        val next = flowKey + 57
        flowCounter = next % 128
        val index: Int
        if (next % 2 != 0) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(false, byteArrayOf(0), intArrayOf(), out)
            index = TextSearch.indexOf(text, (out[0] as String).intern(), 0, false, 6)
            if (index == -1) {
                return text
            }
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeChars(true, byteArrayOf(0), intArrayOf(), out)
            index = TextSearch.indexOf(text, (out[0] as String).intern(), 1, false, 85)
            if (index == -1) {
                return text
            }
        }
        val result = text.substring(0, index)
        val after = flowKey + 33
        flowCounter = after % 128
        return result
    }

    @JvmStatic
    fun decodeBase64String(text: String): String {
        val bytes = Base64.decode(text, 0)
        val result = String(bytes, Charsets.UTF_8)
        val next = flowKey + 103
        flowCounter = next % 128
        return result
    }

    @JvmStatic
    fun decodeBase64Bytes(text: String): ByteArray {
        val next = flowKey + 111
        flowCounter = next % 128
        val bytes: ByteArray = try {
            if (next % 2 != 0) {
                Base64.decode(text, 0)
            } else {
                Base64.decode(text, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
        val after = flowCounter + 13
        flowKey = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return bytes
    }

    @JvmStatic
    fun parseIntOrZero(text: String): Int {
        val next = flowCounter + 9
        flowKey = next % 128
        val value: Int
        try {
            value = text.toInt()
        } catch (e: NumberFormatException) {
            return 0
        }
        val after = flowKey + 13
        flowCounter = after % 128
        return value
    }

    @JvmStatic
    fun parseDoubleOrZero(text: String): Double {
        val next = flowKey + 57
        flowCounter = next % 128
        val value: Double = if (next % 2 == 0) {
            val parsed: Double? = try {
                text.toDouble()
            } catch (e: NumberFormatException) {
                null
            }
            if (parsed != null) {
                throw NullPointerException()
            }
            0.0
        } else {
            try {
                text.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }
        val after = flowCounter + 47
        flowKey = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    @JvmStatic
    fun parseColor(text: String): androidx.compose.ui.graphics.Color? {
        val next = flowCounter + 79
        flowKey = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (text.length > 0) {
            return androidx.compose.ui.graphics.Color(Color.parseColor(text))
        }
        val after = flowCounter + 81
        flowKey = after % 128
        return null
    }

    /**
     * Builds a string into out[0]. Its params hold offset, length, shift and rotation in positions
     * 0 to 3. A slice of charTable goes through four steps in order: a per-character transform
     * driven by the flags, a left rotation, an optional reversal and a subtraction of shift from
     * each char code. Changing the order of these steps changes the output.
     */
    private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        val cursor = IndexHolder()
        // The slice copied below must lie within the mapped table: offset + length may not exceed
        // its size.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = charTable
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            var i = 0
            while (i < size) {
                val step = loopCounter + 119
                loopKey = step % 128
                val c = table[i]
                val converted: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The mapping method is resolved once and cached by key.
                    var method: Any? = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val keyLength = keyBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(zero.toShort(), zero.toShort(), keyLength.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    converted = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to surface the underlying failure rather than the reflective
                    // wrapper.
                    throw e.cause ?: e
                }
                mapped[i] = converted
                i++
                val after = loopCounter + 65
                loopKey = after % 128
            }
            table = mapped
        }
        val slice = CharArray(length)
        System.arraycopy(table, offset, slice, 0, length)
        var result: CharArray
        if (flags == null) {
            result = slice
        } else {
            result = CharArray(length)
            var previous = '\u0000'
            cursor.index = 0
            // The cursor is advanced by the reflected step method.
            while (cursor.index < length) {
                // Flag value 1 selects one reflected two-argument transform; any other value
                // selects the other. Both receive the current char and the previously produced
                // output char, so each output depends on the one before it.
                if (flags[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = slice[cursor.index]
                    val converted: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(zero.toShort(), zero.toShort(), zero.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = converted
                } else {
                    val position = cursor.index
                    val current = slice[cursor.index]
                    val converted: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(zero.toShort(), zero.toShort(), zero + 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(253592377, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = converted
                }
                // The char just written becomes the previous input for the next position, which
                // makes the transform a chain from left to right.
                previous = result[cursor.index]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val step = loopCounter + 29
            loopKey = step % 128
        }
        // Rotates left by rotation. For "abcde" with rotation 2, "ab" moves to positions 3–4 and
        // "cde" to 0–2, giving "cdeab". Rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        // Reverses the rotated chars, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversedChars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = loopKey + 21
                loopCounter = step % 128
                reversedChars[cursor.index] = result[length - cursor.index - 1]
                cursor.index++
            }
            result = reversedChars
        }
        // Subtracts shift (params[2]) from each char code, so with shift 3 'd' becomes 'a'.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        out[0] = String(result)
    }

    @JvmStatic
    fun extractBetweenMarkers(promoId: String): String {
        // The current time is passed as the third argument, but it has no effect on which branch
        // dispatch takes.
        return dispatch(arrayOf<Any?>(promoId), 912322488, -912322487, System.currentTimeMillis().toInt()) as String
    }

    @JvmStatic
    fun maskPartially(promoId: String): String {
        return dispatch(arrayOf<Any?>(promoId), 918934533, -918934533, System.currentTimeMillis().toInt()) as String
    }

    /**
     * Writes a byte string into out[0], starting from base + 107 and adding successive keyBytes
     * entries from index 4 - first * 2. The output length is 1 - second * 3. With first and second
     * both 0, as decodeChars calls it, size is 1, so the loop returns after one byte with value
     * (base + 107) & 0xFF and never reads keyBytes.
     */
    private fun buildKeyString(first: Short, second: Short, base: Int, out: Array<Any?>) {
        var index = 4 - first * 2
        var value = base + 107
        val source: ByteArray? = keyBytes
        val size = 1 - second * 3
        val bytes = ByteArray(size)
        var position: Int
        if (source == null) {
            position = 0
            // When there is no source array, the starting value becomes size + index instead of
            // base + 107.
            value = size + index
            index++
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            position++
            if (position == size) {
                // Each byte becomes one char in the range 0..255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // The increment is added after the length check, so only bytes after the first read
            // from source, and an output of n bytes consumes n - 1 entries.
            value += source!![index]
            index++
        }
    }
}
