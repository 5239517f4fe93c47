/*
 * Composable content that, while a Boolean holder reads true, shows a string centred in a layout
 * scope with the body typography, centred alignment and the screen's message colour. It may skip
 * when nothing changed. Its work is wrapped in a trace section whose name the companion rebuilds
 * through two helper methods found by reflection.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The holder is read each time the body runs, not at construction.
 */
internal class LayoutScopeContentLambda(
    private val writeSlot: ValueHolder<Boolean>,
    private val scope: LayoutScope,
    private val colors: ScreenColors,
    private val text: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    /**
     * The mask 0xb keeps bits 0, 1 and 3: changed = 2 gives 2, and a skipping composer jumps to
     * the group end, while changed = 3 gives 3 and the body runs.
     */
    fun content(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while a trace is running, so the cost of rebuilding it is
        // paid only then.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 10687, out)
            traceEventStart(-1966476390, changed, -1, (out[0] as String).intern())
        }
        if (writeSlot.get()) {
            val baseModifier = ModifierExtensions.decorate(
                UiModifier.EMPTY as UiModifier,
            )

            val modifier = scope.align(baseModifier, Alignments.DEFAULT.centered())

            // Only the body typography and centred text alignment are given; the other positions
            // are passed as zero or null, along with a trailing mask.
            val style = TextStyleSpec.copyOf(
                AppTypography.body(),
                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                TextAlignments.DEFAULT.center(),
                0, 0L, null, null, null, 0, 0, null, 16744447,
            )
            val color = colors.messageColor()

            TextComposables.showText(
                text,
                modifier,
                color,
                0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null,
                style,
                composer,
                0, 0, 65528,
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val KEY: Long = 7268210450382909708L

        private val MASK: Long = 0xee1ef0123c7519ceuL.toLong()

        // Rebuilds an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decode(input: CharArray, seed: Int, out: Array<Any?>) {
            // Two passes: the first turns each char into a long, and the second narrows each long
            // to a char. Both loops end only once advance has moved state.index to the input's
            // length.
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val index: Int = state.index
                val c = input[state.index]
                values[index] = transform(c, state) xor (KEY xor MASK)
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < input.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        /**
         * The helper is looked up once and then read from DecoderSupport.methodCache under a fixed
         * key; on failure the cause is rethrown, so callers see the helper's own exception and not
         * the reflection wrapper.
         */
        private fun transform(c: Char, state: DecoderState): Long {
            try {
                var method = DecoderSupport.methodCache.get(1402162071)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                var method = DecoderSupport.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
