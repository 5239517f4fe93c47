/*
 * Draws a note's text in body typography with the theme's text color, and brackets the draw with
 * trace events while tracing runs. The Compose runtime calls invoke with a Composer and change
 * flags, and invoke forwards them to content. The trace name is built at run time. decode maps a
 * char array through a method it finds by reflection and caches, then may rotate and reverse the
 * result. decodeMethodName assembles that method's name from a byte table.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class InfoNoteText(val text: String) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun content(composer: Composer, changed: Int) {
        // Mask 11 keeps bits 0, 1 and 3, and only a result of 2 allows skipping. So changed 6 (6
        // and 11 = 2) can skip while changed 3 must redraw, and even then only if the composer is
        // skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // decode leaves its string in slot 0 of traceName, which is then interned and used as
            // the event name.
            decode(true, 56, charArrayOf(), 80, 99, traceName)
            traceEventStart(379085265, changed, -1, (traceName[0] as String).intern())
        }
        val style = AppTypography.body()
        val color = ThemeColors.resolve(ColorTokens.scheme, composer, ColorTokens.textColor).colorValue()
        // Only the text, color and style carry values; the other optional arguments are left null,
        // zero or false, and the final three ints are flag words.
        TextElements.text(text, null, color, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65530)
        // Ends the trace only under the same check that started it.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 661538595

        // Shifts each character, transforms it reflectively, then optionally rotates and reverses the result
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // One state object holds the loop index for both passes, so the reversal loop resets
            // it to 0.
            val state = DecoderState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is shifted by offset before the reflective transform, which also
                // receives DECODE_KEY.
                decoded[state.index] = state.current + offset
                val position = state.index
                val encoded = decoded[position]
                val charValue = try {
                    // The transform Method is looked up once and kept in methodCache under a fixed
                    // key, so later calls skip the lookup.
                    var transform = ReflectionSupport.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionSupport.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionSupport.methodCache.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, encoded.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause makes an exception raised inside the invoked method
                    // surface instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                // Moves the state on to the next character
                try {
                    var advance = ReflectionSupport.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionSupport.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab; a shift above
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills result back to front, so cdeab becomes baedc.
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        var advance = ReflectionSupport.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionSupport.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionSupport.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        private fun decodeMethodName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            val bytes: ByteArray? = NAME_BYTES
            // Each output byte is a running sum: value starts from s1, or from size and position
            // when there is no table, and each later byte adds the table entry at the next
            // position.
            var position = 3 - i * 4
            var value = s1 * 2 + 122
            val size = s * 2 + 1
            val result = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value = size + position
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == size) {
                    // This String constructor takes each byte as the low 8 bits of a char whose
                    // high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes!![position]
                index = next
            }
        }
    }
}
