/*
 * Restricts text typed into an Android field to characters that match a pattern built at run time.
 * For each inserted range, filter tests characters one by one against the first pattern from
 * decode. The first mismatch makes it return the inserted text with every match of a second
 * decoded pattern removed, while returning null keeps the input as typed. decode builds each
 * string by shifting characters and passing each through a method looked up by reflection and
 * cached in ReflectionRegistry.cache, then rotating and optionally reversing the result. The
 * companion counters are static, so all instances share them.
 */
package app

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.lang.reflect.Method
import kotlin.text.Regex as CharPattern

class CharacterInputFilter : InputFilter {
    /**
     * Follows the InputFilter contract: returning null accepts source[start, end) as typed, and a
     * returned sequence replaces that range; dest, dstart and dend are not read.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val step = filterSeed + 59
        filterCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // Only the newly inserted range is scanned, so text already in dest is never checked
        // again; an empty insertion (start == end) skips the loop and returns null.
        var index = start
        while (index < end) {
            val character: CharSequence = source[index].toString()
            val allowedOut = arrayOfNulls<Any>(1)
            // The allowed pattern is decoded again for every character, and intern() returns the
            // shared copy of the resulting string.
            decode(true, 4, charArrayOf(), 12, 248, allowedOut)
            val allowed = (allowedOut[0] as String).intern()
            // matches needs the whole one-character string to fit the pattern, not just part of
            // it.
            if (CharPattern(allowed).matches(character)) {
                index++
                val next = filterSeed + 87
                filterCounter = next % 128
                continue
            }
            // A disallowed character was typed: strip the inserted range with the removal pattern
            val filtered = CharArray(end - start)
            // The copy covers the whole inserted range, including characters that already passed,
            // so removal applies to all of source[start, end) and not only from the failing
            // character onward.
            TextUtils.getChars(source, start, end, filtered, 0)
            val text: CharSequence = String(filtered)
            val removedOut = arrayOfNulls<Any>(1)
            decode(true, 12, charArrayOf(), 21, 242, removedOut)
            val removed = (removedOut[0] as String).intern()
            // Android inserts the returned text in place of the typed range; if every character
            // matches the removal pattern, the result is empty and nothing is inserted.
            return CharPattern(removed).replace(text, "")
        }
        return null
    }

    companion object {
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 80
        private var counterA = 0
        private var counterB = 1
        private var filterCounter = 0
        private var filterSeed = 1
        private var cipherKey = 661538708

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop never increments state.index itself, so progress through the characters
            // depends on the reflected call made at the end of each pass with this state.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = counterB + 51
                counterA = step % 128
                state.current = input[state.index]
                // Each input character is first shifted by offset; for example, code 10 with
                // offset 248 gives 258, which is then handed to the transform together with
                // cipherKey.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = result[position]
                val key = cipherKey
                val transformed: Char
                try {
                    // The Method is resolved once and stored under a fixed key, so later
                    // characters and later calls reuse it instead of looking it up again.
                    var transform: Any? = ReflectionRegistry.cache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero.toShort(), zero.toShort(), nameOut)
                        transform = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.cache.put(2055536084, transform)
                    }
                    transformed = (transform as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause makes the exception thrown inside the invoked method
                    // surface, instead of the wrapping InvocationTargetException.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    var advance: Any? = ReflectionRegistry.cache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotate the decoded characters left by the given amount
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // With length 5 and rotation 2, copy[0..1] moves to result[3..4] and copy[2..4]
                // moves to result[0..2], so ABCDE becomes CDEAB; a rotation larger than length
                // makes arraycopy throw.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val step = counterB + 65
                counterA = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val inner = counterA + 101
                    counterB = inner % 128
                    if (inner % 2 == 0) {
                        reversed[state.index] = result[length ushr state.index shr 1]
                    } else {
                        // Reads the mirror index, so for length 4 positions 0..3 take result[3],
                        // result[2], result[1], result[0].
                        reversed[state.index] = result[length - state.index - 1]
                    }
                    try {
                        var advance: Any? = ReflectionRegistry.cache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.cache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The string is passed back through out[0] instead of a return value, and callers cast
            // it to String.
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved method and stores it in out[0]
        private fun decodeMethodName(seed: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val table = nameTable
            // size is 1 - lengthSeed * 3, so a lengthSeed of -2 gives 7 bytes; after the first
            // byte, each byte is the previous value minus the next table byte, starting at index
            // seed * 2 + 4.
            var tableIndex = seed * 2 + 4
            var value = 122 - valueSeed * 3
            val size = 1 - lengthSeed * 3
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += -last
                tableIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // With a hibyte of 0, this String constructor maps each byte b to the char
                    // with code b and 0xFF, so no charset is involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -table[tableIndex]
                tableIndex++
            }
        }
    }
}
