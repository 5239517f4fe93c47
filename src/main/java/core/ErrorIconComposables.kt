/*
 * Defines a cached composable lambda that draws the error drawable as an icon, using a 4-dp
 * modifier and a tint from IconColors. The singleton ErrorIconLambda is registered with
 * ComposableLambdas under key -349158702, and content reuses that key for its trace section. Each
 * call skips drawing when Compose allows it. Otherwise it opens a trace event only while tracing
 * runs, draws the icon and closes the event, with the trace name rebuilt at run time by the
 * companion's decode routine.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal object ErrorIconComposables {

    /**
     * The registered instance is cast back to the three-argument function type, taking a name, the
     * Composer and the changed bit mask.
     */
    @Suppress("UNCHECKED_CAST")
    val composableLambda: Function3<String, Composer, Int, Unit> = ComposableLambdas.lambdaInstance(
        -349158702,
        false,
        ErrorIconLambda.INSTANCE
    ) as Function3<String, Composer, Int, Unit>

    private class ErrorIconLambda private constructor() : Lambda<Unit>(3), Function3<String, Composer, Int, Unit> {

        // Forwards every call unchanged to content, which holds the drawing logic.
        override fun invoke(name: String, composer: Composer, changed: Int) {
            content(name, composer, changed)
        }

        fun content(
            name: String,
            composer: Composer,
            changed: Int
        ) {
            // Nothing to redraw when the inputs are unchanged and Compose allows skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Example: changed 16 masks to 16 and may skip here, while changed 17 masks to 17
                // and always draws.
                composer.skipToGroupEnd()
                return
            }
            // The end call below sits under the same check, so a start is always paired with an
            // end.
            if (isTraceInProgress()) {
                traceEventStart(-349158702, changed, -1, decode(CharArray(0), 0).intern())
            }
            // Wraps the default modifier with the base layout modifier, then applies a 4-dp value
            // to it.
            val modifier = DpModifiers.withDp(
                LayoutModifiers.base(UiModifier.Default),
                DpValues.of(4.0f)
            )
            // Loads ic_error through the composer and passes null as the second argument.
            IconRenderer.render(
                Painters.fromResource(R.drawable.ic_error, composer, 0),
                null,
                modifier,
                IconColors.tint(),
                composer,
                440,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Mixed into the starting buffer and into every character step of decode.
             */
            private var seed: Long = -3244818294781220648L

            @JvmField
            val INSTANCE = ErrorIconLambda()

            // Decodes a protected string; characters from index 4 on form the result.
            private fun decode(chars: CharArray, offset: Int): String {
                val state = DecodeState()
                // The first four buffer characters act as a repeating key and are left out of the
                // result.
                val buffer = DecodeState.prepare(seed xor -0x3D9CC8E7288DA91CL, chars, offset)
                state.index = 4
                while (state.index < buffer.size) {
                    state.position = state.index - 4
                    val index = state.index
                    // Example: index 6 is XORed with buffer[2] and is decoded with position 2.
                    val mixed = (buffer[index].code xor buffer[index % 4].code).toLong()
                    val position = state.position.toLong()
                    try {
                        // Methods found by reflection are cached under integer keys, so each is
                        // looked up only once.
                        var decodeChar = CodeLoader.methodCache.get(-1783642377)
                        if (decodeChar == null) {
                            decodeChar = (CodeLoader.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            CodeLoader.methodCache.put(-1783642377, decodeChar)
                        }
                        buffer[index] = (decodeChar as Method).invoke(null, mixed, position, seed) as Char
                        // Nothing else in the loop changes state.index, so the loop relies on this
                        // call to finish.
                        var advance = CodeLoader.methodCache.get(-551961777)
                        if (advance == null) {
                            advance = (CodeLoader.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            CodeLoader.methodCache.put(-551961777, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause of a reflective failure rather than its
                        // wrapper.
                        throw e.cause ?: e
                    }
                }
                // Drops the four key characters, so a 10-character buffer yields 6.
                return String(buffer, 4, buffer.size - 4)
            }
        }
    }
}
