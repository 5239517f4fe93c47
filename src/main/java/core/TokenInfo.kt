/*
 * Holds a token string, a version number and a uuid, with getters for the first two and
 * value-style equals, hashCode and toString. Most of these members update the shared counters
 * flagA and flagB by adding a constant and keeping the sum modulo 128, and some throw when the sum
 * has a given parity. toString joins the fields with labels made by decodeChars. decodeChars
 * shifts each char by an offset, passes it with xorKey to a cached reflective method, advances a
 * cursor reflectively, and can then rotate and reverse the result. decodeKey builds the name of
 * the per-char method.
 */
package core

import java.lang.reflect.Method

class TokenInfo {
    /**
     * hashCode dereferences token and uuid with !!, so it throws NullPointerException while either
     * of them is null.
     */
    private var token: String? = null
    private var tokenVersion: Int = 0
    private var uuid: String? = null

    /**
     * Throws when flagA + 49 is even. With flagA 0 the sum is 49, so flagB becomes 49 and the
     * version is returned.
     */
    fun getTokenVersion(): Int {
        val guard = flagA + 49
        flagB = guard % 128
        val tokenVersion = this.tokenVersion
        if (guard % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return tokenVersion
    }

    /**
     * Has no throwing branch: both sums only go into flagB, and the second overwrites the first.
     */
    fun getToken(): String? {
        val guard = flagA + 61
        flagB = guard % 128
        val token = this.token
        val next = flagA + 115
        flagB = next % 128
        return token
    }

    override fun toString(): String {
        val token = this.token
        val tokenVersion = this.tokenVersion
        val uuid = this.uuid
        val tokenLabel = arrayOfNulls<Any?>(1)
        decodeChars(false, 17, charArrayOf(), 19, 152, tokenLabel)
        val builder = StringBuilder((tokenLabel[0] as String).intern()).append(token)
        val versionLabel = arrayOfNulls<Any?>(1)
        decodeChars(false, 2, charArrayOf(), 15, 149, versionLabel)
        builder.append((versionLabel[0] as String).intern()).append(tokenVersion)
        val uuidLabel = arrayOfNulls<Any?>(1)
        decodeChars(false, 7, charArrayOf(), 7, 137, uuidLabel)
        builder.append((uuidLabel[0] as String).intern()).append(uuid)
        val suffix = arrayOfNulls<Any?>(1)
        // Here data holds one char and length is 1. Rotating a single char by 1 leaves it in
        // place, so the suffix is just the transformed char.
        decodeChars(false, 1, charArrayOf('\u0000'), 1, 96, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // This check reads flagB and writes flagA, the reverse of the getters.
        val guard = flagB + 35
        flagA = guard % 128
        if (guard % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    override fun hashCode(): Int {
        val guard = flagA + 45
        flagB = guard % 128
        // When flagA + 45 is odd, the result is the usual 31-multiplier combination of the token,
        // version and uuid hashes. With flagA 0 the sum is 45, so this branch is taken.
        val result = if (guard % 2 == 0) {
            ((this.token!!.hashCode() / 76 shr Integer.hashCode(this.tokenVersion)) + 46) ushr this.uuid!!.hashCode()
        } else {
            (this.token!!.hashCode() * 31 + Integer.hashCode(this.tokenVersion)) * 31 + this.uuid!!.hashCode()
        }
        val next = flagB + 77
        flagA = next % 128
        return result
    }

    /**
     * Compares token, then version, then uuid, and returns at the first difference. Only the
     * non-TokenInfo and differing-token paths carry parity checks that can throw.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val guard = flagA + 109
            flagB = guard % 128
            return true
        } else if (other !is TokenInfo) {
            val guard = flagA + 1
            flagB = guard % 128
            if (guard % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        } else {
            if (this.token != other.token) {
                val guard = flagB + 51
                flagA = guard % 128
                if (guard % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            } else if (this.tokenVersion != other.tokenVersion) {
                return false
            } else {
                return this.uuid == other.uuid
            }
        }
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 228

        // Counter parity decides whether the guarded branches throw.
        private var stateA: Int = 0
        /**
         * Read and written only by decodeChars.
         */
        private var stateB: Int = 1
        /**
         * These start at 0 and 1 and are rewritten by the getters and value methods, always modulo
         * 128.
         */
        private var flagA: Int = 0
        private var flagB: Int = 1
        /**
         * Passed as the second argument of the per-char method, with the same value for every
         * char.
         */
        private var xorKey: Int = 661538577

        // Shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeChars(
            reverse: Boolean,
            rotation: Int,
            data: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop depends on the reflective call to move cursor.index, and the rotation step
            // reads its amount back from the cursor.
            val cursor = ShiftCursor()
            var result = CharArray(length)
            cursor.index = 0

            while (cursor.index < length) {
                val guard = stateB + 63
                stateA = guard % 128
                cursor.current = data[cursor.index]
                // The offset is added before the reflective transform; for example, char 0 with
                // offset 96 becomes code 96.
                result[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val shifted = result[position]
                val key = xorKey
                val decoded = try {
                    // Resolved once and cached under 2055536084, then reused for every char of
                    // every call.
                    var method = ReflectionHelper.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = 0.toByte()
                        val sizeSeed = seed
                        val name = arrayOfNulls<Any?>(1)
                        // Seeds of 0 give value 122, size 1 and index 4, so the name has one byte
                        // and keyBytes is never read.
                        decodeKey(seed, sizeSeed.toInt(), sizeSeed.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed char replaces the shifted one at the same position.
                result[position] = decoded
                try {
                    var method = ReflectionHelper.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Left rotation: for example, length 4 with rotation 1 turns abcd into bcda. rotation
            // must not exceed length, or the copy ranges go out of bounds.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }

            // Reversal runs after rotation, so the two steps combine in that order.
            if (reverse) {
                val guard = stateA + 121
                stateB = guard % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Position i receives the char from position length - i - 1.
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var method = ReflectionHelper.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = stateB + 31
                    stateA = step % 128
                }
                result = reversed
            }

            out[0] = String(result)
        }

        // Builds a method name from the key bytes.
        private fun decodeKey(valueSeed: Byte, indexSeed: Int, sizeSeed: Int, out: Array<Any?>) {
            var value = 122 - valueSeed * 2
            val bytes = keyBytes
            // Any sizeSeed above 0 makes size zero or negative. A negative size makes ByteArray
            // throw, so in practice only seed 0 yields a one-byte name.
            val size = 1 - sizeSeed * 2
            var index = indexSeed * 2 + 4
            val buffer = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bytes == null) {
                value = index + -last
                index++
            }

            while (true) {
                buffer[pos] = value.toByte()
                // The byte is stored before the check, so the last byte is in the buffer when the
                // string is built.
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same low eight bits.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the next key byte from the running value.
                val step = bytes[index]
                pos++
                value += -step
                index++
            }
        }
    }
}
