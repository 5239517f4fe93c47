/*
 * Holds one optional salt string, compares it by value and renders it as text. Every member also
 * moves two counters, flagA and flagB, which live in the companion object and are shared by all
 * instances; modulo 128 keeps both in 0..127. toString joins the salt with labels from getString.
 * Like the list result type, getString resolves its helpers by reflection, caches them under the
 * same integer keys, and runs a per-character mixing loop.
 */
package common

import java.lang.reflect.Method

class SaltResult {
    private var salt:
            String? = null


    /**
     * The counter step runs first, before the identity check. Two instances with null salts
     * compare equal because == on nulls is true.
     */
    override fun equals(other: Any?): Boolean {
        flagA = (flagB + 103) % 128
        if (this === other) {
            return true
        }
        if (other !is SaltResult) {
            flagA = (flagB + 13) % 128
            return false
        }
        return salt == other.salt
    }

    override fun hashCode(): Int {
        flagA = (flagB + 67) % 128
        // salt must be non-null here, since !! throws NullPointerException when it is null.
        val hashCode1 = salt!!.hashCode()
        // Parity is taken from flagA + 3 before the modulo, so flagB's stored value does not
        // decide the branch.
        val next = flagA + 3
        flagB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode1
    }
    fun salt(): String? {
        flagA = (flagB + 15) % 128
        // The field is read before the counter update, so the value returned does not depend on
        // it.
        val message = this.salt
        val next = flagA + 9
        flagB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return message
    }
    override fun toString(): String {
        val message = this.salt
        // The text is label, salt, label; a null salt is appended as the text null.
        val text = StringBuilder(
            getString(CharArray(0), -1765965045,
                CharArray(0), '\u0000', CharArray(0)
            ).intern()
        ).append(message).append(
            getString(CharArray(0), -126626055,
                charArrayOf('\u89F1'), '\u1c5b', CharArray(0)
            ).intern()
        ).toString()
        // Updated after the text is built, so it does not affect this call's output.
        flagB = (flagA + 99) % 128
        return text
    }

    /**
     * Static state shared by every SaltResult; getString and the accessors all write to it.
     */
    private companion object {
        private var flagA = 0
        private var flagB = 1
        private const val keySeed = 0x3c
        private val keyBytes = byteArrayOf()
        private var mixSeedA = 0
        private var mixSeedB = 1
        private var keyInt = 1657103114
        private var keyLong = 5164668997519856359L
        private var keyChar = '\u630A'

        // Decodes a masked string; the helper methods it needs are resolved reflectively and cached.
        private fun getString(state: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray): String {
            val stateholder = KeyState()
            // Copies protect the caller's arrays from the in-place changes made below.
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            stateholder.index = 0
            while (stateholder.index < length) {
                // Unlike the list result type, this seed is recomputed on every pass instead of
                // once before the loop.
                mixSeedA = (mixSeedB + 67) % 128

                val first = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\uc39f', 589, 59) as Class<*>
                        val seed: Byte = 0
                        // This getMethodName takes (offset, seed, size). The call (0, 0, 1) gives
                        // value 121 - 7 = 114 and length 0 * 3 + 1 = 1, so a single byte is
                        // written and keyBytes is not read.
                        method = owner.getMethod(getMethodName(seed.toInt(), seed, seed + 1), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, stateholder) as Int
                } catch (e: Throwable) {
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

                // The key slot cycles modulo 4; index 6 uses slot 2.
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
                        val seed: Byte = 0
                        // The call (0, 0, 0) keeps value at 121 and length at 1, so the name is
                        // one character long.
                        method = owner.getMethod(getMethodName(seed.toInt(), seed, seed.toInt()), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedValue, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                stateCopy[second] = replacement
                keyCopy[second] = stateholder.value
                // The same XOR combination as the list result type, but over this companion's own
                // keyInt and keyLong.
                result[stateholder.index] = ((data[stateholder.index].code xor keyCopy[second].code).toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                stateholder.index++
            }
            val text = String(result)
            // The counter update after the loop uses mixSeedB as the loop left it.
            val next = mixSeedB + 51
            mixSeedA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        // Builds a method name from keyBytes; each byte maps to the char of the same value.
        private fun getMethodName(offset: Int, seed: Byte, size: Int): String {
            // Lengths grow by three per seed step here: seed 1 gives 4 bytes and seed 0 gives 1.
            var value = 121 - size * 7
            var position = offset * 4 + 4
            val length = seed * 3 + 1
            val source = keyBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Unlike the list result type, each following byte subtracts the keyBytes entry
                // from the running value.
                val step = source[position]
                index++
                value += -step
                position++
            }
        }
    }
}
