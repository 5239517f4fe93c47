/*
 * Holds the fields of a recurring transfer and renders them as text in toString, where each label
 * placed before a field value is produced at call time by one of two char-array decoders instead
 * of being stored as a literal. Both decoders step a cursor object through the input and apply
 * per-character transforms through reflected static methods. Each reflected Method is looked up
 * once and kept in DynamicLoader.methodCache under a fixed integer key, so later calls skip the
 * lookup. decodeShifted reflects one of its methods by a name that decodeName builds.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

data class RecurringTransfer(
    val amount: String,
    val beneficiaryIban: String?,
    val beneficiaryName: String?,
    val lastPaymentDate: Long?,
    val nextPaymentDate: Long?,
    val ownedBeneficiaryIban: Boolean?,
    val paymentId: BigDecimal,
    val processDay: String?,
    val recurrenceType: String,
    val startDate: Long,
    val swiftCode: String?,
    val transferDetails: String,
    val recurrenceScreen: String?,
) {

    companion object {
        /**
         * Passed as the second argument of the reflected per-character transform in decodeShifted.
         */
        private const val CHAR_KEY = 661538743
        private const val LONG_KEY = 6675148150384688610L
        private val NAME_BYTES = byteArrayOf()

        // Failures of a reflective call surface as their cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception; a throwable
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Looks a method up once and keeps it in the shared cache under the given key.
        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            var method = DynamicLoader.methodCache[cacheKey]
            if (method == null) {
                method = lookup()
                DynamicLoader.methodCache[cacheKey] = method
            }
            return method as Method
        }

        /**
         * The loops over a KeyedCursor never increment index themselves, so they finish only
         * because this reflected call moves the cursor forward.
         */
        private fun advanceKeyed(state: KeyedCursor) {
            unwrapping {
                cachedMethod(-1754542114) {
                    (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        private fun advanceShifted(state: ShiftCursor) {
            unwrapping {
                cachedMethod(-508744446) {
                    (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        /**
         * Runs two passes over one cursor: the first turns each char code into a masked long, and
         * the second narrows each long to a char.
         */
        private fun decodeKeyed(chars: CharArray, key: Int): String {
            val state = KeyedCursor()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val ch = chars[state.index]
                val value = unwrapping {
                    cachedMethod(1402162071) {
                        (DynamicLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, ch.code, state, state) as Long
                }
                // The mask is recomputed on each iteration; only the low 16 bits survive the
                // second pass, e.g. a masked value of 0x10041 becomes char code 0x0041.
                values[index] = value xor (LONG_KEY xor 0xEE1EF0123C7519CEuL.toLong())
                advanceKeyed(state)
            }
            val out = CharArray(values.size)
            // The first pass leaves index at chars.size, so it must be reset before the second
            // pass reads values from the start.
            state.index = 0
            while (state.index < chars.size) {
                out[state.index] = values[state.index].toInt().toChar()
                advanceKeyed(state)
            }
            return String(out)
        }

        /**
         * Shifts each char by offset, transforms it with CHAR_KEY, then optionally rotates the
         * result left by shift and reverses it; length is the number of chars read from chars.
         */
        private fun decodeShifted(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = ShiftCursor()
            val out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Char plus Int gives the char whose code is the sum, e.g. code 10 with offset 237
                // gives code 247.
                out[state.index] = state.current + offset
                val index = state.index
                val ch = out[index]
                val key = CHAR_KEY
                out[index] = unwrapping {
                    cachedMethod(2055536084) {
                        val owner = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, ch.code, key) as Char
                }
                // As with advanceKeyed, the loop ends only because this call moves state.index
                // forward.
                advanceShifted(state)
            }
            // Rotate left by the shift amount
            if (shift > 0) {
                // shift must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                // Example with "ABCD" and shift 1: copy[0] lands at out[3] and copy[1..4) at
                // out[0..3), giving "BCDA".
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal runs after rotation, so "BCDA" from the rotation example becomes "ADCB".
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = out[length - state.index - 1]
                    advanceShifted(state)
                }
            } else {
                result = out
            }
            return String(result)
        }

        /**
         * Produces count*4+1 chars. Each byte is the previous one plus the next NAME_BYTES entry,
         * starting from valueSeed*2+122 and reading the source from index 4-offsetSeed*3.
         */
        private fun decodeName(count: Int, offsetSeed: Int, valueSeed: Short): String {
            val source = NAME_BYTES
            var value = valueSeed * 2 + 122
            var sourceIndex = 4 - offsetSeed * 3
            val length = count * 4 + 1
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, so sums outside the byte range wrap around.
                out[index] = value.toByte()
                val next = index + 1
                // With count 0 the length is 1, so the loop stores one byte and returns before any
                // source entry is read.
                if (index == last) {
                    // Each byte becomes the low half of a char, with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source[sourceIndex]
                index = next
                sourceIndex++
                value += step
            }
        }
    }

    // The labels are kept encoded and decoded on every call.
    override fun toString(): String =
        StringBuilder(decodeShifted(true, 1, charArrayOf(), 36, 246).intern()).append(amount)
            .append(decodeShifted(false, 15, charArrayOf(), 18, 237).intern()).append(beneficiaryIban)
            .append(decodeKeyed(charArrayOf(), 8069).intern()).append(beneficiaryName)
            .append(decodeKeyed(charArrayOf(), 3911).intern()).append(lastPaymentDate)
            .append(decodeKeyed(charArrayOf(), 19121).intern()).append(nextPaymentDate)
            .append(decodeKeyed(charArrayOf(), 51749).intern()).append(ownedBeneficiaryIban)
            .append(decodeShifted(false, 9, charArrayOf(), 12, 234).intern()).append(paymentId)
            .append(decodeShifted(true, 9, charArrayOf(), 13, 236).intern()).append(processDay)
            .append(decodeKeyed(charArrayOf(), 6779).intern()).append(recurrenceType)
            .append(decodeShifted(false, 7, charArrayOf(), 12, 234).intern()).append(startDate)
            .append(decodeKeyed(charArrayOf(), 29527).intern()).append(swiftCode)
            .append(decodeShifted(false, 18, charArrayOf(), 18, 240).intern()).append(transferDetails)
            .append(decodeKeyed(charArrayOf(), 26293).intern()).append(recurrenceScreen)
            .append(decodeKeyed(charArrayOf('\ue405'), 40879).intern())
            .toString()
}
