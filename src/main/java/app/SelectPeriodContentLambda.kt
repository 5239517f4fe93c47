/*
 * Draws the select-period row as a Compose content lambda, using a click action built from the
 * given content and the theme's text color. invoke skips its body when the change flags and
 * composer allow it. While tracing, it wraps the row in trace events named by the companion's
 * decode. decode turns a prepared buffer into a string one char at a time through two methods
 * found by reflection and cached by integer key.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * content is the only input the remembered click action depends on.
 */
internal class SelectPeriodContentLambda(
    private val content: SelectPeriodContent,
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the masked change bits equal 16 and the composer reports
        // it may skip, so the earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // decode writes the trace name into out[0], which the cast on the next line expects.
            decode(charArrayOf(), 1, out)
            traceEventStart(-17570963, changed, -1, (out[0] as String).intern())
        }

        // Remembers the click action, recreating it only when the content changes.
        composer.startReplaceableGroup(-135815360)
        val contentChanged = composer.changed(content)
        val target = content
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing was stored yet, so the first composition also builds the
        // action.
        if (contentChanged || remembered === Composer.Empty) {
            val action = SelectPeriodClickAction(target) as () -> Unit
            composer.updateRememberedValue(action)
            remembered = action
        }
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()

        SelectionRowKt.SelectionRow(
            R.string.negotiated_deposits_select_period,
            null,
            0.0f,
            onClick,
            null,
            0,
            0L,
            ColorResolver.read(
                ThemeColorsKt.colors(AppTheme.current, composer, AppTheme.flags).textColor(),
            ),
            0L,
            0L,
            0,
            0,
            composer,
            0,
            0,
            3958,
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val KEY: Long = 8682565824169889463L

        // Decodes an encoded char array through reflectively loaded transforms and stores the result in out[0].
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            val buffer = CipherState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The loop starts at 4 because the first four chars are mixed into later ones through
            // index % 4. For example, index 5 is xor'd with buffer[1] and gets offset 1.
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                try {
                    // Each method is resolved once, then reused from ReflectionCache under its
                    // key.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.classAt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    buffer[position] = (charMethod as Method).invoke(null, mixed, shift, KEY) as Char

                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.classAt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the reflected method's own
                    // exception rather than Method.invoke's wrapper.
                    throw e.cause ?: e
                }
            }
            // The four leading chars were only used for mixing, so they are left out of the
            // result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
