/*
 * Wraps a single submitted string, with equals and hashCode both based on it. toString surrounds
 * the value with a prefix and a suffix, each produced by the companion's decrypt. decrypt works
 * two chars at a time through 16 rounds that call reflectively loaded methods, using key chars
 * held in the companion. Most methods also update the shared guardCounter and guardCounterMirror,
 * always reduced modulo 128; these updates do not change the values returned.
 */
package app

import java.lang.reflect.Method

class SubmitValueParams(private val value: String) {
    override fun toString(): String {
        val prefix = decrypt(charArrayOf(), 62).intern()
        val builder = StringBuilder(prefix).append(value)
        // The suffix input holds two chars, one block, but length 1 keeps only the first decrypted
        // char.
        val result = builder.append(decrypt(charArrayOf('\u5900', '\u4fc9'), 1).intern()).toString()
        val check = guardCounter + 15
        guardCounterMirror = check % 128
        return result
    }

    override fun hashCode(): Int {
        // Integrity counters; they do not change the returned value.
        val entryCheck = guardCounterMirror + 79
        guardCounter = entryCheck % 128
        // Hashing only value keeps this consistent with equals, which also compares only value.
        val hashCode = value.hashCode()
        val exitCheck = guardCounter + 69
        guardCounterMirror = exitCheck % 128
        if (exitCheck % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return hashCode
    }

    fun getValue(): String {
        val entryCheck = guardCounterMirror + 53
        guardCounter = entryCheck % 128
        val result = value
        if (entryCheck % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val exitCheck = guardCounterMirror + 77
        guardCounter = exitCheck % 128
        return result
    }

    /**
     * Identity returns true, a non-SubmitValueParams returns false, and otherwise the result is
     * the string comparison of both values.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val check = guardCounterMirror + 5
            guardCounter = check % 128
        } else if (other !is SubmitValueParams) {
            val check = guardCounterMirror + 43
            guardCounter = check % 128
            result = false
        } else if (value != other.value) {
            result = false
        }
        return result
    }

    companion object {
        private val encodedNameBytes = byteArrayOf()
        private const val NAME_SEED = 31
        private var cipherGuard = 0
        private var cipherGuardMirror = 1
        private var guardCounter = 0
        private var guardCounterMirror = 1
        /**
         * The two mix keys are passed through mixKey before use, while the two round keys go to
         * the round method as their raw char codes.
         */
        private var secondMixKey: Char = '\u20f9'
        private var secondRoundKey: Char = '\u1efc'
        private var firstMixKey: Char = '\u4d39'
        private var firstRoundKey: Char = '\uc0cc'

        /**
         * Reflective invoke wraps thrown exceptions, so rethrowing the cause lets the underlying
         * exception reach callers; with no cause, the throwable itself is thrown.
         */
        private fun rethrowCause(throwable: Throwable): Nothing {
            throw throwable.cause ?: throwable
        }

        private fun mixKey(key: Char): Int {
            // The XOR result is narrowed to Int and then to Char, so only its low 16 bits survive.
            return (key.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code
        }

        // Looks up (and caches) the method that computes one cipher round.
        private fun roundMethod(): Method = (ReflectiveCalls.methodCache[1430812162] ?: run {
            val type = ReflectiveCalls.loadClass('\u0011', 0, 8) as Class<*>
            val method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // Caching under a fixed key means the class load and getMethod run only on the first
            // lookup.
            ReflectiveCalls.methodCache[1430812162] = method
            method
        }) as Method

        // Looks up (and caches) the method that moves the cursor to the next block.
        private fun advanceMethod(): Method = (ReflectiveCalls.methodCache[-1313859182] ?: run {
            val type = ReflectiveCalls.loadClass('\u0000', 456, 37) as Class<*>
            val seed: Byte = -1
            val zero = (seed + 1).toByte()
            // With seed -1 and zero 0, decodeName computes length 1 - 0 * 4 = 1, so it writes one
            // byte and returns before reading encodedNameBytes.
            val method = type.getMethod(decodeName(seed, zero, zero), Any::class.java, Any::class.java)
            ReflectiveCalls.methodCache[-1313859182] = method
            method
        }) as Method

        // Decrypts an encrypted string literal two chars at a time.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The loop never increments position itself; the reflective advance call must move the
            // cursor, otherwise the while loop would not end.
            val cursor = DecryptionCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encrypted.size) {
                val blockCheck = cipherGuard + 65
                cipherGuardMirror = blockCheck % 128
                block[0] = encrypted[cursor.position]
                // An even blockCheck fills the second slot from position itself, and an odd one
                // fills it from the following char.
                block[1] = if (blockCheck % 2 == 0) {
                    encrypted[cursor.position shr 0]
                } else {
                    encrypted[cursor.position + 1]
                }
                // sum falls by 40503 after each of the 16 rounds, ending at 58224 - 16 * 40503 =
                // -589824.
                var sum = 58224
                repeat(16) {
                    val roundCheck = cipherGuard + 109
                    cipherGuardMirror = roundCheck % 128
                    block[1] = try {
                        // Each round first recomputes the second char from the first, then
                        // recomputes the first from the new second, so the order of these two
                        // calls matters.
                        roundMethod().invoke(null, block[1].code, (block[0].code + sum) xor ((block[0].code shl 4) + mixKey(firstMixKey)), block[0].code ushr 5, firstRoundKey.code) as Char
                    } catch (th: Throwable) {
                        rethrowCause(th)
                    }
                    block[0] = try {
                        roundMethod().invoke(null, block[0].code, (block[1].code + sum) xor ((block[1].code shl 4) + mixKey(secondMixKey)), block[1].code ushr 5, secondRoundKey.code) as Char
                    } catch (th2: Throwable) {
                        rethrowCause(th2)
                    }
                    sum -= 40503
                }
                // The decrypted pair overwrites the same two positions it was read from, so output
                // indexes match input indexes.
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                try {
                    advanceMethod().invoke(null, cursor, cursor)
                } catch (th3: Throwable) {
                    rethrowCause(th3)
                }
                val endCheck = cipherGuardMirror + 89
                cipherGuard = endCheck % 128
            }
            // length, not the array size, sets how many decrypted chars the returned string keeps.
            return String(decrypted, 0, length)
        }

        // Decodes an encoded method name.
        private fun decodeName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Byte): String {
            val source = encodedNameBytes
            // Each seed is scaled by 4: length is 1 - 4 * lengthSeed, the starting index is
            // indexSeed + 4, and the first byte is 72 - 4 * valueSeed.
            val length = 1 - lengthSeed * 4
            var index = indexSeed + 4
            var current = 72 - valueSeed * 4
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                current = index + -current
            }
            while (true) {
                index++
                val next = position + 1
                decoded[position] = current.toByte()
                // The check runs right after a byte is written, so exactly length bytes are
                // produced; ISO-8859-1 maps each byte to one char.
                if (next == length) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                val delta = source[index]
                position = next
                // Each further byte is the previous one minus the next source byte.
                current += -delta
            }
        }
    }
}
