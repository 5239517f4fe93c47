/*
 * Picks a key string from a Boolean, stores it in the key reference and sends FieldChanged with
 * the field label, that key and the normalized amount. A true flag uses the whole-number part of
 * value, and a false flag uses the string built by decodeString. decodeString maps each character
 * through a static method found by reflection, and both reflected methods it relies on are
 * resolved on first use and then reused from ReflectionCache.methods.
 */
package o

import shared.AmountFormat
import domain.PaymentField

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * key and amount are Ref holders, so a write to element outlives this call and is seen by any
 * holder of the same Ref.
 */
class KeyValueEmitter(
    private val key: Ref.ObjectRef<String>,
    private val factory: PaymentForm,
    private val background: PaymentField,
    private val amount: Ref.LongRef,
    private val value: Double,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        val i = viewModelCounter + 69
        invokeCounter = i % 128
        emit(p1)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i1 = invokeCounter + 97
        viewModelCounter = i1 % 128
        if (i1 % 2 == 0) {
            val b = 0
            val i2 = 69 / b
        }
    }

    public fun emit(p1: Boolean) {
        val i = invokeCounter + 55
        viewModelCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        // A false flag takes the decoded-key path and returns early, so the value-based key below
        // is set only when the flag is true.
        if (!p1) {
            val obj = arrayOfNulls<Any>(1)
            // decodeString leaves its result in obj[0]; intern returns the pooled instance, so
            // equal keys share one String object.
            decodeString(true, 1, charArrayOf('\u0000'), 1, 99, obj)
            this.key.element = (obj[0] as String).intern()
            factory.access001()
                .invoke(
                    PaymentAction.Input.FieldChanged(
                        background.label(),
                        this.key.element,
                        AmountFormat.normalize(this.amount.element),
                    ),
                )
            val i1 = invokeCounter + 21
            viewModelCounter = i1 % 128
            if (i1 % 2 == 0) {
                val b = 0
                val i2 = 73 / b
            }
            return
        }
        // toInt truncates toward zero, so 12.9 gives "12" and -3.7 gives "-3"; NaN gives "0", and
        // values beyond Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
        this.key.element = this.value.toInt().toString()
        factory.access001()
            .invoke(
                PaymentAction.Input.FieldChanged(
                    background.label(),
                    this.key.element,
                    AmountFormat.normalize(this.amount.element),
                ),
            )
        val i1 = invokeCounter + 97
        viewModelCounter = i1 % 128
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 138
        /**
         * Sent as the second int argument to the reflected character-mapping method for every
         * character.
         */
        private const val DECODE_KEY: Int = 661538581
        private var decodeStep: Int = 0
        private var decodeMix: Int = 1
        private var invokeCounter: Int = 0
        private var viewModelCounter: Int = 1

        // Builds a method name from NAME_BYTES, one byte per character.
        private fun decodeName(b: Byte, i: Int, s: Short, objArr: Array<Any?>) {
            // The first byte is 122 - s * 4, and each later byte is the previous one minus the
            // next entry of source, read from index 4 - b * 4 onward; the output has i * 3 + 1
            // bytes, so i = 2 gives 7 bytes and reads 6 deltas.
            var current = 122 - s * 4
            val size = i * 3 + 1
            val source = NAME_BYTES
            var pos = 4 - b * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                current = last + -pos
                pos++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes the character with the same low eight bits.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[pos]
                index++
                current += -delta
                pos++
                }
        }

        // Shifts each character, maps it through a runtime-resolved method, then optionally rotates and reverses.
        private fun decodeString(reverse: Boolean, shift: Int, cArr: CharArray, length: Int, offset: Int, objArr: Array<Any?>) {
            // DecodeState holds the index, current character and shift; inside this loop only
            // advance changes state.index, so the loop ends only when advance moves it to length.
            val state = DecodeState()
            val cArr2 = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeStep + 39
                decodeMix = step % 128
                state.current = cArr[state.index]
                // The offset is added before the reflected mapping, e.g. code 65 with offset 3
                // becomes 68.
                cArr2[state.index] = (state.current.code + offset).toChar()
                val at = state.index
                val c = cArr2[at]
                val key = DECODE_KEY
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The method is looked up under a fixed cache key and resolved only on a miss,
                    // with its class from ReflectionCache.loadClass and its name from decodeName.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // The static method gets the shifted code and DECODE_KEY, and its Char result
                    // replaces the character in place.
                    cArr2[at] = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown, or the throwable itself when it has no cause.
                    throw th.cause ?: th
                }
                advance(state)
            }
            // A positive shift rotates left, e.g. length 5 with shift 2 turns abcde into cdeab; a
            // shift above length makes the copy lengths negative and arraycopy throws.
            if (shift > 0) {
                val step = decodeMix + 57
                decodeStep = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(cArr2, 0, copy, 0, length)
                System.arraycopy(copy, 0, cArr2, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, cArr2, 0, length - state.shift)
                val next = decodeStep + 123
                decodeMix = next % 128
            }
            val decoded: CharArray
            // With reverse set, the rotated chars are read backwards into a new array, so cdeab
            // becomes baedc.
            if (reverse) {
                val step = decodeMix + 75
                decodeStep = step % 128
                decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    decoded[state.index] = cArr2[length - state.index - 1]
                    advance(state)
                }
            } else {
                decoded = cArr2
            }
            objArr[0] = String(decoded)
        }

        // Advances the decoder state through a runtime-resolved method.
        private fun advance(state: DecodeState) {
            // Calls a cached static method taking two Object parameters, passing state as both
            // arguments. Failures are unwrapped the same way as in decodeString.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
    }
}
