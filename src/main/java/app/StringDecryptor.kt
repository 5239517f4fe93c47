/*
 * Rebuilds a string longer than a threshold as a prefix from decodeString, then the tail from
 * index 7, then the characters at indexes 1 to 6, so the first character is dropped. decodeString
 * maps each char table entry through a method found by reflection. It subtracts an offset that a
 * second reflected method derives from the seed value, and picks entries by keys read from last to
 * first. Reflected methods are cached in ReflectionCache under fixed integer keys, and their names
 * come from decodeBytes. The counters live in the companion object and are shared across calls.
 */
package app

import java.lang.reflect.Method

class StringDecryptor {

    companion object {
        private val encodedData = byteArrayOf()
        private val zeroOffset = 0
        private var tempIndex = 0
        private var tempCounter = 1
        private var readIndex = 0
        private var invokeIndex = 1
        private var charTable = charArrayOf('\u1CE0')
        private var seedValue = -1975575357
        private var useCharKeys = true
        private var useByteKeys = true

        fun decryptString(s: String): String {
            // invokeIndex is never reassigned in this class, so entry is always 72, which is even
            // and selects the threshold of 6.
            val entry = invokeIndex + 71
            readIndex = entry % 128

            var str = s
            // The parity of the counter picks the length a string must exceed to be rearranged
            val minLength = if (entry % 2 != 0) 102 else 6
            // Passing this check guarantees at least 7 characters, so both substring ranges are in
            // bounds; shorter strings come back unchanged.
            if (str.length > minLength) {
                val substring0 = str.substring(1, 7)
                val substring1 = str.substring(7, str.length)
                val tempcontainer = arrayOfNulls<Any>(1)

                // With byte key -127 and shift 127, the only table index read is -127 + 127 = 0,
                // the single entry of the char table.
                decodeString(null, 127, null, byteArrayOf(-127), tempcontainer)
                // Example: for "abcdefgh" the result is the decoded prefix + "h" + "bcdefg", and
                // the leading "a" is not kept.
                str = (tempcontainer[0] as String).intern() + substring1 + substring0
            }

            readIndex = (invokeIndex + 95) % 128

            return str
        }

        /**
         * Builds a string from the char table, read in reverse order of the given keys,
         * shifted by [shift] and by an offset derived from the seed value.
         */
        private fun decodeString(intKeys: IntArray?, shift: Int, charKeys: CharArray?, byteKeys: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val table: CharArray? = charTable
            val converted: CharArray?
            if (table == null) {
                converted = table
            } else {
                val length = table.size
                converted = CharArray(length)
                tempIndex = (tempCounter + 79) % 128
                var index = 0
                while (index < length) {
                    val step = tempIndex + 85
                    tempCounter = step % 128
                    val code = table[index].code
                    converted[index] = try {
                        // The cache is checked first; only on a miss is the class loaded, the name
                        // built and the method stored, so later calls skip the lookup.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = zeroOffset.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), encodedData.size.toByte().toInt(), zeroOffset.toByte(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown to surface the underlying exception; an error without a cause
                        // is rethrown as is.
                        throw e.cause ?: e
                    }
                    // An even counter keeps the index in place
                    if (step % 2 != 0) {
                        index++
                    }
                }
            }

            // The offset is computed once per call and subtracted from every output char, so all
            // result chars shift by the same amount.
            val offset: Int = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero = zeroOffset.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), (zero + 3).toByte().toInt(), zeroOffset.toByte(), name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // useByteKeys is never reassigned in this class, so this branch is always taken and
            // byteKeys must be non-null.
            if (useByteKeys) {
                val keys = byteKeys!!
                state.length = keys.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i takes key length - 1 - i, reversing the key order; each
                    // key plus shift must be a valid index into the converted table.
                    result[state.index] = (converted!![keys[state.length - 1 - state.index] + shift].code - offset).toChar()
                    // The loop ends only through advanceState, since nothing else here changes
                    // state.index.
                    advanceState(state)
                }
                out[0] = String(result)
            } else if (useCharKeys) {
                val keys = charKeys!!
                state.length = keys.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    tempIndex = (tempCounter + 99) % 128
                    // Char keys are used by their code with shift subtracted, unlike the byte
                    // branch, which adds it.
                    result[state.index] = (converted!![keys[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    advanceState(state)
                }
                out[0] = String(result)
            } else {
                val keys = intKeys!!
                state.length = keys.size
                val result = CharArray(state.length)
                state.index = 0
                tempCounter = (tempIndex + 117) % 128
                while (state.index < state.length) {
                    result[state.index] = (converted!![keys[state.length - 1 - state.index] - shift].code - offset).toChar()
                    state.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the decode state on through a method that is resolved and cached at runtime
        private fun advanceState(state: DecodeState) {
            try {
                // The reflected method is called statically with the same state object as both
                // arguments, and any change it makes is seen by the caller's loop.
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero = zeroOffset.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toInt(), zero, name)
                    method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of `1 - count * 3` chars, starting at `base + 97` and
         * subtracting each following entry of the encoded data.
         */
        private fun decodeBytes(start: Short, base: Int, count: Byte, out: Array<Any?>) {
            val data: ByteArray? = encodedData
            var length: Int = 3 - start * 3
            var j = base + 97
            // Count 0 gives one byte, while any positive count gives a negative size that makes
            // ByteArray throw.
            val size: Int = 1 - count * 3
            val lastIndex: Int = size - 1
            val bytes = ByteArray(size)
            var idx = 0
            if (data == null) {
                j = length + -lastIndex
            }
            // With one byte, the first pass stores base + 97 and returns before data is read;
            // longer arrays read data from index 4 - start * 3 onward.
            while (true) {
                length++
                bytes[idx] = j.toByte()
                if (idx == lastIndex) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data!![length]
                idx++
                j += -delta
            }
        }
    }
}
