/*
 * DecodeKey holds three strings, compares and hashes by all three, and renders them between four
 * labels built at run time by decodeString. decodeString asks CipherState.unpack for a char array
 * and treats its first four chars as a repeating key. For each later char it XORs that char with a
 * key char, then passes the result to a method found by reflection. A second reflective method
 * then takes the shared CipherState. Both methods are cached in MethodRegistry.methods under fixed
 * int keys.
 */
package o

import o.CipherState as MRTDData
import shared.MethodRegistry

import java.lang.reflect.Method

class DecodeKey(
    private val first: String,
    private val second: String,
    private val third: String
) {
    /**
     * The marker byte is ignored, and all three fields are set to empty strings.
     */
    constructor(marker: Byte) : this("", "", "")

    constructor() : this(0.toByte())

    fun getFirst(): String {
        return first
    }

    fun getSecond(): String {
        return second
    }

    fun getThird(): String {
        return third
    }

    override fun toString(): String {
        // Each label comes back through a one-slot array. The output order is prefix, first,
        // second label, second, third label, third, suffix.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, prefix)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, secondLabel)
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, thirdLabel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, suffix)
        return StringBuilder((prefix[0] as String).intern()).append(first)
            .append((secondLabel[0] as String).intern()).append(second)
            .append((thirdLabel[0] as String).intern()).append(third)
            .append((suffix[0] as String).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Mixes the fields in order with multiplier 31, so swapping first and second usually
        // changes the hash while equal objects still match.
        return (first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Starts true so that a call on the same reference returns true without comparing fields.
        var z = true
        if (this !== other) {
            if (other !is DecodeKey) {
                return false
            }
            val decodeKey = other
            if (first != decodeKey.first) {
                z = false
            } else if (second != decodeKey.second) {
                z = false
            } else if (third != decodeKey.third) {
                z = false
            }
        }
        return z
    }

    companion object {

        private const val KEY = 5268350769020686103L

        // Decodes an obfuscated string constant and stores it in result[0]
        private fun decodeString(chars: CharArray, variant: Int, result: Array<Any?>) {
            val data = MRTDData()
            val decryptedChars = MRTDData.unpack(KEY xor 0xc2633718d77256e4UL.toLong(), chars, variant)
            // Indexes 0 to 3 are never overwritten, so the key stays intact. For example, index 6
            // XORs with char 2 and gets offset 2.
            data.index = 4
            while (data.index < decryptedChars.size) {
                data.offset = data.index - 4
                val position = data.index
                val mixed = decryptedChars[data.index].code.toLong() xor decryptedChars[data.index % 4].code.toLong()
                val offset = data.offset.toLong()
                val decoded: Char
                try {
                    // Looked up on first use and then reused from the cache.
                    var method = MethodRegistry.methods[-1783642377]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodRegistry.methods[-1783642377] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the original error.
                    throw e.cause ?: e
                }
                decryptedChars[position] = decoded
                try {
                    // The loop body never increments data.index, so the loop only ends if this
                    // call advances it.
                    var method = MethodRegistry.methods[-551961777]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so the unpacked array must hold at least four.
            result[0] = kotlin.text.String(decryptedChars, 4, decryptedChars.size - 4)
        }
    }
}
