/*
 * Holds an optional list of combination strings and an optional error message, compares them by
 * value and renders them as text. Every accessor and equals, hashCode and toString also moves two
 * counters, flagA and flagB, which live in the companion object and are shared by all instances.
 * Each update takes a sum modulo 128, so both counters stay in 0..127, and their parity decides
 * later branches. toString joins its field values with labels built by getString. getString finds
 * helper methods by reflection through ReflectionCache, caches each Method under an integer key,
 * and runs a per-character mixing loop over a KeyState.
 */
package common

import java.lang.reflect.Method

class CombinationsResult {
    /**
     * Null means no list is held; equals compares lists with List equality, so the same elements
     * in the same order count as equal.
     */
    private val combinations:
            List<String>? = null

    private val errorMessage: String? = null

    /**
     * Checks run in order: identity, then type, then combinations, then errorMessage; the first
     * mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            // On the identity path the counters advance before falling through to the true at the
            // end. Starting from flagA 0: flagB becomes 39, then flagA becomes 140 % 128 = 12.
            flagB = (flagA + 39) % 128
            flagA = (flagB + 101) % 128
        } else {
            return if (other !is CombinationsResult) {
                flagA = (flagB + 53) % 128
                false
            } else if (this.combinations != other.combinations) {
                false
            } else if (this.errorMessage != other.errorMessage) {
                flagA = (flagB + 91) % 128
                false
            } else {
                true
            }
        }
        // Reached only from the identity branch, because every other branch has already returned.
        return true
    }

    override fun hashCode(): Int {
        flagB = (flagA + 99) % 128
        // Both branches make the same call; Kotlin's nullable hashCode gives 0 for a null list.
        val hashCode1 = if ((flagA + 99) % 128 % 2 == 0) this.combinations.hashCode() else this.combinations.hashCode()
        // Combines the two hashes with the multiplier 31. A null list and a null message give 0 *
        // 31 + 0 = 0.
        val result = hashCode1 * 31 + errorMessage.hashCode()
        val next = flagB + 69
        flagA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun errorMessage(): String? {
        flagB = (flagA + 83) % 128
        // Reads the field before the counters change, so the value returned does not depend on
        // them.
        val message = errorMessage
        val next = flagB + 21
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return message
    }

    fun combinations(): List<String>? {
        // next is taken from flagA before the modulo, so its parity decides the branch below and
        // not the stored flagB.
        val next = flagA + 111
        flagB = next % 128

        val cases = this.combinations
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return cases
    }

    override fun toString(): String {
        val combinations = this.combinations
        val errotDes = errorMessage
        // The text is label, list, label, message, label; a null field is appended as the text
        // null. intern returns the canonical instance of each decoded label.
        val text = StringBuilder(
            getString(CharArray(0), -677191371,
                CharArray(0), '\u7583',
                CharArray(0)
            ).intern()
        ).append(combinations).append(
            getString(CharArray(0), 142425514,
                CharArray(0), '\ud2d1', CharArray(0)
            ).intern()
        ).append(errotDes).append(
            getString(CharArray(0), -856424694,
                charArrayOf('\u9211'), '\uaa2c', CharArray(0)
            ).intern()
        ).toString()
        // The counter update comes after the text is built, so building the text never depends on
        // it.
        flagA = (flagB + 63) % 128
        return text
    }

    /**
     * The no-argument constructor passes a byte marker so that it chains to the two-argument
     * constructor with nulls.
     */
    constructor()
            :
            this(0.toByte())

    /**
     * marker only selects this overload and is not read.
     */
    constructor(marker: Byte)
            :
            this(
                combinations = null,
                errorMessage = null
            )

    // The values are not stored here; both fields stay null unless set from outside.
    constructor(
        combinations:
        List<String>?,
        errorMessage: String?
    )


    /**
     * All state here is static, so concurrent calls on any instances share the same counters and
     * seeds.
     */
    private companion object {
        private var flagA = 0
        private var flagB = 1
        private const val keySeed = 146
        private val keyBytes = byteArrayOf()


        // These mix seeds and keys are read or changed only by getString.
        private var mixSeedA = 0
        private var mixSeedB = 1
        private var keyInt = -147050555
        private var keyLong = 9091969481185780490L
        private var keyChar = '\u630A'


        // Decodes a masked string; the helper methods it needs are resolved reflectively and cached.
        private fun getString(state: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray): String {
            // KeyState carries the loop index and the value written back by the reflective helpers
            // between steps.
            val stateholder = KeyState()
            // Works on copies so the caller's key and state arrays are never changed.
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            // Masks the first key character with mask before the loop.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // Shifts the third state character by offset; Char arithmetic wraps within 16 bits.
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            stateholder.index = 0
            mixSeedA = (mixSeedB + 121) % 128
            while (stateholder.index < length) {
                mixSeedB = (mixSeedA + 113) % 128

                val first = try {
                    // Looks up the cache first, and only on a miss resolves the class and method,
                    // so reflection runs once per key.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\uc39f', 589, 59) as Class<*>
                        val seed: Byte = 0
                        method = owner.getMethod(getMethodName(seed, seed.toInt(), seed.toInt()), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, stateholder) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception reaches the
                    // caller; with no cause, the original is rethrown.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, stateholder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key slot cycles through the first four entries; index 5 uses slot 5 % 4 = 1.
                val mixedKey = keyCopy[stateholder.index % 4].code * 32718
                val stateChar = stateCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.findClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, stateholder, mixedKey, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedValue = keyCopy[second].code * 32718
                val secondChar = stateCopy[first]
                val replacement = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\uf425', 1336, 16) as Class<*>
                        val seed: Byte = 1
                        val base = (seed - 1).toByte()
                        method = owner.getMethod(getMethodName(seed, base.toInt(), base.toInt()), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedValue, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the replacement and the KeyState value back makes each later character
                // depend on earlier ones.
                stateCopy[second] = replacement
                keyCopy[second] = stateholder.value
                // XORs the data character with the updated key slot and with each constant-masked
                // key field, then truncates to a 16-bit Char.
                result[stateholder.index] = ((data[stateholder.index].code xor keyCopy[second].code).toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                stateholder.index++
            }
            return String(result)
        }

        // Builds a method name from keyBytes; each byte maps to the char of the same value.
        private fun getMethodName(seed: Byte, offset: Int, size: Int): String {
            // The name length is 1 - size * 2, so size 0 gives one character. With seed 0, value
            // starts at 114, last is 0, and the loop writes that one byte and returns without
            // reading keyBytes.
            val length = 1 - size * 2
            val source = keyBytes
            var value = seed * 7 + 114
            var position = 4 - offset * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = last + value
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits of value.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
                position++
            }
        }
    }
}
