/*
 * Composable body, called with a Composer and a change bitmask, that lays out the host screen. It
 * reads the theme background colour, builds composable lambdas for ScaffoldTopBarContent,
 * ContentLambda and RecurrenceScreenContent, and passes them with the scaffold state and colour to
 * ScaffoldLayout.scaffold. The held value holders and shared-element callback reach only
 * RecurrenceScreenContent. A companion helper rebuilds the trace label string through reflectively
 * loaded methods, and only while tracing is on.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.SharedElementCallback

internal class ScreenHostScaffoldContent(private val state: ScaffoldStateHolder, private val host: ScreenHost, private val pages: ValueHolder<List<EntryItem>>, private val pair: ValueHolder<Pair<Boolean, EntryItem>>, private val flag1: ValueHolder<Boolean>, private val text: ValueHolder<String>, private val count: ValueHolder<Int>, private val flag2: ValueHolder<Boolean>, private val sharedCallback: SharedElementCallback) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 arrives boxed as the change bitmask; a p1 that is not a Composer or a p2 that is not
        // a Number throws ClassCastException.
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    // Composes the screen scaffold with its top bar, snackbar host and content.
    fun render(composer: Composer, changed: Int) {
        // With mask 0xb a result of 2 means no input changed, so when the composer also permits
        // skipping, the whole group is skipped; for example changed 3 gives 3, so the body
        // recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while a trace is recording, and traceEventEnd below uses the
        // same check so start and end stay paired.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, out)
            traceEventStart(1912457053, changed, -1, (out[0] as String).intern())
        }
        val backgroundColor: Long = ThemeColors.current(ThemeLocal.local, composer, ThemeLocal.flags).backgroundColor
        // The integer keys identify each composable lambda to the composer and must stay stable
        // across recompositions; the trailing ints are flag words passed through to scaffold.
        ScaffoldLayout.scaffold(null, this.state, ComposableLambdas.composable(composer, -433780360, ScaffoldTopBarContent(this.host)) as Function2<*, *, *>, null, ComposableLambdas.composable(composer, 1476440580, ContentLambda(this.host)) as Function3<*, *, *, *>, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, ComposableLambdas.composable(composer, 512097247, RecurrenceScreenContent(this.pages, this.pair, this.host, this.flag1, this.text, this.count, this.flag2, this.sharedCallback)) as Function3<*, *, *, *>, composer, 24960, 12582912, 98281)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Mutable key mixed into the unscramble seed and passed to every per-char reflective call.
         */
        private var cipherKey = -4158324249327892417L

        // Decodes a scrambled char sequence into out[0]; the first four chars are a header and are dropped.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = MRTDData()
            val decoded = MRTDData.unscramble(cipherKey xor 0xc2633718d77256e4UL.toLong(), chars, seed)
            // Starting at 4 skips the header, whose four chars also act as a repeating XOR mask
            // through index % 4; for example index 9 is XORed with char 1.
            state.index = 4
            while (state.index < decoded.size) {
                // offset is the char's position within the output string, handed to the per-char
                // transform.
                state.offset = state.index - 4
                val position = state.index
                val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decodedChar: Char
                try {
                    // The Method is looked up once and cached under a fixed key, so later chars
                    // and later calls reuse it.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    decodedChar = (method as Method).invoke(null, value, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the original exception.
                    throw e.cause ?: e
                }
                // Only slots from index 4 on are overwritten, so the header chars read through
                // index % 4 stay unchanged.
                decoded[position] = decodedChar
                // Advances the decoding state to the next char.
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result holds decoded.size minus four chars, all taken from after the header.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
