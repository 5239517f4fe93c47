/*
 * Wraps one string so that equality, hashing and retrieval all use the held value, while toString
 * returns that value framed by a prefix and a suffix built at runtime by decryptChars. Every
 * member also steps the companion's shared counters read, write, stateA and stateB modulo 128, and
 * currentValue and equals branch on the parity of sums taken from them. decryptChars shifts each
 * cipher char by a salt and passes it through a method found by reflection and cached in
 * ReflectionCache.methodCache. It then rotates and optionally reverses the chars. decodeString
 * builds that method's name from a byte seed.
 */
package o

import java.lang.reflect.Method

class ProtectedString(s: String) {
    private val value: String = s

    override fun hashCode(): Int {
        // The result is the wrapped string's hash, so two instances that are equal by equals hash
        // alike; the counter writes never change it.
        write = (read + 37) % 128
        val hash = this.value.hashCode()
        write = (read + 67) % 128
        return hash
    }

    fun currentValue(): String {
        val first = read + 53
        write = first % 128
        // read stays even and write odd, so the throwing branches are never taken
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val s = this.value
        val second = read + 59
        write = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    override fun equals(other: Any?): Boolean {
        // A reference to the same instance returns true before any counter is touched.
        if (this === other) {
            return true
        }
        // Null or any other type falls through to false without updating the counters.
        if (other is ProtectedString) {
            if (this.value == other.value) {
                read = (write + 79) % 128
                return true
            }
            read = (write + 13) % 128
            val check = write + 83
            read = check % 128
            // An odd check throws NullPointerException instead of returning false.
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return false
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptChars(false, 1, charArrayOf(), 46, 146, prefix)
        // The cast relies on decryptChars always storing a String in slot 0.
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.value)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix comes from one cipher char, with key 1 and reverse set.
        decryptChars(true, 1, charArrayOf('\u0000'), 1, 89, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        read = (write + 47) % 128
        return text
    }

    companion object {
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private val keyLength = 142
        /**
         * These counters are static, so every instance and every call shares them.
         */
        private var read = 0
        private var stateA = 1
        private var stateB = 0
        private var write = 1
        /**
         * Passed as the second argument to the reflected mix method for every char.
         */
        private var mixSeed = 661538582

        @JvmStatic
        private fun decryptChars(
            reverse: Boolean,
            key: Int,
            cipher: CharArray,
            length: Int,
            salt: Int,
            out: Array<Any?>
        ) {
            // The advance method takes this state object, so index, current char and shift all
            // live in it rather than in locals.
            val state = DecryptionState()
            val plain = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.charField = cipher[state.index]
                // Each char starts as cipher code plus salt; for example, code 0 with salt 89
                // gives 89 before mixing.
                plain[state.index] = (state.charField.code + salt).toChar()
                val index = state.index
                val mixed = plain[index]
                try {
                    // The method is resolved once per cache key, and later calls skip class
                    // loading and getMethod.
                    var mixMethod = ReflectionCache.methodCache.get(2055536084)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero, (zero - 1).toByte().toInt(), name)
                        mixMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, mixMethod)
                    }
                    plain[index] = (mixMethod as Method).invoke(null, mixed.code, mixSeed) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so callers see the underlying exception.
                    throw e.cause ?: e
                }
                // advances state.index
                try {
                    var advanceMethod = ReflectionCache.methodCache.get(-508744446)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var plainBytes = plain
            // This rotates left by key: for length 5 and key 2, "abcde" becomes "cdeab". The key
            // must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (key > 0) {
                state.shift = key
                val temp = CharArray(length)
                System.arraycopy(plain, 0, temp, 0, length)

                System.arraycopy(temp, 0, plain, length - state.shift, state.shift)

                System.arraycopy(
                    temp,
                    state.shift,
                    plain,
                    0,
                    length - state.shift
                )
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                stateA = (stateB + 57) % 128
                while (state.index < length) {
                    stateA = (stateB + 19) % 128
                    // Output position 0 takes the last char, position 1 the next to last, and so
                    // on.
                    reversed[state.index] = plain[length - state.index - 1]
                    // advances state.index
                    try {
                        var advanceMethod = ReflectionCache.methodCache.get(-508744446)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                plainBytes = reversed
            }
            out[0] = String(plainBytes)
        }

        @JvmStatic
        private fun decodeString(i: Short, j: Byte, k: Int, result: Array<Any?>) {
            var idx = k + 4
            // With j equal to 0, len is 1, so one byte is written and returned before source is
            // read. Each later byte would add source[idx] to the running value.
            val len = 1 - j * 4
            val source = EMPTY_BYTES
            var v = i * 4 + 122
            val buf = ByteArray(len)
            var pos = 0
            if (source == null) {
                v += idx
            }
            while (true) {
                idx++
                buf[pos] = v.toByte()
                pos++
                if (pos == len) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    result[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                v += source[idx]
            }
        }
    }
}
