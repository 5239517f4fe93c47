/*
 * A Compose content lambda of two arguments either skips its group or, inside optional trace
 * events, hands a fixed argument array holding the composer to DeliveryAddressBindings.dispatch.
 * Its strings are built at run time by decodeToString, which offsets each character, passes it
 * with decodeKey through a method resolved by reflection and cached in MethodCache, then may
 * rotate and reverse the result. The companion's init must call initDecodeKey before decoding can
 * give meaningful output. flowCounter and flowParity are shared counters kept modulo 128, and the
 * parity of a sum picks between branches.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A singleton: the constructor is private, so callers use the companion's INSTANCE, and arity 2
 * matches the composer and changed arguments.
 */
internal class DeliveryAddressContent private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The two updates reduce modulo 128, so with the non-negative start values flowParity stays
     * within 0 to 127.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = flowCounter + 23
        flowParity = step % 128
        render(composer, changed)
        val nextStep = flowCounter + 41
        flowParity = nextStep % 128
    }

    fun render(composer: Composer, changed: Int) {
        // Masking changed with 0xb keeps bits 0, 1 and 3, and a result of 2 means only bit 1 of
        // those is set. For example, changed 2 or 6 passes this test, while 3 or 10 does not, and
        // skipping also needs the composer to report it may skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = flowParity + 99
            flowCounter = step % 128
            // The branch follows the parity of flowParity plus 99; with the initial flowParity of
            // 1, step is 100 and the else branch runs.
            if (step % 2 != 0) {
                composer.skipToGroupEnd()
                // Deliberately dereferences null, throwing a NullPointerException
                val length = (null as Array<Any?>?)!!.size
            } else {
                composer.skipToGroupEnd()
            }
            return
        }

        // Both branches open the same trace key with the same changed value and differ only in the
        // arguments passed to decodeToString.
        if (isTraceInProgress()) {
            val step = flowParity + 121
            flowCounter = step % 128
            if (step % 2 != 0) {
                traceEventStart(-34936371, changed, -1, decodeToString(false, 124, 31, 18564))
            } else {
                traceEventStart(-34936371, changed, -1, decodeToString(false, 59, 89, 265))
            }
        }

        // The array passes the composer at index 11 among fifteen entries, followed by two integer
        // arguments and a trailing 0.
        DeliveryAddressBindings.dispatch(
            arrayOf<Any?>(
                decodeToString(false, 5, 5, 274),
                decodeToString(false, 2, 8, 277),
                decodeToString(false, 5, 5, 274),
                decodeToString(false, 2, 8, 277),
                null,
                null,
                decodeToString(true, 4, 8, 345),
                false,
                0,
                null,
                null,
                composer,
                1576374,
                0,
                1968
            ),
            1958316950,
            -1958316950,
            0
        )

        // Ends the event only when tracing is running, matching the start call above, which had
        // the same guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var decodeKey = 0
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Branch-selection counters shared by every call, not per instance.
         */
        private var flowCounter = 0
        private var flowParity = 1

        @JvmField
        val INSTANCE: DeliveryAddressContent

        /**
         * Sets decodeKey before INSTANCE is created, since decoding reads decodeKey.
         */
        init {
            nameSeed = 38
            decodeCounter = 0
            decodeParity = 1
            flowCounter = 0
            flowParity = 1
            initDecodeKey()
            INSTANCE = DeliveryAddressContent()
            val step = flowParity + 79
            flowCounter = step % 128
        }

        /**
         * Sets the key that decode passes to the reflected transform with every character.
         */
        internal fun initDecodeKey() {
            decodeKey = 661538698
        }

        private fun decodeToString(
            reverse: Boolean,
            shift: Int,
            length: Int,
            offset: Int
        ): String {
            // decode writes its string into this one-slot array; the value is interned so equal
            // results share one instance.
            val result = arrayOfNulls<Any?>(1)
            decode(reverse, shift, charArrayOf(), length, offset, result)
            return (result[0] as String).intern()
        }

        // Advances the decoding index through a reflectively resolved method
        private fun advanceIndex(state: DecodeState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // Resolved once and cached under a fixed key; the same state object is passed as
                // both arguments.
                var method: Any? = MethodCache.methods[-508744446]
                if (method == null) {
                    method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a failure from the called method, so its cause is rethrown to
                // surface the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun decode(
            reverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // DecodeState carries the loop index, current character and shift, and advanceIndex
            // moves the index forward.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (true) {
                if (state.index >= length) {
                    if (shift > 0) {
                        val step = decodeCounter + 57
                        decodeParity = step % 128
                        state.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(decoded, 0, copy, 0, length)
                        // These two copies rotate left by shift. With length 5, shift 2 and
                        // "abcde", copy[0..1] goes to positions 3..4 and copy[2..4] goes to
                        // positions 0..2, giving "cdeab".
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
                    }
                    if (reverse) {
                        val step = decodeCounter + 9
                        decodeParity = step % 128
                        val reversed = CharArray(length)
                        // When step is even, the reversal starts at index 1, so position 0 of
                        // reversed is left as its default character.
                        state.index = if (step % 2 == 0) 1 else 0
                        while (state.index < length) {
                            // Mirrors the index, so position i takes character length-1-i.
                            reversed[state.index] = decoded[length - state.index - 1]
                            advanceIndex(state)
                        }
                        decoded = reversed
                    }
                    result[0] = String(decoded)
                    return
                }

                val step = decodeParity + 89
                decodeCounter = step % 128
                state.current = chars[state.index]
                // Each input character is first shifted by offset, and the sum is then replaced by
                // the reflected transform of its code and decodeKey.
                decoded[state.index] = state.current + offset
                val position = state.index
                val value = decoded[position]
                val key = decodeKey
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    var method: Any? = MethodCache.methods[2055536084]
                    if (method == null) {
                        val owner = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        // The method name comes from decodeName, called with the byte -1 as start
                        // and 0 as seed and size.
                        decodeName(first.toInt(), second.toShort(), second, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = transformed
                advanceIndex(state)
            }
        }

        private fun decodeName(
            start: Int,
            seed: Short,
            size: Byte,
            result: Array<Any?>
        ) {
            // The output holds size*2+1 bytes; every byte after the first adds the next nameBytes
            // entry to the running value, which starts at 122 - seed*4.
            val length = size * 2 + 1
            val source = nameBytes
            var position = start + 4
            var index = -1
            var value = 122 - seed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = position + value
            }
            while (true) {
                // position advances before the read, so the first entry added is
                // nameBytes[start+5].
                position++
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[position]
            }
        }
    }
}
