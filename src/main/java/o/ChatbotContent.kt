/*
 * Draws the chatbot button in Compose, but only while the view model's button state is true. The
 * click handler is a remembered ChatbotInvokeAction, which ClickDispatch turns into the modifier
 * of the image. When tracing is on, the trace name comes from decipher. decipher runs 16
 * Feistel-style rounds over pairs of ints and builds its round keys from keySchedule through a
 * reflected method. That method is cached in ReflectionCache.methods and is named by
 * fillStringBuffer from encodedData. The top-level counters are mutable state shared by every
 * instance, and each is updated modulo 128.
 */
package o

import app.ImageComposables
import core.DrawablePainters

import chatbot.ChatbotScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * stepA and stepB are shared by all ChatbotContent instances, and each update takes a sum modulo
 * 128, so both stay in 0..127.
 */
private var stepA = 0
private var stepB = 1
/**
 * tempIndexA and tempIndexB are the same kind of modulo-128 counters, updated only inside
 * decipher.
 */
private var tempIndexA: Int = 0
private var tempIndexB: Int = 1
/**
 * fillStringBuffer reads bytes from encodedData, and decipher passes encodedData[0] as all three
 * seeds of fillStringBuffer.
 */
private val encodedData = byteArrayOf()
/**
 * Supplies the round keys: decipher maps each entry through the reflected method before the keys
 * are used.
 */
private var keySchedule: IntArray? = intArrayOf()
private val mask = 229

/**
 * Compose content for the floating chatbot button.
 */
 class ChatbotContent(private val word: ChatbotScreen) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Compose calls this Function2 entry with the composer and the changed bitmask, and both are
     * forwarded unchanged to Content.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Counter checks; the even branches throw.
        val step = stepA + 47
        stepB = step % 128
        if (step % 2 == 0) {
            Content(composer, changed)
            val length = (null as Array<Any?>?)!!.size
        } else {
            Content(composer, changed)
        }
        val next = stepA + 13
        stepB = next % 128
        if (next % 2 == 0) {
            val quotient = 14 / 0
        }
    }

    fun Content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the force bit and the parameter-state bits; a result of 2 means
        // nothing changed. For example, changed=2 gives 2, so the group is skipped if the composer
        // allows it, while changed=3 gives 3 and recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is only deciphered while a trace is running, so normal frames skip
            // the cipher; decipher stores the 197-char name in traceName[0].
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decipher(intArrayOf(), 197, traceName)
                traceEventStart(-1481175100, changed, -1, (traceName[0] as String).intern())
            }
            // When the state is false, no button is emitted, but the trace event is still closed
            // below.
            if (word.viewModel().chatbotButtonState().current() as Boolean) {
                stepA = (stepB + 87) % 128
                val baseModifier = UiModifier.BASE as UiModifier
                // Must be paired with endReplaceableGroup so the remembered slot keeps the same
                // position in the composition.
                composer.startReplaceableGroup(-1803341221)
                // changed(word) compares word with the value stored in the slot and records the
                // new one, so it is true on the first composition or after the screen instance
                // changes.
                val wordChanged = composer.changed(word)
                var remembered = composer.rememberedValue()
                if (!wordChanged) {
                    stepA = (stepB + 7) % 128
                }
                // A fresh action is built on the first composition (an Empty slot) or when word
                // changes, so the click always targets the current screen.
                if (wordChanged || remembered === Composer.Empty) {
                    remembered = ChatbotInvokeAction(word)
                    composer.updateRememberedValue(remembered)
                }
                val baseOnClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                // ClickDispatch receives the base modifier and the remembered click action, and
                // the UiModifier it returns becomes the image's modifier.
                val onClick = ClickDispatch.dispatch(arrayOf<Any?>(baseModifier, baseOnClick), -156989080, 156989080, System.currentTimeMillis().toInt()) as UiModifier
                ImageComposables.image(
                    DrawablePainters.painterResource(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0),
                    null,
                    onClick,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
                stepB = (stepA + 111) % 128
            }
            // Closes the event opened by traceEventStart above, and only when tracing is running.
            if (isTraceInProgress()) {
                stepA = (stepB + 9) % 128
                traceEventEnd()
            }
        }
    }

    companion object {

        /** Decodes the encrypted blocks of [imput] into a string of [length] chars stored in result[0]. */
        private fun decipher(imput: IntArray, length: Int, result: Array<Any?>) {
            // state carries the block index and both halves between steps, and it is also handed
            // to the reflected methods.
            val state = CipherState()
            val stringBuffer = CharArray(4)
            // Each input int yields two chars. With 4 ints the buffer holds 8 chars, and a length
            // of 7 then keeps the first 7.
            val recoveredData = CharArray(imput.size * 2)
            var temp = keySchedule
            if (temp != null) {
                val step = tempIndexB + 61
                tempIndexA = step % 128
                val mapped = IntArray(temp.size)
                var index = if (step % 2 != 0) 1 else 0
                while (index < temp.size) {
                    val value = try {
                        val args = arrayOf<Any?>(temp[index])
                        // The method is looked up and named only once, then read from the cache
                        // under the same int key.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first = encodedData[0]
                            val name = arrayOfNulls<Any>(1)
                            fillStringBuffer(first, first.toShort(), first.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to surface
                        // the original one.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                    tempIndexA = (tempIndexB + 39) % 128
                }
                // After this point only the size of temp is read; it sets the size of action.
                temp = mapped
            }
            val action = IntArray(temp!!.size)
            // keySchedule is mapped a second time, and this second result is what is copied into
            // action as the round keys.
            var params = keySchedule
            if (params != null) {
                val peeked = IntArray(params.size)
                var index = 0
                while (index < params.size) {
                    val value = try {
                        val args = arrayOf<Any?>(params[index])
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val first = encodedData[0]
                            val name = arrayOfNulls<Any>(1)
                            fillStringBuffer(first, first.toShort(), first.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    peeked[index] = value
                    index++
                }
                params = peeked
            }
            System.arraycopy(params, 0, action, 0,
                action.size)
            state.index = 0
            // Nothing in this loop body advances state.index except the reflected methods that
            // receive state.
            while (state.index < imput.size) {
                tempIndexB = (tempIndexA + 31) % 128
                // Each int is split into its high and low 16 bits as chars and then rejoined. For
                // example, 0x00410042 becomes 0x41 and 0x42, and left becomes 0x00410042 again.
                stringBuffer[0] = (imput[state.index] shr 16).toChar()
                stringBuffer[1] = imput[state.index].toChar()
                stringBuffer[2] = (imput[state.index + 1] shr 16).toChar()
                stringBuffer[3] = imput[state.index + 1].toChar()
                state.left = (stringBuffer[0].code shl 16) + stringBuffer[1].code
                state.right = (stringBuffer[2].code shl 16) + stringBuffer[3].code
                // The keys in action are scheduled before and after each block.
                CipherState.scheduleKeys(action)

                // In each round the left half is XORed with a round key and mixed, the reflected
                // method combines the result with state, and the halves then shift.
                for (index in 0..15) {
                    state.left = state.left xor action[index]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // The swap undoes the last round's exchange, and keys 16 and 17 whiten the output,
                // so action needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor action[16]
                state.left = state.left xor action[17]
                val halves = intArrayOf(state.left, state.right)
                // ushr extracts the high half without sign extension, and toChar keeps the low 16
                // bits.
                stringBuffer[0] = (state.left ushr 16).toChar()
                stringBuffer[1] = state.left.toChar()
                stringBuffer[2] = (state.right ushr 16).toChar()
                stringBuffer[3] = state.right.toChar()
                CipherState.scheduleKeys(action)
                // index counts ints and the output holds two chars per int, so block index 2 fills
                // chars 4..7.
                recoveredData[state.index * 2] = stringBuffer[0]
                recoveredData[state.index * 2 + 1] = stringBuffer[1]
                recoveredData[state.index * 2 + 2] = stringBuffer[2]
                recoveredData[state.index * 2 + 3] = stringBuffer[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String constructor throws if length exceeds recoveredData's size.
            result[0] = String(recoveredData, 0, length)
        }

        /** Builds a name from [encodedData] and stores it in out[0]. */
        private fun fillStringBuffer(offsetSeed: Byte, valueSeed: Short, halfLength: Int, out: Array<Any?>) {
            // value starts at 103 minus four times valueSeed, and the output holds 2*halfLength+1
            // bytes. With seeds of 1, value starts at 99, size is 3 and offset is 1.
            var value = 103 - valueSeed * 4
            val size = halfLength * 2 + 1
            var offset = 4 - offsetSeed * 3
            val data: ByteArray? = encodedData
            val stringBuffer2 = ByteArray(size)
            val last = size - 1
            var position = 0
            if (data == null) {
                value += -offset
            }
            // Each pass writes value as a byte, then subtracts the next data byte, so byte k is
            // the start value minus the sum of the first k bytes read. The loop stops after size
            // bytes.
            while (true) {
                stringBuffer2[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly size chars.
                    out[0] = String(stringBuffer2, Charsets.ISO_8859_1)
                    return
                }
                offset++
                val delta = data!![offset]
                position++
                value += -delta
            }
        }
    }
}
