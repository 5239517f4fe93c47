/*
 * Handles a validity-change event by storing a millisecond value from the event date's epoch day
 * in availableOnHours and a date string in priceDto. That string is formatted with a pattern built
 * at runtime by decode. decode maps each char through reflectively loaded methods, caches each
 * Method in RuntimeClasses.methodCache under a fixed key, then optionally rotates and reverses the
 * result. The companion counters change on entry and exit, but the returned state never depends on
 * them.
 */
package ro.fenbeto.feature_vignette.viewmodel

import java.lang.reflect.Method

import common.DateFormatter
import common.DecoderState
import common.Field
import common.RuntimeClasses
import common.ViewState
import common.VignetteCarDetailsContract.Event

internal class VignetteCarDetailsViewModelHandleEvent19(private val event: Event.ValidityChanged) :
    Function1<ViewState, ViewState> {
    override fun invoke(message: ViewState): ViewState {
        // bookkeeping counters with no effect on the result
        val entryStep = invokeCounter + 81
        invokeParity = entryStep % 128
        // shl binds looser than *, so this is (epochDay * 43200000) * 2, or milliseconds per day;
        // epoch day 2 gives 86,400,000 shifted to 172,800,000.
        val availableOnHours = Field(event.date().epochDay() * 43200000L shl 1)
        val date = event.date()
        val decoded = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its string into decoded[0], which the next line casts
        // to String.
        decode(true, 3, charArrayOf(), 10, 130, decoded)
        // The pattern string is interned before the date is formatted with it.
        val formatted: String = date.format(DateFormatter.forPattern((decoded[0] as String).intern()))
        val result = message.copy(
            availableOnHours = availableOnHours,
            priceDto = Field(formatted)
        )
        val exitStep = invokeParity + 59
        invokeCounter = exitStep % 128
        val returnStep = invokeCounter + 111
        invokeParity = returnStep % 128
        return result
    }

    companion object {
        private val methodNameTable: ByteArray? = byteArrayOf()
        private const val TABLE_SEED = 176
        /**
         * These counters only feed each other through modulo 128 and are read nowhere else.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        private const val CHAR_KEY = 661538560

        // Rebuilds an encoded string at runtime, transforming each char through reflectively loaded helpers.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each char is shifted by offset before the reflective transform is applied to it.
                chars[state.index] = state.current + offset
                val position = state.index
                val c = chars[position]
                val key = CHAR_KEY
                try {
                    // The Method is looked up once and cached under this key, so later chars and
                    // calls skip the class loading and the getMethod lookup.
                    var transform: Any? = RuntimeClasses.methodCache.get(2055536084)
                    if (transform == null) {
                        val helperClass = RuntimeClasses.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(zero, zero, zero, nameOut)
                        transform = helperClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache.put(2055536084, transform)
                    }
                    // Called statically with a null receiver, passing the char code and CHAR_KEY;
                    // the returned Char replaces the shifted char.
                    chars[position] = (transform as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown when present
                    // so that callers see the original error.
                    throw e.cause ?: e
                }
                try {
                    // Nothing in this loop increments state.index, so the loop ends only if this
                    // call, made with state as both arguments, changes it.
                    var step: Any? = RuntimeClasses.methodCache.get(-508744446)
                    if (step == null) {
                        step = (RuntimeClasses.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length; for "abcde" and rotation 2
            // the first two chars move to the end, giving "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // The output is reversed, with result[i] taken from chars[length - 1 - i]; this loop
            // relies on the same step call to advance state.index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val reverseStep = decodeCounter + 87
                    decodeParity = reverseStep % 128
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        var step: Any? = RuntimeClasses.methodCache.get(-508744446)
                        if (step == null) {
                            step = (RuntimeClasses.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            val text = String(result)
            val finishStep = decodeParity + 31
            decodeCounter = finishStep % 128
            out[0] = text
        }

        /**
         * Builds a string byte by byte: length is 1 - 2 * third, and each later byte is the
         * previous value minus the table entry at the advancing position, until length bytes are
         * written.
         */
        private fun methodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            val length = 1 - third * 2
            val table = methodNameTable
            var position = 3 - first * 3
            var value = 122 - second * 4
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                written = 0
                value = position + -length
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val entry = table!![position]
                written = next
                value += -entry
            }
        }
    }
}
