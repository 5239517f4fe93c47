/*
 * Runs one of several onboarding capture actions when invoked, chosen by activityIndex. Index 0
 * shows a notice whose message comes from decryptChars. The other indexes look up the screen's
 * callback through ScreenCallbacks and send it a capture event. decryptChars, advanceState and
 * decodeLiteral work together on character data, resolving methods by reflection and caching them
 * in ReflectionCache. The companion counters are shared by every instance and are rewritten on
 * each invoke and decode.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.SydeVioScreenConfiguration
import ro.fenbeto.pay.R

/**
 * A zero-argument Lambda holding which action to run, the screen whose callback receives events,
 * and a flag read only by action 1.
 */
internal class KeyStreamDecryptLambda(

    private val activityIndex: Int,
    private val screen: CaptureStepScreen,
    private val flag: Boolean,

) : Lambda<Unit>(0), () -> Unit {
    companion object {
        /**
         * Source bytes read by decodeLiteral and by the seed computed in decryptChars.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 72

        // Branch counters updated alongside the decoding and dispatch steps
        private var decodeCounter = 0
        private var decodeStep = 1
        private var writeCounter = 0
        private var viewModelsCounter = 1

        /**
         * Passed unchanged as the second argument of the per-character method resolved in
         * decryptChars.
         */
        private var remoteCounter = 661538697

        /**
         * Builds a string in three stages and returns it through result[0], so result needs at
         * least one slot. First, each char is offset and then replaced by what a reflectively
         * resolved method returns. Next, the array is rotated left by shift. Last, it is reversed
         * when reverse is true. Only the first length chars of input are read, so input must hold
         * at least that many.
         */
        private fun decryptChars(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            decodeCounter = (decodeStep + 85) % 128
            while (state.index < length) {

                state.current = input[state.index]
                // With offset 252, as dispatch uses, a char with code 10 becomes code 262 before
                // the reflective call.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = remoteCounter
                    args[0] = c.code
                    // The method is resolved once under this key and cached, so later chars skip
                    // class loading and name decoding.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (encodedBytes[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(seed.toShort(), seed.toInt(), seed.toShort(), name)
                        // The decoded name must match a static method taking two ints and
                        // returning a Char, since invoke uses a null receiver.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                advanceState(state)
                decodeCounter = (decodeStep + 15) % 128
            }

            // Rotates left: with length 5 and shift 2, abcde becomes cdeab. The first shift chars
            // move to the tail and the rest move to the front. A shift larger than length makes
            // arraycopy throw.
            if (shift > 0) try {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            } catch (e: Exception) {
                throw e
            }

            // In the odd-step branch the chars are copied from the end, so abc becomes cba. The
            // branch is picked by the parity of the shared counter.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 113
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = chars[(length % state.index) ushr 0]
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    advanceState(state)
                }
                chars = reversed
            }

            result[0] = String(chars)
        }

        // Moves the state to the next index through a reflectively resolved method
        private fun advanceState(state: CipherState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces a string of 1 - 4*countSeed chars, so countSeed must be zero or negative. The
         * first char's code is valueSeed*2 + 122. Each following char subtracts the next byte of
         * encodedBytes, read from index 4 - 2*indexSeed onward. Example: all seeds 0 give one char
         * of code 122 and read no bytes.
         */
        private fun decodeLiteral(countSeed: Short, valueSeed: Int, indexSeed: Short, result: Array<Any?>) {
            val size = 1 - (countSeed * 4)
            val bytes = encodedBytes
            var position = (3 - (indexSeed * 2))
            var value = (valueSeed * 2) + 122
            val out = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            if (bytes == null) { value = position + -value }
            while (true) {
                // Values wrap to a byte here and are read back as unsigned, so every char code
                // lies in 0..255.
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val b = bytes[position]
                index++
                value += -b
            }
        }
    }

    /**
     * Sets viewModelsCounter from writeCounter before dispatch, so the counter checks inside
     * dispatch see this value.
     */
    override fun invoke() {
        val step = writeCounter + 27
        viewModelsCounter = step % 128
        dispatch()
        val next = writeCounter + 51
        viewModelsCounter = next % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        when (activityIndex) {
            0 -> {
                // Creates a notice for the screen's host context through the factory. Its message
                // is then decoded with shift 28, length 29 and offset 252.
                val factory = Notice.FACTORY
                val notice = (Notice.Factory.create(
                    arrayOf<Any?>(factory, screen.hostContext()), 457363630, -457363630,
                    System.identityHashCode(factory)
                ) as Notice)

                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decryptChars(false, 28, encoded, 29, 252, decoded)

                // The decoded message is interned and attached with withMessage, and the resulting
                // handle is shown.
                NoticeHandle.show(
                    arrayOf<Any?>(
                        (Notice.withMessage(arrayOf<Any?>(notice, (decoded[0] as String).intern()), -861920847, 861920885, System.identityHashCode(notice)) as NoticeHandle)
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt())
            }
            1 -> {
                // When flag is set, a fiscal code capture screen is configured and sent as
                // CaptureDocument. Otherwise the flow simply moves to Next.
                if (flag) {
                    val callback = ScreenCallbacks.lookup(
                        arrayOf<Any?>(screen),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(screen)
                    ) as (Any?) -> Any?
                    val enabled = CaptureType.FISCAL_CODE_CAPTURE
                    val toolbarTitle = ResourceStrings.text(
                        R.string.onboarding_it_capture_fiscal_code_title
                    )
                    val contentMessage = ResourceStrings.text(
                        R.string.onboarding_it_capture_fiscal_code_message
                    )
                    // Arguments are positional. The title and message are resolved text, while the
                    // toolbar, retry and continue entries stay as resource ids.
                    val configuration = SydeVioScreenConfiguration(
                        enabled,
                        R.drawable.ic_arrow_back,
                        R.string.onboarding_it_capture_fiscal_code_toolbar,
                        toolbarTitle,
                        null,
                        contentMessage,
                        R.string.onboarding_it_capture_retry_button,
                        null,
                        R.string.continue_label
                    )
                    callback.invoke(Onboarding.Capture.Event.CaptureDocument(configuration))
                    val step = viewModelsCounter + 11
                    writeCounter = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    (ScreenCallbacks.lookup(
                        arrayOf<Any?>(screen),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(screen)
                    ) as (Any?) -> Any?).invoke(Onboarding.Capture.Event.Next)
                }
            }
            2 -> {
                (ScreenCallbacks.lookup(
                    arrayOf<Any?>(
                        screen
                    ),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(screen)
                ) as (Any?) -> Any?).invoke(Onboarding.Capture.Event.Next)
            }
            3 -> {
                (ScreenCallbacks.lookup(
                    arrayOf<Any?>(
                        screen
                    ),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(screen)
                ) as (Any?) -> Any?).invoke(Onboarding.Capture.Event.Review)
            }
            else -> {
                // Indexes 4 and 5 both send Complete, but only one is accepted per call. If
                // viewModelsCounter + 37 is odd, only 5 passes; if even, only 4. With
                // viewModelsCounter 0 the sum is 37, so only 5 proceeds. Any other index returns
                // without sending.
                val step = viewModelsCounter + 37
                writeCounter = step % 128
                if (step % 2 != 0) {
                    if (activityIndex != 5) return
                } else {
                    if (activityIndex != 4) return
                }
                val next = viewModelsCounter + 11
                writeCounter = next % 128
                (ScreenCallbacks.lookup(
                    arrayOf<Any?>(
                        screen
                    ),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(screen)
                ) as (Any?) -> Any?).invoke(Onboarding.Capture.Event.Complete)
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
    }
}
