/*
 * Holds an availability flag and a text value, each wrapped in DataState, with equality and
 * hashing based on both fields. Its string form runs decodeString three times to get the label
 * pieces placed around the two fields. decodeString walks the input characters and combines each
 * with working copies of its key and seed arrays, with results from helpers that are invoked by
 * reflection and advance a shared DecodeState, and with the companion's key fields. The
 * companion's init sets those key fields before any decoding, and each helper Method is cached in
 * ReflectionCache after its first lookup.
 */
package app

import java.lang.reflect.Method

data class FlagTextState(
    private val available: DataState<Boolean> = DataState(true),
    val text: DataState<String> = DataState("")
) : CheckSum
{
    // Each piece comes back through a one-element array filled by decodeString, and the result is
    // prefix, available, separator, text and suffix in that order.
    override fun toString(): String
    {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(available)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u3cc5', charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -47216342, charArrayOf('\u17c9'), '\uedc7', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    // Computed as 31 times available's hash plus text's hash, so states that are equal under
    // equals share a hash; hashes of 2 and 5 give 67.
    override fun hashCode(): Int
    {
        return available.hashCode() * 31 + text.hashCode()
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) {
            return true
        }
        if (other !is FlagTextState) {
            return false
        }
        // Both fields must match, which is the same pair that hashCode uses, so the two stay
        // consistent.
        if (available != other.available) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return true
    }

    companion object
    {
        private var keyLong: Long = 0
        private var keyA: Int = 0
        private var keyChar: Char = '\u0000'
        private val dataTable: ByteArray = byteArrayOf()

        // Runs when the companion is first initialized, so the key fields that decodeString reads
        // are set before any call.
        init {
            initKeys()
        }

        internal fun initKeys() {
            keyLong = -3794411894929992227L
            keyA = 1657103114
            keyChar = '\u630a'
        }

        // Decodes the obfuscated characters of input into out[0].
        private fun decodeString(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // DecodeState carries the running index that is shared with the reflective helpers,
            // which read and update it.
            val state = DecodeState()
            val copy = CharArray(seed.size)
            val copy2 = CharArray(key.size)
            // The seed and key are copied, so the updates made for each character never change the
            // caller's arrays.
            System.arraycopy(seed, 0, copy, 0, copy.size)
            System.arraycopy(key, 0, copy2, 0, copy2.size)
            copy[0] = (copy[0].code xor mask.code).toChar()
            copy2[2] = (copy2[2].code + offset).toChar()
            val result = CharArray(input.size)
            state.index = 0
            while (state.index < result.size) {
                val first = try {
                    // The Method is cached under a fixed key, so the class load and the getMethod
                    // call run only while that cache entry is empty.
                    var method = ReflectionCache.cache[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the helper, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.cache[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.cache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index2 = copy[state.index % 4].code * 32718
                val keyValue = copy2[first]
                try {
                    var method = ReflectionCache.cache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, index2, keyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index3 = copy[second].code * 32718
                val keyValue2 = copy2[first]
                val invokeChar = try {
                    var method = ReflectionCache.cache[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptString(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-1139470247] = method
                    }
                    (method as Method).invoke(null, index3, keyValue2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both working arrays are rewritten at index second, so each later character
                // depends on the steps before it.
                copy2[second] = invokeChar
                copy[second] = state.keyChar
                // Each output char is the input char XORed with copy[second] and with values
                // derived from keyLong, keyA and keyChar, then truncated back to a Char.
                result[state.index] = ((input[state.index].code xor copy[second].code).toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyA.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a reflectively looked-up method name into out[0].
        private fun decryptString(start: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // When count is 0 the length is 1, so the loop stores one byte and returns before it
            // reads dataTable.
            val length = count * 2 + 1
            val table = dataTable
            var position = 3 - offset * 3
            var index = -1
            var value = start * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned (0 to 255) and widened to a Char, giving one
                    // character per byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table[position]
            }
        }
    }
}
