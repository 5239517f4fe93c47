/*
 * Renders a fixed note text as a composable body. content returns early when Compose reports
 * unchanged inputs; otherwise it may open a trace section, resolves a default text style and a
 * color through the composer, and passes both with the text to TextRenderer. The trace label comes
 * from decodeString, which runs sixteen mixing rounds on each char pair and moves its cursor
 * through a method found by reflection. Reflected methods are looked up once and kept in
 * ReflectionCache under fixed integer keys, and decodeBytes builds the name used for one of those
 * lookups.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

internal class NoteContentLambda(private val text: String) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(encoded, 100, out)
            // The label is read back from out[0], the slot decodeString fills, and interned before
            // use.
            traceEventStart(-1975279916, changed, -1, (out[0] as String).intern())
        }
        val style = TextStyles.defaultStyle()
        // The color is resolved through the composer from the text color key and mode, then packed
        // into the value the renderer expects.
        val color = ThemeColors.resolve(
            ColorTokens.textColorKey,
            composer,
            ColorTokens.textColorMode
        ).packedValue()
        // Arguments go in one positional array: the text at index 1, the color at 4, the style at
        // 18 and the composer at 19; the other slots hold null, zero or false.
        TextRenderer.render(
            arrayOf(
                null, text, null, null, color, 0L, null,
                null, null, 0L, null, null, 0L, 0, false,
                0, null, null, style, composer, 0, 100663296,
                262125
            ),
            520622359, -520622359, 0
        )
        // Ends the trace section under the same condition that started it above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * These keys are read on every round of decodeString: each Mix key is xored with a
         * constant and added to the shifted char, and each Shift key is passed straight to
         * invokeDecode.
         */
        private var firstCharMixKey: Char = '\u825e'
        private var firstCharShiftKey: Char = '\ubce7'
        private var secondCharMixKey: Char = '\u95ba'
        private var secondCharShiftKey: Char = '\u96b1'

        // Decodes char pairs with 16 reflective mixing rounds each; the cursor is advanced reflectively
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val state = StringDecoderState()
            val decoded = CharArray(encoded.size)
            state.write = 0
            val pair = CharArray(2)
            // Two chars are read per pass, so encoded needs an even size, and the loop ends only
            // because the reflected call moves state.write forward.
            while (state.write < encoded.size) {
                pair[0] = encoded[state.write]
                pair[1] = encoded[state.write + 1]
                // sum falls by 40503 each round, so the first round uses 58224 and the second uses
                // 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (secondCharMixKey.code xor 0x4af03308).toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = invokeDecode(second.code, mixed, shifted, secondCharShiftKey.code)

                    // pair[0] is mixed from the already updated pair[1], so the order of the two
                    // halves changes every output char.
                    val first = pair[0]
                    val mixedFirst = (pair[1].code + sum) xor ((pair[1].code shl 4) + (firstCharMixKey.code xor 0x4af03308).toChar().code)
                    val shiftedFirst = pair[1].code ushr 5
                    pair[0] = invokeDecode(first.code, mixedFirst, shiftedFirst, firstCharShiftKey.code)

                    sum -= 40503
                    round++
                }
                decoded[state.write] = pair[0]
                decoded[state.write + 1] = pair[1]
                try {
                    // The method is resolved only on the first pass and reused from the cache
                    // afterwards.
                    var advance: Any? = ReflectionCache.cache.get(-1313859182)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val high: Byte = -1
                        val low = (high + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(high.toInt(), low.toInt(), low.toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            out[0] = String(decoded, 0, length)
        }

        private fun invokeDecode(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // This uses the same cache-then-invoke pattern as the cursor step, and the result
                // is unboxed as the new char of the pair.
                var method: Any? = ReflectionCache.cache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.cache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string from the encoded byte table, one byte per char
        private fun decodeBytes(base: Int, offset: Int, half: Int, out: Array<Any?>) {
            var value = (offset * 4) + 72
            // With half = 0 the buffer holds one byte and last is 0, so the loop stores value and
            // returns on its first pass without reading the table.
            val size = 1 - (half * 2)
            var index = base + 4
            val bs = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bs == null) {
                value = index + -last
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each char takes the unsigned byte value, so negative bytes map to codes 128
                    // to 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bs[index]
                pos = next
                // When more bytes are needed, each one is the previous value minus the next table
                // byte.
                value += -b
            }
        }
    }
}
