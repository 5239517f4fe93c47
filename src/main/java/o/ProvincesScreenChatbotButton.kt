/*
 * Draws the chatbot button of the provinces screen as a Compose content lambda. When the screen's
 * view model reports the chatbot as visible, it draws the chatbot drawable, passing a modifier
 * built from the base modifier and a remembered click handler that sends ChatbotClicked to the
 * callback. While a trace is running, the body sits between traceEventStart and traceEventEnd, and
 * the event name comes from decode. decode fetches helper methods through reflection and caches
 * them in MethodCache under fixed integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The screen and callback are captured once, but chatbot visibility is read from the view model on
 * every invoke rather than stored.
 */
internal class ProvincesScreenChatbotButton(
    private val screen: ProvincesScreen,
    private val function: (ProvincesContract.Action) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Obfuscator bookkeeping counters.
        flowCounterA = (flowCounterB + 49) % 128
        flowCounterB = (flowCounterA + 57) % 128

        // (changed and 11) == 2 marks the inputs as unchanged, and the body is skipped only when
        // that holds and the composer is also skipping. For example, changed = 2 with skipping
        // true skips, while changed = 0 always draws.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                flowCounterB = (flowCounterA + 31) % 128
                val name = arrayOfNulls<Any>(1)
                // The label is built into a one-slot array and interned, only when tracing is on,
                // so the decode cost is paid only then.
                decode(charArrayOf(), 0, charArrayOf(), '\u7df2', charArrayOf(), name)
                traceEventStart(-1112753517, changed, -1, (name[0] as String).intern())
            }

            // The state value is cast straight to Boolean. When it is false nothing is emitted and
            // the remembered slot is not touched in this pass.
            if (screen.viewModel().chatbotVisible().value() as Boolean) {
                flowCounterB = (flowCounterA + 41) % 128
                val modifier = UiModifier.BASE as UiModifier
                // The replaceable group gives the remembered click handler a stable slot across
                // recompositions, so start and end must stay paired around the read and update.
                composer.startReplaceableGroup(469133816)
                val changedInstance = composer.changedInstance(function)
                var remembered = composer.rememberedValue()

                // A new handler is stored only on first composition (empty slot) or when the
                // callback instance changed. Otherwise the earlier instance is reused, which keeps
                // the modifier input stable.
                if (changedInstance || remembered === Composer.Empty) {
                    remembered = ProvincesScreenChatbotClick(function)
                    composer.updateRememberedValue(remembered)
                    flowCounterB = (flowCounterA + 79) % 128
                }

                val onClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                // The base modifier and the click handler are handed over in an array, and the
                // result is cast to UiModifier for the image.
                val clickable = ModifierDispatch.build(
                    arrayOf<Any?>(modifier, onClick),
                    -156989080,
                    156989080,
                    System.currentTimeMillis().toInt(),
                ) as UiModifier
                ImageComposable.render(PainterLoader.load(R.drawable.ic_button_chatbot, composer, 0), null, clickable, null, null, 0.0f, null, composer, 56, 120)
            }

            if (isTraceInProgress()) {
                traceEventEnd()
                flowCounterB = (flowCounterA + 43) % 128
            }
        } else {
            // Nothing changed and the composer is skipping, so the previously emitted group is
            // kept as it is.
            composer.skipToGroupEnd()
        }

        val next = flowCounterB + 23
        flowCounterA = next % 128
        if (next % 2 != 0) {
            81 / 0
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 101
        private const val MASK = 0x7e2d2a1262c5630aL
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Each of the three seeds is XORed with MASK in decode and folded into every output
         * character.
         */
        private val seedLong = 9091969481185780490L
        private val seedInt = 1657103114
        private val seedChar = '\u2394'

        // Decodes an obfuscated string into out[0].
        private fun decode(key: CharArray, offset: Int, source: CharArray, seed: Char, keySeed: CharArray, out: Array<Any?>) {
            // The loop and the reflective helpers share progress only through this object: index
            // picks the output position, and value is read back after each update call.
            val state = DecodeState()
            val keys = CharArray(keySeed.size)
            val work = CharArray(key.size)
            // keys and work are fresh copies, so mixing them below leaves the caller's arrays
            // unchanged.
            System.arraycopy(keySeed, 0, keys, 0, keys.size)
            System.arraycopy(key, 0, work, 0, work.size)
            keys[0] = (keys[0].code xor seed.code).toChar()
            work[2] = work[2] + offset.toChar().code
            val length = source.size
            val result = CharArray(length)
            state.index = 0
            decodeCounterB = (decodeCounterA + 75) % 128

            // Exactly one output character is produced per source character, and state.index
            // advances only at the end of a completed step.
            while (state.index < length) {
                decodeCounterA = (decodeCounterB + 85) % 128
                try {
                    // Each helper Method is looked up once and then reused from
                    // MethodCache.methods, so later iterations and later calls skip the reflective
                    // lookup.
                    var indexMethod = MethodCache.methods.get(-818761910)
                    if (indexMethod == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, indexMethod)
                    }
                    // current selects the work character that is fed to both helpers below, and
                    // next selects the keys and work slots that get overwritten.
                    val current = (indexMethod as Method).invoke(null, state) as Int

                    var nextMethod = MethodCache.methods.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, nextMethod)
                    }
                    val next = (nextMethod as Method).invoke(null, state) as Int

                    // Only the first four key slots are cycled through, picked by state.index % 4,
                    // and the picked code is scaled by 32718 before the update helper receives it.
                    val mixed = keys[state.index % 4].code * 32718
                    val currentChar = work[current]
                    var updateMethod = MethodCache.methods.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixed, currentChar.code)

                    val keyMix = keys[next].code * 32718
                    val workChar = work[current]
                    var combineMethod = MethodCache.methods.get(-1139470247)
                    if (combineMethod == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        combineMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, combineMethod)
                    }
                    val combined = (combineMethod as Method).invoke(null, keyMix, workChar.code) as Char

                    // The combined Char replaces work[next], and keys[next] takes state.value as
                    // left by the update call, so each step feeds the next one.
                    work[next] = combined
                    keys[next] = state.value
                    val position = state.index
                    // The source character is XORed with keys[next] and with the three MASK-XORed
                    // seeds. seedInt keeps only its low 32 bits and seedChar its low 16, and the
                    // whole result is then cut to a 16-bit char.
                    result[position] = ((source[position].code xor keys[next].code).toLong() xor
                        (seedLong xor MASK) xor
                        (seedInt.toLong() xor MASK).toInt().toLong() xor
                        (seedChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES into out[0].
        private fun decodeName(lengthSeed: Short, offsetSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // length is always odd: lengthSeed 0 gives 1 byte, 1 gives 3.
            val length = lengthSeed * 2 + 1
            val bytes: ByteArray? = NAME_BYTES
            // valueSeed sets the first byte: 0 gives 121, 1 gives 114.
            var value = 121 - valueSeed * 7
            // start is the first read position in NAME_BYTES: offsetSeed 0 gives 4, 1 gives 0.
            val start = 4 - offsetSeed * 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (bytes == null) {
                index = 0
                position = start
                position++
                value = start + value
            } else {
                index = 0
                position = start
            }
            // Each pass writes the running value and stops once the last slot is filled. Otherwise
            // it adds the next NAME_BYTES entry, so every byte is the previous one plus a step.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // with a zero high half.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![position]
                index++
                position++
                value += step
            }
        }
    }
}
