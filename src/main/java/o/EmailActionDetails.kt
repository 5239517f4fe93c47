/*
 * Holds an email action string and its action info string, and gives them value-based equality,
 * hashing and a readable form. Reads and the overridden members advance two companion counters,
 * stateA and stateB, kept modulo 128. These counters are shared by every instance. toString
 * appends a suffix produced by decodeString. decodeString resolves helper methods by reflection
 * and caches them in ReflectionCache.methodCache under fixed integer keys. It walks the input one
 * character at a time through a DecoderState whose index and lastChar those helpers read and
 * update.
 */
package o

import java.lang.reflect.Method

class EmailActionDetails(private val emailActionValue: String, private val actionInfoValue: String) {
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 176

        /**
         * counterA and counterB are advanced only by decodeString, while stateA and stateB are
         * advanced by the getters and the overridden members; all four stay in 0..127 because each
         * update is taken modulo 128.
         */
        private var counterA = 0

        private var counterB = 1

        private var stateA = 0

        private var stateB = 1

        /**
         * These three values are each XORed with the same fixed long mask and folded into every
         * output character of decodeString.
         */
        private var xorLong = -6575567747277356323L
        private var xorInt = 1657103114
        private var xorChar = '\u630a'

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(
            keyChars: CharArray,
            keyOffset: Int,
            input: CharArray,
            seed: Char,
            stateChars: CharArray,
            out: Array<Any?>
        ) {
            // The DecoderState instance carries the loop index and lastChar between this loop and
            // the reflective helpers, so the helpers and the loop must agree on state.index.
            val state = DecoderState()
            val stateCopy = CharArray(stateChars.size)
            val keyCopy = CharArray(keyChars.size)
            // Working on copies keeps the caller's key and state arrays unchanged while seed and
            // keyOffset alter the first state slot and the third key slot.
            System.arraycopy(stateChars, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyOffset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val keyIndex: Int = try {
                    // Each helper Method is resolved on first use and then reused from the cache
                    // under its integer key, so the class lookup and name building run once per
                    // key.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b, b, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val slotIndex: Int = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through slots 0 to 3 of stateCopy; for example, index 5
                // reads slot 1.
                val mixed = stateCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSlot = stateCopy[slotIndex].code * 32718
                val slotKeyChar = keyCopy[keyIndex]
                val charValue: Char = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSlot, slotKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies makes each later character depend on the ones
                // decoded before it.
                keyCopy[slotIndex] = charValue
                stateCopy[slotIndex] = state.lastChar
                // Each output character is the input character XORed with the updated state slot
                // and the three unmasked constants; the long result is narrowed to a Char, keeping
                // the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor stateCopy[slotIndex].code.toLong()
                        xor (xorLong xor 0x7e2d2a1262c5630aL)
                        xor (xorInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next = counterB + 111
                // counterA moves on every character, and counterB moves once after the loop ends.
                counterA = next % 128
            }
            val decoded = String(result)
            val next = counterA + 121
            counterB = next % 128
            // The decoded string is returned through out[0] rather than as a return value.
            out[0] = decoded
        }

        // Builds a reflective method name from the seed values and nameBytes.
        private fun decodeMethodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // The starting byte value comes from s, and each later byte adds the next entry of
            // nameBytes to the running value.
            var value = s * 7 + 114
            val bytes: ByteArray? = nameBytes
            // With b1 = 0 the length is 1, so the loop stores one byte and returns before it reads
            // nameBytes at all.
            val length = 1 - b1 * 3
            var position = 3 - b * 3
            val decoded = ByteArray(length)
            var count = 0
            if (bytes == null) {
                value = length + value
            }
            while (true) {
                position++
                val next = count + 1
                decoded[count] = value.toByte()
                if (next == length) {
                    // Each byte maps to the char of the same unsigned value.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![position]
                count = next
            }
        }
    }

    val emailAction: String
        get() {
            // Reading the property advances stateB and then stateA modulo 128; the returned value
            // is just the stored field.
            val i = stateA + 33
            stateB = i % 128
            val value = emailActionValue
            val i1 = stateB + 101
            stateA = i1 % 128
            return value
        }

    val actionInfo: String
        get() {
            val i = stateB + 115
            stateA = i % 128
            val value = actionInfoValue
            val i1 = stateB + 109
            stateA = i1 % 128
            return value
        }

    override fun toString(): String {
        // The field values are appended unquoted and unescaped, followed by the decoded suffix.
        val builder = StringBuilder("EmailActionDetails(emailAction=").append(emailActionValue).append(", actionInfo=")
            .append(actionInfoValue)
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 253498286, charArrayOf('\udb39'), '\uf376', charArrayOf(), out)
        // The decoded suffix is interned before it is appended.
        val result = builder.append((out[0] as String).intern()).toString()
        val i = stateB + 123
        stateA = i % 128
        if (i % 2 != 0) {
            val trap = 95 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        // The formula depends on the parity of stateA + 81; for example, with stateA = 0, i is 81,
        // which is odd, so the result is 31 * emailAction hash + actionInfo hash.
        val i = stateA + 81
        stateB = i % 128
        return if (i % 2 == 0) {
            emailActionValue.hashCode() + 59 - actionInfoValue.hashCode()
        } else {
            emailActionValue.hashCode() * 31 + actionInfoValue.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first, and the parity of stateA + 43 only picks which branch
        // computes it.
        val i = stateA + 43
        stateB = i % 128
        val same = if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
            this === other
        } else {
            this === other
        }
        if (same) {
            val i1 = stateA + 119
            stateB = i1 % 128
            return true
        }
        // Two objects match when both strings are equal, so two separate instances holding equal
        // strings compare as equal.
        if (other !is EmailActionDetails) return false
        if (emailActionValue != other.emailActionValue) return false
        return actionInfoValue == other.actionInfoValue
    }
}
