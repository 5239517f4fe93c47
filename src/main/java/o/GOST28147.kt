/*
 * Holds three strings and gives value equality, a matching hash and accessors over all three,
 * while toString joins them with separator strings rebuilt at run time by decode. decode turns a
 * packed char table into a string: each char goes through a static method found by reflection,
 * then a window is copied out and each char is transformed from itself and the previous output
 * char, and finally the window is rotated, reversed and shifted. Every reflective lookup is cached
 * in ReflectionCache.methodCache under a fixed int key, so later calls reuse the found Method.
 * decodeName builds the looked-up member names from nameBytes as running sums.
 */
package o

import shared.Counter

import java.lang.reflect.Method

/**
 * Immutable holder of three strings; equals and hashCode both use all three fields in the same
 * order.
 */
class GOST28147(
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) {

    /**
     * Builds prefix, firstValue, separator, secondValue, separator, thirdValue, suffix in that
     * order, taking each extra piece from decode's one-element out array and interning it.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(
            false,
            byteArrayOf(
                1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0,
                0, 0, 0, 1, 1
            ), intArrayOf(), prefix
        )
        val str = StringBuilder((prefix[0] as String).intern()).append(firstValue)
        val secondSeparator = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), secondSeparator)
        val str3 = str.append((secondSeparator[0] as String).intern()).append(secondValue)
        val thirdSeparator = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1), intArrayOf(), thirdSeparator)
        val str5 = str3.append((thirdSeparator[0] as String).intern()).append(thirdValue)
        val suffix = arrayOfNulls<Any>(1)
        // Only the suffix is decoded with reverse set to true.
        decode(true, byteArrayOf(1), intArrayOf(), suffix)
        return str5.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Packed source chars that decode unpacks one by one before taking a window.
         */
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * Running-sum deltas read by decodeName; its size also sets the name length for one lookup
         * in decode.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Rebuilds a string from the packed character table; params hold offset, length, shift and rotation.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // One Counter serves all loops below, so its index is reset to 0 before each loop.
            val counter = Counter()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            val unpacked: CharArray?
            if (source != null) {
                unpacked = CharArray(source.size)
                for (i in source.indices) {
                    unpacked[i] = try {
                        // Looks the Method up in the cache first; on a miss it loads the class,
                        // builds the name and stores the Method under the same key.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            // The Method takes one int and is invoked with a null receiver, so it
                            // must be static.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the exception thrown inside the
                        // invoked method rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
            } else {
                unpacked = source
            }
            // Requires offset + length to be within the unpacked array, or arraycopy throws.
            val window = CharArray(length)
            System.arraycopy(unpacked, offset, window, 0, length)
            var result: CharArray
            // With no flags the window is used unchanged.
            if (flags == null) {
                result = window
            } else {
                result = CharArray(length)
                // Each output char depends on the previous output char, starting from zero, so
                // positions must be processed in order.
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val current = window[counter.index]
                    // A flag of 1 picks the first two-int method; any other value picks the
                    // second.
                    if (flags[position].toInt() == 1) {
                        result[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                // The name length comes from nameBytes: with half = base − 4,
                                // decodeName makes half·2+1 bytes.
                                val base = nameBytes!!.size.toByte()
                                val half = (base - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toShort(), half.toShort(), half.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uFCC6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds this position's result, not its input, into the next step.
                    previous = result[counter.index]
                    // Moves the counter on to the next position.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation: for "abcde" and rotation 2, "ab" moves to the end, giving
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reverses after rotating, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = result[length - counter.index - 1]
                    counter.index++
                }
                result = reversed
            }
            // Subtracts shift from every char code last, for example code 100 with shift 3 gives
            // 97.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    result[counter.index] = (result[counter.index].code - params[2]).toChar()
                    counter.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a member name from the byte table.
        private fun decodeName(base: Short, half: Short, step: Int, out: Array<Any?>) {
            // The first byte is 111 − base, and each later byte adds the next nameBytes entry
            // starting at index step·4+4, so size bytes read size−1 deltas.
            var index = step * 4 + 4
            var position = -1
            var value = 111 - base
            val size = half * 2 + 1
            val data = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table, the start value is raised by last and reading starts one entry later.
            if (data == null) {
                value = last + value
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Stops as soon as the last of size bytes is written, so a size of 1 reads no
                // deltas.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += data!![index]
                index++
            }
        }
    }

    fun getFirst(): String {
        return firstValue
    }

    fun getSecond(): String {
        return secondValue
    }

    fun getThird(): String {
        return thirdValue
    }

    /**
     * Folds the three hashes with factor 31, so equal objects per equals get equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * (31 * firstValue.hashCode() + secondValue.hashCode()) + thirdValue.hashCode()
    }

    /**
     * Checks identity first, then compares the three fields in order and stops at the first
     * difference.
     */
    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is GOST28147) return false
        if (this.firstValue != any.firstValue) return false
        if (this.secondValue != any.secondValue) return false
        return this.thirdValue == any.thirdValue
    }
}
