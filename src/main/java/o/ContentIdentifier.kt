/*
 * Holds an optional Boolean flag with value-based equality and hashing, and renders it between a
 * prefix and a suffix that toString rebuilds through decode. Most methods also advance two shared
 * companion counters, stateIndex and stateIndexNext, each reduced modulo 128 so they stay within 0
 * to 127. decode maps a character table through a reflectively found method, resolves a key the
 * same way, then reads source positions backwards and subtracts the key from each selected
 * character. Reflected methods get their names from decodeName and are kept in
 * ReflectionCache.methods under fixed integer keys, so later calls skip the lookup.
 */
package o

import java.lang.reflect.Method

class ContentIdentifier(value: Boolean?) {
    // The constructor argument is not kept; the flag always starts out unset.
    private var flag: Boolean? = null

    constructor(marker: Byte) : this(null)

    constructor() : this(0.toByte())

    /**
     * Identity returns true at once, and any non-ContentIdentifier, including null, gives false.
     * Otherwise two instances are equal exactly when their nullable flags are equal, so two unset
     * flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = stateIndexNext + 13
            stateIndex = next % 128
            return true
        }
        if (other !is ContentIdentifier) {
            val next = stateIndexNext + 71
            stateIndex = next % 128
            return false
        }
        return flag == other.flag
    }

    /**
     * Agrees with equals: a null flag hashes to 0 and any other value uses Boolean's own hash, so
     * equal instances always share a hash.
     */
    override fun hashCode(): Int {
        val first = stateIndex + 105
        stateIndexNext = first % 128

        val value = flag
        val result: Int
        if (value == null) {
            val second = stateIndex + 47
            stateIndexNext = second % 128
            result = 0
        } else {
            result = value.hashCode()
        }
        val last = stateIndex + 81
        stateIndexNext = last % 128
        return result
    }

    override fun toString(): String {
        val value = flag

        // decode does not return its text; it writes it into slot 0 of this one-element array,
        // which is then cast to String.
        val prefix = arrayOfNulls<Any>(1)
        // An empty byte array means a zero-length read in the byte branch, so this part of the
        // text is empty.
        decode(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)

        val suffix = arrayOfNulls<Any>(1)
        // With offset 127, the single byte -107 selects table position -107 + 127 = 20 before the
        // key is subtracted.
        decode(null, 127, null, byteArrayOf(-107), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()

        val next = stateIndexNext + 5
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Replaces the stored value. Passing null clears it, after which hashCode returns 0 and equals
     * matches other unset instances.
     */
    fun setFlag(value: Boolean?) {
        val first = stateIndexNext + 29
        stateIndex = first % 128
        flag = value
        val second = stateIndexNext + 13
        stateIndex = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun getFlag(): Boolean? {
        val first = stateIndexNext + 119
        stateIndex = first % 128
        val value = flag
        val second = stateIndex + 63
        stateIndexNext = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        /**
         * The byte table read by decodeName; its size also seeds one of the method-name lookups in
         * decode.
         */
        private val emptyBytes: ByteArray = byteArrayOf()
        private val magic: Int = 246
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateIndex: Int = 0
        private var stateIndexNext: Int = 1
        private var scrambledChars: CharArray? = charArrayOf()
        /**
         * Never used directly: decode passes it through a reflected method, and the returned
         * number is the key subtracted from every output character.
         */
        private var readValue: Int = -1975575280
        /**
         * These choose decode's source array: useSecond selects bytes, otherwise useFirst selects
         * chars, otherwise ints. Neither is reassigned in this class, so the byte branch is the
         * one taken.
         */
        private var useFirst: Boolean = true
        private var useSecond: Boolean = true

        // Rebuilds a string from the scrambled character table, reading the positions backwards from one of the arrays.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Keeps length and index in an object so the reflected helper can read and change the
            // loop position.
            val cursor = DecodeCursor()
            val table = scrambledChars
            val plain: CharArray?
            if (table != null) {
                val first = stateB + 41
                stateA = first % 128
                // Each table character goes through the method cached under 678113782, filling a
                // parallel array; the start index is 0 or 1 by the parity of the counter.
                val length = table.size
                val unscrambled = CharArray(length)
                var index = if (first % 2 != 0) 1 else 0
                while (index < length) {
                    val c = table[index]
                    val charValue = try {
                        // The cache is checked first. On a miss the class is loaded, the name is
                        // built, and the Method is stored, so each key pays the reflection cost
                        // once.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = 0
                            val shift = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), shift, (shift + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original error; with no cause the caught
                        // throwable itself is thrown.
                        throw e.cause ?: e
                    }
                    unscrambled[index] = charValue
                    index++
                    val next = stateA + 35
                    stateB = next % 128
                }
                plain = unscrambled
            } else {
                plain = table
            }

            // The key goes through a second cached method, and its result is subtracted from every
            // selected character.
            val key = readValue
            val keyValue = try {
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 1
                    val shift = (-seed).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), shift, (shift + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useSecond) {
                val first = stateB + 67
                stateA = first % 128
                // Positions are read from the end: with length 3, output slot 0 takes bytes[2] and
                // slot 2 takes bytes[0]. Each byte plus offset indexes the mapped table.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = stateB + 13
                    stateA = step % 128
                    result[cursor.index] =
                        (plain!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    // The cursor is updated through a reflectively resolved helper.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed = emptyBytes.size.toByte()
                            val shift = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), shift, (shift + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = stateA + 119
                    stateB = after % 128
                }
                // The early return skips the char and int branches once the byte branch has
                // written its result.
                out[0] = String(result)
                return
            }

            if (useFirst) {
                val first = stateB + 99
                stateA = first % 128
                // Same backward reading, but the char code minus offset gives the table position,
                // e.g. code 130 with offset 127 reads position 3.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = if (first % 2 != 0) 1 else 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (plain!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    // The cursor is updated through a reflectively resolved helper.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed = emptyBytes.size.toByte()
                            val shift = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), shift, (shift + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(result)
                val last = stateA + 101
                stateB = last % 128
                if (last % 2 == 0) {
                    83 / 0
                }
                out[0] = text
            } else {
                // Unlike the other branches, this one advances its own index directly, with no
                // reflected helper.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (plain!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                val text = String(result)
                val last = stateA + 65
                stateB = last % 128
                out[0] = text
            }
        }

        // Builds a method name from the byte table; each byte becomes one char of the same unsigned value.
        private fun decodeName(seed: Int, offset: Byte, count: Int, out: Array<Any?>) {
            // Starts from 101 minus seed, and for each later byte subtracts the next source byte,
            // so every char depends on all the bytes read before it.
            var value = 101 - seed
            val source = emptyBytes
            // The output holds count*4+1 bytes. With count 0, as both Int-parameter lookups pass,
            // only the first byte is written and the source is never read.
            val size = count * 4 + 1
            // The position is pre-incremented before each read, so the first byte read sits at
            // offset+5.
            var position = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, one to
                    // one.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source[position]
                index++
                value += -next
            }
        }
    }
}
