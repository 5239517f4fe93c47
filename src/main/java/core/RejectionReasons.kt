/*
 * Holds an optional list of RejectionReason values bound to the serialized name
 * "rejectionReasons", returns it from reasons() and bases equals and hashCode on it. toString
 * wraps the list's text between a prefix and a suffix that decrypt produces from char arrays.
 * decrypt runs a 16-round transform over each two-character block, using a combining method found
 * by reflection through CipherRuntime and cached in its methodCache. The companion counters are
 * rewritten on most calls but are read only to update one another.
 */
package core

import java.lang.reflect.Method

public class RejectionReasons {
    @JsonName(value = "rejectionReasons")
    private var rejectionReasons: List<RejectionReason>? =
        null
    public override fun toString(): String {
        val prefix = CharArray(0)
        val prefixOut = arrayOfNulls<Any>(1)
        decrypt(prefix, 54, prefixOut)
        // The list contributes its own toString, or "null" when unset; the suffix array is a
        // single two-char block, and passing length 1 keeps only its first decoded char.
        val result = ((prefixOut[0] as java.lang.String).intern() + rejectionReasons) + run { val suffix = charArrayOf('\u4fc3', '\u5696'); val suffixOut = arrayOfNulls<Any>(1); decrypt(suffix, 1, suffixOut); (suffixOut[0] as java.lang.String).intern() }
        stateIndex = (stateCounter + 9) % 128
        return result
    }
    public override fun hashCode(): Int {
        stateCounter = (stateIndex + 41) % 128
        // An unset list hashes to 0, so it matches equals, where two unset lists compare equal.
        val hash = rejectionReasons?.hashCode() ?: 0
        stateCounter = (stateIndex + 31) % 128
        return hash
    }
    public fun reasons(): List<RejectionReason>? {
        stateIndex = (stateCounter + 107) % 128
        val reasons = rejectionReasons
        stateCounter = (stateIndex + 115) % 128
        return reasons
    }
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateIndex = (stateCounter + 61) % 128
            return true
        }
        if (other !is RejectionReasons) {
            return false
        }
        // This uses the list's structural equality, so equal elements in the same order count as
        // equal, and null equals only null.
        if (rejectionReasons != other.rejectionReasons) {
            stateCounter = (stateIndex + 3) % 128
            return false
        }
        stateCounter = (stateIndex + 15) % 128
        return true
    }
    public companion object {
        // Counters updated on every call; they do not affect any result.
        private var cursorA = 0
        private var cursorB = 1
        private var stateIndex = 0
        private var stateCounter = 1
        private var keyA = '\ufbcc'
        private var keyB = '\u8ffb'
        private var keyC = '\u10db'
        private var keyD = '\u8539'
        private val encodedBytes = byteArrayOf()
        private val seedValue = 227

        // Builds a string from the encoded bytes and stores it in out[0].
        private fun decodeBytes(base: Byte, count: Short, offset: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            // The output length is derived from count: count 0 gives 1 byte, and count -1 gives 4.
            val length = 1 - count * 3
            var index = 3 - offset * 4
            var value = 72 - base * 2
            val bytesOut = ByteArray(length)
            var pos: Int
            if (bytes == null) {
                pos = 0
                value = index + value
            } else {
                pos = 0
            }
            // Each pass writes the running value and then adds the next byte's delta to it, so
            // every output byte is a prefix sum over encodedBytes starting at the derived value.
            while (true) {
                index++
                val next = pos + 1
                bytesOut[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(bytesOut, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                pos = next
                value += delta
            }
        }

        // Decodes an obfuscated string two characters at a time and stores it in out[0].
        private fun decrypt(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each step reads encoded[position + 1], so the input must have an even length or the
            // array read fails.
            while (cursor.position < encoded.size) {
                cursorA = (cursorB + 63) % 128
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes in a different offset.
                var sum = 58224
                cursorA = (cursorB + 33) % 128
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    val keyLow = keyD
                    // block[1] is replaced first, and the second half-round below reads the new
                    // block[1], so swapping these two updates would change every output.
                    block[1] = try {
                        // The reflective lookup runs only when the cache has no entry for this
                        // key, and later rounds reuse the cached Method.
                        var method: Any? = CipherRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, keyLow.code) as Char
                    } catch (th: Throwable) {
                        // This unwraps the reflection wrapper so the caller sees the underlying
                        // exception; when there is no cause, the wrapper itself is rethrown.
                        throw th.cause ?: th
                    }
                    val low = block[0]
                    val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val keyHigh = keyB
                    block[0] = try {
                        var method: Any? = CipherRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyHigh.code) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Moves the cursor on to the next block.
                try {
                    // The loop condition only reads cursor.position, so the loop depends on this
                    // reflective call, passed the cursor twice, to advance it.
                    var method: Any? = CipherRuntime.methodCache.get(-1313859182)
                    if (method == null) {
                        val runtimeClass = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameOut)
                        method = runtimeClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Only the first length decoded chars are kept, so length must not exceed
            // encoded.size.
            out[0] = String(decoded, 0, length)
        }
    }
}
