/*
 * Compose content lambda that, when the generator's view model reports true, draws the chatbot
 * button, whose click sends the chatbot-button event to the generator's event handler. While a
 * system trace runs, the drawing is wrapped in a trace section whose name decodeStr builds. The
 * companion counters are shared by every instance and change on each call. decodeStr resolves its
 * mixing step by reflection and caches the Method in ReflectionCache.
 */
package o

import shared.CallDispatcher

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * invoke passes both of its arguments to write, and write reads the generator for the visibility
 * flag and for the click target.
 */
internal class KeyPairContentLambda(private val generator: GOST3410KeyPairGenerator) : Function2<Composer, Int, Unit> {
    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 56
        /**
         * Each step adds a constant and keeps the remainder mod 128, so these stay in 0..127. For
         * example, stateLow 0 plus 119 gives stateHigh 119 % 128 = 119; the parity of a sum picks
         * a branch.
         */
        private var stateLow: Int = 0
        private var stateHigh: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1
        /**
         * Constant chars fed into decodeStr's rounds; before each is added, it is XORed with
         * xorMask and narrowed to Int, then to Char.
         */
        private var charA: Char = '\u3ee5'
        private var charB: Char = '\u4809'
        private var charC: Char = '\u121e'
        private var charD: Char = '\u808f'
        private val xorMask = 0xbe1ed7534af03308uL.toLong()

        // Decodes the chars pairwise with 16 rounds of a reflectively resolved mixing step; the result goes to output[0].
        private fun decodeStr(param: CharArray, limit: Int, output: Array<Any?>) {
            // The write field is the index of the current pair. The loop body never changes it, so
            // the loop advances only through the reflective call that is given the cursor at the
            // end of each pass.
            val state = DecodeCursor()
            val buffer = CharArray(param.size)
            state.write = 0
            // Index 0 and index 1 hold the two chars of the pair that is being mixed.
            val tempBuffer = CharArray(2)
            var step = stateLow + 119
            stateHigh = step % 128

            while (state.write < param.size) {
                step = stateHigh + 109
                stateLow = step % 128
                if (step % 2 != 0) {
                    tempBuffer[0] = param[state.write]
                    tempBuffer[0] = param[state.write - 1]
                } else {
                    tempBuffer[0] = param[state.write]
                    tempBuffer[1] = param[state.write + 1]
                }

                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 58224, then
                // 17721, then -22782. As an Int, it simply keeps falling.
                var sum = 58224
                var counter = 0
                while (counter < 16) {
                    step = stateLow + 115
                    stateHigh = step % 128

                    // First half-round: a value built from the first char, sum and the masked
                    // charC, plus the first char shifted right by 5, goes with the second char and
                    // charD to the resolved method. Its Char result replaces the second char.
                    var combined = (tempBuffer[0].code + sum) xor
                        ((tempBuffer[0].code shl 4) + (charC.code.toLong() xor xorMask).toInt().toChar().code)
                    var temp = tempBuffer[0].code ushr 5

                    val paramBytes = arrayOf<Any?>(
                        tempBuffer[1].code,
                        combined,
                        temp,
                        charD.code
                    )

                    tempBuffer[1] = try {
                        // The Method is cached under this int key, so getMethod runs only on the
                        // first miss; both half-rounds share the key and therefore the same
                        // method.
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *paramBytes) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the invoked method in an
                        // InvocationTargetException; rethrowing its cause surfaces the method's
                        // own exception.
                        throw e.cause ?: e
                    }

                    // Second half-round mirrors the first, using charA, charB and the updated
                    // second char, and its result replaces the first char.
                    combined = (tempBuffer[1].code + sum) xor
                        ((tempBuffer[1].code shl 4) + (charA.code.toLong() xor xorMask).toInt().toChar().code)
                    temp = tempBuffer[1].code ushr 5

                    val paramBytes2 = arrayOf<Any?>(
                        tempBuffer[0].code,
                        combined,
                        temp,
                        charB.code
                    )

                    tempBuffer[0] = try {
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *paramBytes2) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    sum -= 40503
                    counter++
                }

                // The mixed pair is written back at the same two positions, so the buffer keeps
                // the input's length until the final cut.
                buffer[state.write] = tempBuffer[0]
                buffer[state.write + 1] = tempBuffer[1]

                try {
                    // A second cached method, under its own key, receives the cursor; on a cache
                    // miss, decodeName builds its name before getMethod is called.
                    var loadClassMethod = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (loadClassMethod == null) {
                        val clazz = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>

                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOutput)

                        loadClassMethod = clazz.getMethod(
                            nameOutput[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1313859182, loadClassMethod)
                    }
                    (loadClassMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // String(buffer, 0, limit) throws IndexOutOfBoundsException when limit exceeds
            // param.size, so limit must not be larger than the input.
            output[0] = String(buffer, 0, limit)
        }

        // Builds a name from running sums over encodedBytes, one byte per char.
        private fun decodeName(code: Byte, length: Short, index: Short, output: Array<Any?>) {
            val data = encodedBytes
            // The first byte is 72 minus four times code, and each later byte adds one data byte
            // to the previous value; with length 2, for example, resultSize is 5.
            val shift1 = (index * 3).toInt()
            var offset = 72 - (code * 4).toInt()
            val resultSize = (length * 2) + 1
            val result = ByteArray(resultSize)
            var idx = 0
            do {
                result[idx++] = offset.toByte()
                if (idx == resultSize) {
                    break
                }
                offset += data[4 - shift1 + idx - 1]
            } while (true)
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so a running
            // value that wrapped past 127 still yields exactly one char per byte.
            output[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    /**
     * flagA and flagB step in the same way as the counters in decodeStr, and both branches call
     * write with the same arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = flagA + 35
        flagB = step % 128
        if (step % 2 == 0) {
            write(composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            write(composer, changed)
        }
        val next = flagB + 125
        flagA = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Only bit 1 of the 0xb bits is set when nothing the content reads has changed. For example,
     * changedFlags 2 gives 2 and then checks skipping, while 3 gives 3 and composes anyway; a
     * skipping composer jumps to the group end and draws nothing.
     */
    fun write(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2) {
            val step = flagA + 85
            flagB = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The section is opened only while a trace runs, using a fixed key and the interned name
        // from decodeStr; the traceEventEnd at the end is guarded by the same check.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeStr(encoded, 125, decoded)
            traceEventStart(125706897, changedFlags, -1, (decoded[0] as String).intern())
            val step = flagA + 17
            flagB = step % 128
        }
        // When the flag is false, no group is started and nothing is drawn.
        if (generator.viewModels().IconCompatParcelizer().write() as Boolean) {
            val step = flagA + 17
            flagB = step % 128
            val modifier = ScreenModifier.EMPTY as ScreenModifier
            // A replaceable group with a fixed key keeps the remembered handler in a stable slot
            // across recompositions, and the group must close before the modifier is built.
            composer.startReplaceableGroup(-572196324)
            val changed = composer.changed(generator)
            val owner = generator
            var remembered = composer.rememberedValue()
            // A new click handler is stored only when the owner changed or nothing is remembered yet.
            val needsNew = if (changed) {
                true
            } else {
                val next = flagB + 63
                flagA = next % 128
                if (next % 2 != 0) {
                    val empty = Composer.Empty
                    (null as Array<Any>?)!!.size
                    remembered === empty
                } else {
                    remembered === Composer.Empty
                }
            }
            // The handler captures owner and sends it the chatbot-button event;
            // updateRememberedValue keeps that one instance until the generator changes.
            if (needsNew) {
                val created: () -> Unit = {
                    owner.eventHandler().invoke(
                        CMacWithIV.RemoteActionCompatParcelizer.ChatbotButtonClicked.IconCompatParcelizer
                    )
                }
                remembered = created
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            // CallDispatcher combines the base modifier and the click handler into the clickable
            // modifier, with the current time as its last argument.
            val clickableModifier = CallDispatcher.read(
                arrayOf<Any>(modifier, onClick),
                -156989080,
                156989080,
                System.currentTimeMillis().toInt()
            ) as ScreenModifier
            // Draws the chatbot button drawable with the clickable modifier in the current
            // composer.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_button_chatbot, composer, 0),
                null,
                clickableModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
        }
        // Closes the section opened above under the same check, so every begin has a matching end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
