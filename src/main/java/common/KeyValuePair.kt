/*
 * Holds a nullable key and value and gives them text form, hash and equality. toString wraps the
 * key and value in a prefix, separator and suffix. Each of these comes from decodeString, which
 * reshapes a shared static char table through methods looked up by reflection and cached in
 * ReflectionCache. decodeString uses decodeName to build the names of those methods. Every
 * override also steps the companion's static counters, which are shared by all instances and only
 * steer branches.
 */
package common

import java.lang.reflect.Method

/**
 * Both fields take part in hashCode and equals, and either may be null.
 */
class KeyValuePair(private val key: String?, private val value: String?) {

    override fun toString(): String {
        val currentKey = key
        val currentValue = value
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), prefix)
        // decodeString always stores a String in out[0], so the cast holds once it returns; a null
        // key or value is appended as the text null.
        val builder = StringBuilder((prefix[0] as String).intern()).append(currentKey)
        val separator = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1), intArrayOf(), separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(currentValue)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(0), intArrayOf(), suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        // Counter step example: counterA 0 gives step 67 and counterB 67. The branch is empty, so
        // the returned text is the same either way.
        val step = counterA + 67
        counterB = step % 128
        if (step % 2 == 0) {}
        return result
    }

    /**
     * Combines the two hashes as keyHash * 31 + valueHash, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var valueHash = 0
        val step = counterB + 35
        counterA = step % 128
        if (step % 2 != 0) {}
        val keyHash: Int
        val currentKey = key
        if (currentKey != null) {
            keyHash = currentKey.hashCode()
            val next = counterA + 95
            counterB = next % 128
            if (next % 2 == 0) {}
        } else {
            keyHash = 0
        }
        val currentValue = value
        if (currentValue != null) {
            val next = counterB + 91
            counterA = next % 128
            if (next % 2 != 0) {}
            valueHash = currentValue.hashCode()
        }
        // Example: key "a" (hash 97) with a null value gives 97 * 31 + 0 = 3007, and two pairs
        // that are equal always reach the same sum.
        return keyHash * 31 + valueHash
    }

    /**
     * Checks identity first, then type, then key, then value. The first mismatch decides false.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = counterB + 3
            counterA = step % 128
        } else if (other !is KeyValuePair) {
            result = false
        } else if (key != other.key) {
            result = false
        } else if (value != other.value) {
            val step = counterA + 1
            counterB = step % 128
            result = false
        } else {
            // Example: counterA 1 gives step 6, which is even and takes the throwing branch.
            // counterA 2 gives 7, which is odd, so true is returned.
            val step = counterA + 5
            counterB = step % 128
            // Fails with a NullPointerException on even counter values
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        return result
    }

    companion object {
        /**
         * Byte table that decodeName reads from when it builds each character after the first.
         */
        private val nameData = byteArrayOf()
        private val seed = 109

        // Counters advanced alongside the lookups; their values only steer branches
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Written by each override in turn, so results of later calls depend on the order of
         * earlier calls on any instance.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * Source table that every decodeString call first maps and then slices.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Runs a fixed pipeline. It maps each char of encodedChars through a one-argument
         * reflected method, copies length chars from start, and optionally passes each char
         * through a two-argument method chosen by mask. It then rotates left by rotation,
         * optionally reverses, and subtracts shift. params is read as start, length, shift,
         * rotation.
         */
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecodeState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                for (pos in 0 until size) {
                    val c = chars[pos]
                    decoded[pos] = try {
                        // The method is resolved once under this key and stored in
                        // ReflectionCache.methods; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = nameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength.toInt(), (nameLength - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective call (the exception the invoked
                        // method threw) instead of the wrapper, so callers see the original
                        // failure.
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            var result = CharArray(length)
            // start + length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, start, result, 0, length)
            if (mask != null) {
                val step = decodeCounterB + 111
                decodeCounterA = step % 128
                var previous: Char
                val decoded: CharArray
                if (step % 2 != 0) {
                    decoded = CharArray(length)
                    previous = '\u0001'
                    state.index = 1
                } else {
                    decoded = CharArray(length)
                    previous = '\u0000'
                    state.index = 0
                }
                while (state.index < length) {
                    val next = decodeCounterA + 15
                    decodeCounterB = next % 128
                    // A mask byte of 1 selects the first two-argument method and any other value
                    // selects the second. mask needs at least length entries.
                    if (mask[state.index].toInt() == 1) {
                        val pos = state.index
                        val c = result[state.index]
                        decoded[pos] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = 0
                                val offset = base
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), offset.toInt(), offset, name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val pos = state.index
                        val c = result[state.index]
                        decoded[pos] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = 0
                                val offset = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), offset.toInt(), (offset - 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chains the chars: each decoded char becomes the second argument for the next
                    // position.
                    previous = decoded[state.index]
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Left rotation example: length 5, rotation 2 turns "abcde" into "cdeab". The last two
            // slots receive "ab" and the first three receive "cde".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Runs after rotation, so "cdeab" becomes "baedc"; the order of these two steps
            // changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                    val step = decodeCounterA + 123
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {}
                }
                result = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // Lowers every char by params[2], the same value as shift; for example, a
                    // shift of 3 turns 'd' into 'a'.
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds 1 - count * 4 bytes. The first byte is start + 107, and each later byte subtracts
         * nameData[pos] from the running value, with pos starting at 4 - offset * 3. With count 0
         * the length is 1, so it returns after the first byte without reading nameData.
         */
        private fun decodeName(count: Short, start: Int, offset: Byte, out: Array<Any?>) {
            val length = 1 - count * 4
            var pos = 4 - offset * 3
            var value = start + 107
            val data = nameData
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                index = 0
                value += -pos
                pos++
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value, so it wraps rather than
                // failing.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // pos must stay inside nameData for every byte after the first.
                val delta = data[pos]
                index++
                value += -delta
                pos++
            }
        }
    }
}
