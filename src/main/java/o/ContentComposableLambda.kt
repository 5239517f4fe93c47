/*
 * Draws a clickable chatbot icon from a Compose content lambda, but only while the host's view
 * model reports the button as visible. invoke casts its two arguments to a Composer and a
 * changed-flags number and hands them to content. content either skips the group or draws the
 * icon, wrapping the work in trace events while tracing is active. The click callback is
 * remembered in the composition and rebuilt when the host changes. Companion counters are shared
 * mutable state rewritten on every call, and their parity decides the guard throws.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ContentComposableLambda internal constructor(private val source: ChatbotButtonHost) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        // Parity counters shared by the guard branches below.
        private var sequenceSeed: Int = 0

        @JvmStatic
        private var sequenceIndex: Int = 1

        @JvmStatic
        private var altIndex: Int = 0

        @JvmStatic
        private var stepIndex: Int = 1

        @JvmStatic
        private var decodeKey: Long = -5927995579288929434L

        // Decodes an encoded string; each char is transformed through a reflectively resolved method.
        private fun decodeString(s: CharArray, seed: Int, result: Array<Any?>
        ) {

            val sn = DecoderState()

            val bd = DecoderState.prepare(
                decodeKey xor 0xc2633718d77256e4uL.toLong(), s, seed
            )

            sn.position = 4

            // The counters change in lockstep with the loop but never feed into the decoded
            // characters.
            sequenceIndex = (sequenceSeed + 77) % 128
            while (sn.position < bd.size) {
                sequenceIndex = (sequenceSeed + 25) % 128

                sn.offset = sn.position - 4

                val idx = sn.position
                // Each character from index 4 onward is combined with one of the first four
                // characters, cycling through them by position modulo 4.
                val xorTargetIndex1 = (bd[sn.position].code xor
                        bd[sn.position % 4].code).toLong()
                val extraInt4 = sn.offset.toLong()

                val extraLong = decodeKey
                try {
                    // Reflective lookups are cached under fixed integer keys, so each method is
                    // resolved once and then reused on later calls.
                    var xorTargetIndex2 = ReflectionCache.methodCache.get(-1783642377)
                    if (xorTargetIndex2 == null) {
                        xorTargetIndex2 = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1783642377, xorTargetIndex2)
                    }
                    bd[idx] = (xorTargetIndex2 as Method).invoke(
                        null, xorTargetIndex1, extraInt4, extraLong
                    ) as Char

                    // Advances the decoder state.
                    var advanceMethod = ReflectionCache.methodCache.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, sn, sn)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause so callers see the real failure rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
            }

            // The first four characters only act as key material, so the result holds only the
            // transformed characters after them.
            val resultString = String(bd, 4, bd.size - 4)
            result[0] = resultString
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        altIndex = (stepIndex + 37) % 128
        // A wrong argument type fails here with a ClassCastException before any composition work
        // starts.
        val int = p1 as Composer
        val res1 = p2 as Number
        content(int, res1.toInt())
        val res = Unit

        // Trace with the initial values: invoke sets altIndex to 38, and content then leaves
        // stepIndex at 65, so next is 90, which is even and does not throw.
        val next = stepIndex + 25
        altIndex = next % 128
        // Guard branch: throws when the counter parity is off.
        if (next % 2 != 0) {
            throw NullPointerException()
        }

        return res
    }

    fun content(it: Composer, index: Int) {
        // The group is skipped only when the masked flags equal 2 and the composer allows
        // skipping; any other flag value forces recomposition.
        if (index and 11 != 2 || !it.skipping) {
            if (isTraceInProgress()) {
                val traceStep = altIndex + 103
                stepIndex = traceStep % 128
                val label = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), if (traceStep % 2 == 0) 1 else 0, label)
                // The key and changed flags passed here pair with the traceEventEnd call below.
                traceEventStart(188583827, index, -1, (label[0] as String).intern())
            }
            if (source.viewModel().chatbotButtonVisible().current() as Boolean) {
                val iconTransform = IconModifier.BASE

                // Remembers the click callback, keyed on the host.
                it.startReplaceableGroup(-1125116722)
                val changed = it.changed(source)
                val owner = source
                var remembered = it.rememberedValue()
                if (!changed) {
                    stepIndex = (altIndex + 73) % 128
                }
                // A new callback is built when the host differs from the last composition or when
                // nothing has been stored yet.
                if (changed || remembered === Composer.Empty) {
                    remembered = WriteReadLambda(owner)
                    it.updateRememberedValue(remembered)
                }
                val click = remembered as Function0<*>
                // Closes the group opened above, so the remember slots stay aligned across
                // recompositions.
                it.endReplaceableGroup()

                val transforms = arrayOf<Any?>(iconTransform, click)
                // The base modifier and the remembered click callback are passed together to build
                // the icon's modifier.
                val transform =
                    IconModifierFactory.create(
                        transforms, -156989080, 156989080,
                        System.currentTimeMillis().toInt()
                    ) as IconModifier

                // Loads the chatbot drawable through the current composer and renders it with the
                // combined modifier.
                ImageRenderer.render(
                    PainterLoader.load(R.drawable.ic_button_chatbot, it, 0),
                    null,
                    transform,
                    null,
                    null,
                    0.0f,
                    null,
                    it,
                    56,
                    120
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }

            // In the traced example altIndex is 38, so q4 is 65, which is odd and does not throw.
            val q4 = altIndex + 27
            stepIndex = q4 % 128
            // Guard branch: throws when the counter parity is off.
            if (q4 % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            altIndex = (stepIndex + 125) % 128
            // Keeps the output of the previous composition without re-reading the visibility
            // state.
            it.skipToGroupEnd()
        }
    }
}
