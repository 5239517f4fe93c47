/*
 * Reads a list of garnishment payments from the navigation data, groups it by payment method and
 * publishes the grouping as screen state. The lookup key is not a literal: decodeString builds it
 * at runtime. Each character is shifted by an offset and passed, with stringKey, to a static
 * method that is found by reflection and cached in ReflectionCache. The result is then optionally
 * rotated and reversed. stringKey is assigned once, when the companion object initializes, so it
 * is always set before any decode runs.
 */
package ro.fenbeto.garnishments.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AsyncData
import shared.CipherState
import shared.GarnishmentPaymentsState
import shared.ReflectionCache
import shared.getParcelableFromBundle

class GarnishmentPaymentsViewModel @CapturePresenterstartLivenessProcessing2 constructor() :
    ComposeViewModel<GarnishmentPaymentsState, Nothing, Nothing>() {

    override fun setInitialState(): GarnishmentPaymentsState {
        return GarnishmentPaymentsState()
    }

    override fun onCreate() {
        super.onCreate()
        val keyOut = arrayOfNulls<Any>(1)
        // The decoded key is returned through keyOut[0] rather than as a return value.
        decodeString(false, 3, charArrayOf(), 26, 207, keyOut)
        // The cast to the payment list is unchecked; a missing entry yields null, which leaves the
        // initial state untouched.
        val payments = getParcelableFromBundle(navData, (keyOut[0] as String).intern()) as List<GarnishmentDetailsModel.Payment>?
        if (payments != null) {
            setState {
                // groupBy keeps first-seen key order and item order; methods A, B, A give {A=[p1,
                // p3], B=[p2]}.
                val groupedByPaymentMethod = payments.groupBy { it.paymentMethod }
                copy(AsyncData(groupedByPaymentMethod))
            }
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private var stringKey = 0

        init {
            initStringKey()
        }

        private fun initStringKey() {
            stringKey = 661538626
        }

        // Decodes an obfuscated string: shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Adding an Int to a Char shifts its code point by offset.
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val key = stringKey
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The resolved Method is cached under a fixed id, so reflection runs only on
                    // the first character of the first decode.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toShort(), zero.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the real error.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // Nothing else in this loop changes state.index, so termination depends on this
                // call advancing it.
                advanceState(state)
            }
            // This rotates left by rotation; with length 5, rotation 2 and "abcde", "ab" moves to
            // the end, giving "cdeab", and rotation must not exceed length or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advanceState(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Advances the cipher state through a reflectively resolved method.
        private fun advanceState(state: CipherState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // This uses a separate cache id from the per-character method, so the two lookups
                // never collide.
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from the byte table, one byte per step.
        private fun decodeName(positionSeed: Int, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            val bytes = nameBytes
            // The size is always odd, 2 × lengthSeed + 1, and the loop stops after writing index
            // size − 1.
            val size = lengthSeed * 2 + 1
            var position = 3 - positionSeed * 2
            // Each later byte subtracts the next table entry after position from the running
            // value.
            var value = valueSeed * 4 + 122
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, and ISO-8859-1 maps each byte to exactly one
                // char.
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += -bytes[position]
            }
        }
    }
}
