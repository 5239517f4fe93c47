/*
 * Composable content that shows a single text, chosen only by the index it was built with, drawn
 * with AppTypography's text style and a colour resolved through AppColors. While a trace is in
 * progress, the body is wrapped in start and end trace events, and the event name comes from the
 * companion's decodeString. That decoder turns each char into a long through a reflected helper,
 * xors it with a fixed mask, and narrows the results back to chars. Between chars, a second
 * reflected helper (advance) moves the shared DecodeState forward.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class IndexedContentLambda(private val index: Int): Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(lambdap: ContentScope, composer: Composer, i: Int) {
        Content(lambdap, composer, i)
    }

    fun Content(lambdap: ContentScope, composer: Composer, i: Int) {
        // When the changed flags masked by 0x51 equal 16 and the composer can skip, the whole body
        // is skipped, including the trace events.
        if ((i and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 62633, out)
            traceEventStart(
                1486446572,
                i,
                -1,
                (out[0] as String).intern()
            )
        }
        // The shown text depends only on index, through tick.resolve, so instances with different
        // indexes can show different entries of the same source.
        val ticker = tick.resolve(index, composer, 0)
        val colors = AppTypography.textStyle()
        // Only the text, the resolved colour and the style carry values; the other arguments are
        // null, zero or false, and the last three ints are passed on as they stand.
        Texts.text(
            ticker, null,
            AppColors.resolve(
                ColorTokens.palette,
                composer,
                ColorTokens.tone
            ).read(), 0L, null, null, null,
            0L,
            null, null,
            0L, 0, false, 0, 0, null,
            colors,
            composer, 0, 0, 65530
        )
        // This end event pairs with the start event above only because both checks read the same
        // tracing state.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val key: Long = 7112183737908878980L

        // Decodes the char array through reflectively resolved helpers and stores the text in out[0]
        private fun decodeString(input: CharArray, arr: Int, out: Array<Any?>) {
            // decoded.read carries arr to the reflected helper. decoded.write is the position both
            // loops use, and only advance moves it, so each loop ends only if that helper moves
            // write forward.
            val decoded = DecodeState()
            decoded.read = arr
            val res = LongArray(input.size)
            decoded.write = 0
            while (decoded.write < input.size) {
                val index = decoded.write
                val c = input[decoded.write]
                val longValue: Long
                try {
                    // The Method is resolved once and cached under a fixed int key; later calls
                    // skip the class and method lookup.
                    var transform = ReflectCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(1402162071, transform)
                    }
                    longValue = (transform as Method).invoke(null, c.code, decoded, decoded) as Long
                } catch (e: Throwable) {
                    // Invocation errors are unwrapped to their cause, so the caller sees the
                    // helper's own exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // Every char's long is xored with the same mask, key xor the literal, so the mask
                // does not vary with position.
                res[index] = longValue xor (key xor -0x11e10fedc38ae632L)
                advance(decoded)
            }
            val ch = CharArray(res.size)
            decoded.write = 0
            while (decoded.write < input.size) {
                // toInt().toChar() keeps only the low 16 bits of each long, so the higher bits
                // left after the xor are dropped.
                ch[decoded.write] = res[decoded.write].toInt().toChar()
                advance(decoded)
            }
            out[0] = String(ch)
        }

        // Moves the decoder state to the next position
        private fun advance(decoded: DecodeState) {
            try {
                var step = ReflectCache.methods.get(-1754542114)
                if (step == null) {
                    step = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-1754542114, step)
                }
                (step as Method).invoke(null, decoded, decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
