/*
 * Wraps a parsed ErrorData in an exception whose equals and hashCode depend only on that data.
 * toString starts with the class name and errorData, then appends a suffix that decryptToString
 * builds at runtime from two packed ints. decryptToString runs a sixteen-round Feistel-style loop
 * over each pair of ints, using round keys from the companion's keys array passed through a method
 * found by reflection. decodeStringFromBytes builds that method's name. Each Method looked up by
 * reflection is stored in ReflectionCache.methodCache under a fixed int id, so later calls that
 * find it there skip the class load.
 */
package com.onfido.api.client.exception

import com.onfido.api.client.data.ErrorData
import o.CipherBlock
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * The exception carries no message or cause; all detail lives in errorData.
 */
@Suppress("unused")
class HttpParsedException(
    val errorData: ErrorData
) : Exception() {
    companion object {
        private var keys = intArrayOf()
        /**
         * Difference table for decodeStringFromBytes: each byte is added to a running value to
         * give the next output byte.
         */
        private val encodedBytes = byteArrayOf()

        // Decodes the encoded block pairs in data with the key schedule and stores the first `length` chars in out[0].
        @JvmStatic
        private fun decryptToString(data: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherBlock()
            val chars = CharArray(4)
            val decoded = CharArray(data.size * 2)
            val keysLocal = keys
            val converted = IntArray(keysLocal.size)
            for (index in keysLocal.indices) {
                val key = keysLocal[index]
                val intValue = try {
                    // On a cache miss, loads the class, builds the method name with
                    // decodeStringFromBytes and caches the Method before invoking it.
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val base: Byte = 0
                        val start = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringFromBytes(base, start.toShort(), (start + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (th: Throwable) {
                    // Unwraps the reflective wrapper so the invoked method's own exception
                    // propagates, or rethrows the original when it has no cause.
                    throw th.cause ?: th
                }
                converted[index] = intValue
            }

            // Repeats the same conversion into schedule and copies it into roundKeys, the array
            // the rounds below read.
            val roundKeys = IntArray(converted.size)
            val source = keysLocal
            val schedule = IntArray(source.size)
            for (index in source.indices) {
                val key = source[index]
                val intValue = try {
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val base: Byte = 0
                        val start = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringFromBytes(base, start.toShort(), (start + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                schedule[index] = intValue
            }
            System.arraycopy(schedule, 0, roundKeys, 0, roundKeys.size)
            // Nothing in this loop body changes block.index directly, so advancing it is left to
            // the reflected call at the end of each pass.
            block.index = 0

            while (block.index < data.size) {
                // Splitting each int into high and low 16-bit chars and joining them again gives
                // back the same int, so left is data[i] and right is data[i+1].
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.processKeys(roundKeys)
                // In each round, left is XORed with a round key and mixed, then passed with the
                // block to a reflected function. The halves then rotate so that result becomes the
                // new right.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val intValue = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    block.left = block.right
                    block.right = intValue
                }
                // Undoes the swap made by the last round, then XORs the halves with round keys 16
                // and 17 as a final step.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                // Each half is split back into two 16-bit chars, so one pair of ints yields four
                // chars.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.processKeys(roundKeys)
                // Slots are placed at twice block.index; for the pair at index 0 this writes chars
                // 0 to 3.
                decoded[block.index * 2] = chars[0]
                decoded[block.index * 2 + 1] = chars[1]
                decoded[block.index * 2 + 2] = chars[2]
                decoded[block.index * 2 + 3] = chars[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }

            // Keeps only the first length chars, dropping the rest of the last block; toString
            // asks for 1, so its single pair yields a one-char string.
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        private fun decodeStringFromBytes(base: Byte, start: Short, lengthSeed: Byte, out: Array<Any?>) {
            // index is bumped before each read, so encodedBytes is read from start + 5 onward. The
            // output has 1 - 3 * lengthSeed bytes and starts at 103 - 3 * base. With the caller's
            // arguments (0, -1, 0), size is 1 and value is 103, so one byte is stored and the
            // method returns before reading encodedBytes.
            var index = start + 4
            val size = 1 - lengthSeed * 3
            var value = 103 - base * 3
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Latin-1 maps each byte to exactly one char, and each byte keeps only the low
                    // 8 bits of value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += step
            }
        }
    }

    /**
     * Appends errorData, then the decoded one-char suffix; intern returns the pooled instance of
     * that string.
     */
    override fun toString(): String {
        val builder = StringBuilder("HttpParsedException(errorData=").append(errorData)
        val out = arrayOfNulls<Any>(1)
        decryptToString(intArrayOf(1382696472, -942004481), 1, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    /**
     * Depends only on errorData, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return errorData.hashCode()
    }

    /**
     * Instances with equal errorData are equal; message, cause and stack trace play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HttpParsedException) {
            return false
        }
        if (errorData != other.errorData) {
            return false
        }
        return true
    }
}
