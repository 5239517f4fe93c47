/*
 * Builds an onboarding label from a branch address. An empty input yields the add-branch string
 * resource; otherwise the result is the agency-address resource, then a separator, then the input.
 * decodeChars produces the separator from encodedChars by passing each entry through helpers that
 * are resolved by reflection and cached. decodeString supplies the names of some of those helper
 * methods from encodedBytes. Both routines fill slot zero of a one-element result array, and the
 * counters they step belong to the object as a whole and are not synchronized.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.pay.R
import shared.StringResources

object EphemeralKeyPairGenerator {
    private val encodedBytes: ByteArray = byteArrayOf()
    private const val KEY_SEED = 131
    private var cursorA = 0
    private var cursorB = 1
    private var callCounter = 0
    private var activeCounter = 1
    /**
     * Holds a single entry, so decodeChars stays in bounds only while index plus seed is 0, as in
     * the len 1, seed 0 call below.
     */
    private var encodedChars: CharArray = charArrayOf('\u314b')
    private var decodeKey = 7297400845217776385L

    @JvmStatic
    fun formatAgencyAddress(s: String): String {
        val i = callCounter + 75
        activeCounter = i % 128
        val result = if (s.isEmpty()) {
            StringResources.getString(R.string.onboarding_add_branch)
        } else {
            val address = StringResources.getString(R.string.onboarding_agency_address)
            val separator = arrayOfNulls<Any>(1)
            // Produces one char using the given key char; the resulting string is interned before
            // it is concatenated.
            decodeChars(1, '\u4f99', 0, separator)
            address + (separator[0] as String).intern() + s
        }
        val i1 = callCounter + 69
        activeCounter = i1 % 128
        if (i1 % 2 == 0) {
            val divided = 72 / 0
        }
        return result
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private fun decodeChars(len: Int, key: Char, seed: Int, result: Array<Any?>) {
        val state = DecodeState()
        // Holds one Long per output char: the first loop fills it and the second narrows each
        // value to a Char.
        val buffer = LongArray(len)
        state.index = 0
        val i2 = cursorA + 97
        cursorB = i2 % 128
        while (state.index < len) {
            val i3 = cursorA + 39
            cursorB = i3 % 128
            val position = state.index
            // seed shifts where reading starts in encodedChars, independent of the output
            // position.
            val encoded = encodedChars[state.index + seed]
            val longValue = try {
                // The method name comes from decodeString rather than a literal; the resolved
                // Method is cached under its id, so this lookup runs only on the first miss.
                var method = ReflectionCache.methodCache.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first, second, second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val keyValue = decodeKey
            val mixed = try {
                var method = ReflectionCache.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, longValue, index, keyValue, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            buffer[position] = mixed
            // Nothing else in this loop changes state.index, so this call is what moves the loop
            // forward; the second loop reuses the same cached helper under the same id.
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first, second, (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val chars = CharArray(buffer.size)
        // Index is reset to zero so the second pass walks the same positions the first pass
        // filled.
        state.index = 0
        while (state.index < len) {
            // toInt keeps the low 32 bits and toChar then keeps the low 16, so only the low 16
            // bits of each mixed Long reach the string.
            chars[state.index] = buffer[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first, second, (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(chars)
    }

    /**
     * The output length is 1 - 2*lengthByte, so lengthByte 0 gives one byte: the loop stores it
     * and returns before it reads encodedBytes at all. The first stored byte is derived from
     * start, and each later byte is the running value minus the next encodedBytes entry, read from
     * position*4+4 onward.
     */
    private fun decodeString(position: Byte, start: Byte, lengthByte: Byte, result: Array<Any?>) {
        val bytes = encodedBytes
        var decodedLength = 1 - lengthByte * 2
        var keyId = -1
        var subtractVal = start * 4 + 112
        var bytesPosition = position * 4 + 4

        val decodedBytes = ByteArray(decodedLength)
        decodedLength--

        if (bytes == null) {
            bytesPosition++
            subtractVal = decodedLength + -subtractVal
        }

        while (true) {
            keyId++
            decodedBytes[keyId] = subtractVal.toByte()

            if (keyId == decodedLength) {
                // This String constructor takes a high byte of 0, so each byte becomes the low
                // half of one char.
                result[0] = java.lang.String(decodedBytes, 0).toString()
                return
            }

            // The running value stays an Int and is truncated only when it is stored as a byte.
            val current = bytes[bytesPosition]
            bytesPosition++
            subtractVal += -current
        }
    }
}
