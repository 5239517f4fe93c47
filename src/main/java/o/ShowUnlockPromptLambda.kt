/*
 * Builds and shows the device-unlock alert. When invoked, it formats the current amount from the
 * host's amount state and fills the unlock-required string template with that amount and a decoded
 * string. It then passes the message and the host's unlock launcher to BaseFragment.showAlert. The
 * companion's decode builds its string char by char, running each char through mixChar and
 * stepping its loops with advance. Both of those look up a static method reflectively once and
 * keep it in MethodRegistry.cache under a fixed key.
 */
package o

import shared.AmountFormatter
import shared.MethodRegistry

import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics

internal class ShowUnlockPromptLambda(
    private val host: PaymentFragment,
) : Function0<Unit> {
    override fun invoke() {
        showPrompt()
    }

    fun showPrompt() {
        val fragment = host as BaseFragment
        val template = StringResources.get(ro.fenbeto.pay.R.string.p2p_device_unlock_required_desc)
        // The current value of the state's amount is converted through Number to Double before
        // formatting.
        val amountText = AmountFormatter.format(
            ((BaseFragment.dispatch(
                arrayOf<Any?>(host),
                -1157186570,
                1157186579,
                System.identityHashCode(host),
            ) as AmountState).amount().current() as Number).toDouble(),
        )
        val decoded = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf(), 3, 199, decoded)
        // Placeholders are filled in order, with the formatted amount first and the decoded string
        // second; intern returns the canonical instance of the decoded text.
        val message = String.format(template, amountText, (decoded[0] as String).intern())
        val launcher = PaymentFragment.deviceUnlockLauncher(host)
        // A missing launcher raises the same exception Kotlin throws when an uninitialized
        // lateinit property is read, so the alert is never shown without a launcher.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        BaseFragment.showAlert(fragment, null, message, false, 0, launcher, null, 109)
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * Passed as the second int argument to the reflected method in mixChar for every char.
         */
        private const val CHAR_KEY = 661538654

        // Shifts each char by the offset, maps it through a looked-up method,
        // then optionally rotates and reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // DecodeState carries the loop index, the char being processed and the rotation shift
            // between steps.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // Only advance changes state.index in this loop, so the loop ends only if that
            // reflected call moves the index forward.
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first shifted up by offset and then replaced, at the same position,
                // by mixChar's result.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                chars[position] = mixChar(chars[position])
                advance(state)
            }
            // This is a left rotation by the given number of places. For length 3 and rotation 1,
            // abc becomes bca: the first char is copied to the end and the rest are moved to the
            // front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so with both enabled abc becomes acb.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun mixChar(value: Char): Char {
            try {
                // The reflected method is resolved on first use and cached under its key, so later
                // calls skip the class and name lookup.
                var method: Any? = MethodRegistry.cache.get(2055536084)
                if (method == null) {
                    val type = MethodRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    MethodRegistry.cache.put(2055536084, method)
                }
                // The char code and CHAR_KEY are passed as the two int arguments; the returned
                // value must be a Char or the cast fails.
                return (method as Method).invoke(null, value.code, CHAR_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so the cause is
                // rethrown when present to surface the underlying error.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                var method: Any? = MethodRegistry.cache.get(-508744446)
                if (method == null) {
                    method = (MethodRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Int, lengthFactor: Byte, startFactor: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // The output length is lengthFactor times three plus one, so lengthFactor 2 yields 7
            // bytes; the read cursor starts at 4 minus three times startFactor.
            val length = lengthFactor * 3 + 1
            var cursor = 4 - startFactor * 3
            var value = seed * 2 + 122
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // Each byte written is the running value. After the last byte, the bytes are widened
            // unsigned into chars; otherwise, the next source byte is subtracted before moving on.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[cursor]
                position++
                cursor++
                value += -step
            }
        }
    }
}
