/*
 * Chooses a drawable id for a subscription details screen: if the model's merchant type differs
 * from a string decoded at run time, it returns the card details icon, otherwise the PDF document
 * icon. decrypt builds that string by passing each char through a method found by reflection and
 * cached under an int key, then rotates and optionally reverses the chars. Companion counters kept
 * in 0..127 choose which decode parameters a call uses.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel
import ro.fenbeto.pay.R

internal class MerchantIconLookup(
    private val model: SubscriptionsDetailsCarrierModel,
) : Function0<Int> {
    override fun invoke(): Int {
        // The parity of flowCounter + 97 picks the branch: from the initial flowCounter of 1, step
        // is 98, which is even, so the first parameter set is used.
        val step = flowCounter + 97
        flowState = step % 128
        if (step % 2 == 0) {
            val merchantType = model.merchantType
            val objArr = arrayOfNulls<Any>(1)
            decrypt(true, 12, CharArray(0), 12, 101, objArr)
            // Kotlin != compares with equals, so intern does not affect the match; a mismatch
            // returns early and leaves flowCounter unchanged.
            if (merchantType != (objArr[0] as String).intern()) {
                return R.drawable.ic_card_see_details
            }
        } else {
            val merchantType = model.merchantType
            val objArr = arrayOfNulls<Any>(1)
            decrypt(false, 58, CharArray(0), 83, 49, objArr)
            if (merchantType != (objArr[0] as String).intern()) {
                return R.drawable.ic_card_see_details
            }
        }
        val icon = R.drawable.ic_pdf_document
        // Only the match path advances flowCounter: with flowState 98, next is 105, so the
        // following step is 202, again even.
        val next = flowState + 7
        flowCounter = next % 128
        return icon
    }

    companion object {
        private val decodeBuffer = byteArrayOf()
        private const val decodeOffset = 138
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowState = 0
        private var flowCounter = 1
        private var decodeSeed = 661538622

        // Decodes an obfuscated string into out[0].
        private fun decrypt(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each output char starts as the input char plus offset, then is replaced by the
            // reflective call's result on that char code and decodeSeed.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeState = (decodeCounter + 51) % 128
                state.current = input[state.index]
                result[state.index] = state.current + offset
                val pos = state.index
                val c = result[pos]
                val seed = decodeSeed
                try {
                    // The Method is looked up once and kept in methodCache under a fixed key, so
                    // later calls skip class loading and getMethod.
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b, b1.toInt(), b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    result[pos] = (method as Method).invoke(null, c.code, seed) as Char
                } catch (th: Throwable) {
                    // Reflection wraps errors from the invoked method, so rethrowing the cause
                    // surfaces the real error, or the wrapper itself when there is no cause.
                    throw th.cause ?: th
                }
                // Reflective step that moves state.index on.
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // call advances it.
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left: for length 5 and rotation 2, positions 0..1 move to 3..4 and 2..4 to
            // 0..2; rotation above length makes arraycopy throw.
            if (rotation > 0) {
                decodeState = (decodeCounter + 17) % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                decodeState = (decodeCounter + 93) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds 1 - count * 2 bytes, so count -2 gives five; each later byte is the previous
         * value minus the next source byte from pos.
         */
        private fun decodeString(seed: Byte, count: Int, start: Int, out: Array<Any?>) {
            var value = 122 - seed * 2
            var index = -1
            var pos = start * 2 + 4
            val size = 1 - count * 2
            val source = decodeBuffer
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -pos
                pos++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // One char per byte, as with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                } else {
                    value += -source[pos]
                    pos++
                }
            }
        }
    }
}
