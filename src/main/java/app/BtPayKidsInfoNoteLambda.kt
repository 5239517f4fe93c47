/*
 * Renders a text note that shows the given text in a default style and a theme-resolved color,
 * with optional trace events around the drawing. invoke calls content between updates of two
 * counters that are shared in the companion object and kept in 0..127 by modulo 128. content skips
 * the group when the composer allows it; otherwise it draws the text, and when tracing is active
 * it opens a trace event whose label comes from decodeString. decodeString maps each char through
 * a method that is looked up by reflection and cached in ReflectionCache, then rotates the chars
 * and may reverse them. decodeBytes builds the lookup method's name from the byte table.
 */
package app

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@OptIn(ComposeCompilerApi::class)
internal class BtPayKidsInfoNoteLambda(private val text: String) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Example: with writeCounter at 0 the counter is 63, so iconCounter becomes 63.
        val counter = writeCounter + 63
        iconCounter = counter % 128
        content(composer, changed)
        if (counter % 2 == 0) {
            val empty: Array<Any>? = null
            empty!!.size
        }
        val next = iconCounter + 39
        writeCounter = next % 128
        if (next % 2 != 0) {
            val empty: Array<Any>? = null
            empty!!.size
        }
    }

    fun content(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer reports skipping, the whole group
        // is skipped, so no trace, color lookup or text call runs.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace start uses the same key on both branches, and only the decoded label's source
        // arguments differ.
        if (isTraceInProgress()) {
            val counter = writeCounter + 1
            iconCounter = counter % 128
            if (counter % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(false, 1, charArrayOf(), 103, 12831, out)
                traceEventStart(-95859737, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(true, 1, charArrayOf(), 91, 168, out)
                traceEventStart(-95859737, changed, -1, (out[0] as String).intern())
            }
            val next = iconCounter + 29
            writeCounter = next % 128
        }
        val style = TextStyles.defaultStyle()
        // The color is resolved through the composer on every run that is not skipped.
        val color = ThemeColors.resolve(ColorTokens.noteText, composer, ColorTokens.changedFlags).colorValue()
        // Most parameters are left at empty or zero values, and the trailing integers are flag
        // words passed through unchanged.
        TextComponents.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65530)
        // This ends the trace event opened above and is guarded by the same tracing check.
        if (isTraceInProgress()) {
            val counter = iconCounter + 99
            writeCounter = counter % 128
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decodeBytes reads this table, and its initial value and position depend on whether the
         * table is null.
         */
        private val cast: ByteArray? = byteArrayOf()
        private const val seed = 41
        private var tempIndex = 0
        private var nextIndex = 1
        /**
         * writeCounter and iconCounter are updated in turns by each method, always modulo 128.
         */
        private var writeCounter = 0
        private var iconCounter = 1
        private const val keyValue = 661538671

        // Shifts, maps, rotates and optionally reverses the input chars; the result goes to out[0].
        private fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each char is shifted by offset and then replaced by the cached method's result for
            // its code and keyValue. advance moves state.index on to the next char.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            val counter = nextIndex + 95
            tempIndex = counter % 128
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                val shifted = chars[position]
                try {
                    // The integer key ensures the reflective lookup and the name decoding happen
                    // only on a cache miss.
                    var method = ReflectionCache.cache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(2055536084, method)
                    }
                    chars[position] = (method as Method).invoke(null, shifted.code, keyValue) as Char
                } catch (e: Throwable) {
                    // This rethrows the cause of a reflective invocation failure when there is
                    // one, so callers see the underlying exception.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // This is a left rotation by rotation places, and it needs rotation to be at most
            // length. Example: "abcde" with rotation 1 becomes "bcdea".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                val reverseCounter = nextIndex + 87
                tempIndex = reverseCounter % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = tempIndex + 41
                    nextIndex = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = chars[(length / state.index) shl 0]
                        advance(state)
                        continue
                    }
                    // This fills result back to front. Example: with length 5, index 0 reads
                    // chars[4].
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Moves the decode state on to the next char through the looked-up method.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.cache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string from the byte table; each byte becomes one char.
        private fun decodeBytes(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // When third is 0, size is 1 and last is 0, so only the initial value is written and
            // the table is never read.
            val size = third * 4 + 1
            var value = second * 2 + 122
            var position = first * 3 + 4
            val table = cast
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value = last + -value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte is masked to 0..255 before it becomes a char, so negative bytes
                    // map to chars up to 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the running value minus the next table entry.
                value += -table!![position]
                position++
                index = next
            }
        }
    }
}
