/*
 * Holds two nullable lists of TextDecoder items that are compared, hashed and printed together,
 * plus companion helpers that rebuild text from stored code tables. The constructors leave both
 * lists null, so only the two setters fill them in. Every accessor, and equals, hashCode and
 * toString, also advances two counters, stepA and stepB, kept modulo 128. These counters are
 * shared by all instances, and the parity of a fresh sum picks which branch runs. toString gets
 * its fixed text from decryptString, which in turn gets reflective method names from buildString,
 * and each looked-up Method is cached by an integer key.
 */
package o

import java.lang.reflect.Method

/**
 * Holds two optional lists of [TextDecoder] items.
 */
internal class TextDecoderLists {
    /**
     * Null until setFirstList is called; hashCode counts a null list as 0, and toString prints it
     * as "null".
     */
    private var firstList: List<TextDecoder>? = null
    private var secondList: List<TextDecoder>? = null

    /**
     * The marker byte is ignored; delegating to the two-list constructor leaves both lists null.
     */
    constructor(marker: Byte) : this(null, null)

    // The arguments are not stored; both lists start out empty (null).
    constructor(list: List<TextDecoder>?, list2: List<TextDecoder>?) {
        this.firstList = null
        this.secondList = null
    }

    /**
     * Goes through the byte constructor with 0, so it also ends with both lists null.
     */
    constructor() : this(0.toByte())

    /**
     * Joins prefix, first list, separator, second list and suffix in that order;
     * StringBuilder.append writes "null" for a missing list. Each fixed piece comes from
     * decryptString with offset 127 and a one-slot out array, and is then interned.
     */
    override fun toString(): String {
        val list = this.firstList
        val list2 = this.secondList
        val prefixBytes = byteArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, prefixBytes, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val separatorBytes = byteArrayOf()
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, separatorBytes, separatorOut)
        val separator = (separatorOut[0] as String).intern()
        val suffixBytes = byteArrayOf(-103)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, suffixBytes, suffixOut)
        val text = StringBuilder(prefix).append(list).append(separator).append(list2).append((suffixOut[0] as String).intern()).toString()
        // The counter update follows the string building; for example, stepB 120 gives (120 + 13)
        // % 128 = 5.
        stepA = (stepB + 13) % 128
        return text
    }

    /**
     * The sum stepA + 67 sets stepB and picks the branch by its parity; for example, stepA 1 gives
     * 68, which is even, so the else branch runs and stepB becomes 68.
     */
    fun setSecondList(list: List<TextDecoder>?) {
        val step = stepA + 67
        stepB = step % 128
        if (step % 2 != 0) {
            this.secondList = list
            (null as Any?)!!.hashCode()
        } else {
            this.secondList = list
        }
    }

    /**
     * stepB is written twice, and the value from stepA + 37 is the one that remains.
     */
    fun setFirstList(list: List<TextDecoder>?) {
        stepB = (stepA + 23) % 128
        this.firstList = list
        val step = stepA + 37
        stepB = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * With a non-null second list the result is secondHash + 31 * firstHash; for example, hashes 2
     * and 5 give 5 + 62 = 67. With a null second list the result keeps its start value: 1 when
     * stepA + 41 is odd, otherwise 0.
     */
    override fun hashCode(): Int {
        var result = 0
        val firstHash: Int
        val step = stepA + 41
        stepB = step % 128
        val list = this.firstList
        if (step % 2 != 0) {
            result = 1
        }
        if (list != null) {
            firstHash = list.hashCode()
        } else {
            // A null first list only advances both counters before firstHash is set to 0.
            val step2 = stepB + 73
            stepA = step2 % 128
            val step3 = stepA + 65
            stepB = step3 % 128
            firstHash = 0
        }
        val list2 = this.secondList
        if (list2 != null) {
            result = list2.hashCode()
            stepB = (stepA + 71) % 128
        }
        return result + firstHash * 31
    }

    /**
     * stepA becomes (stepB + 97) % 128, and its parity picks the branch before the list is
     * returned.
     */
    fun getSecondList(): List<TextDecoder>? {
        val step = stepB + 97
        stepA = step % 128
        val list = this.secondList
        if (step % 2 == 0) {
            val trap = 27 / 0
        }
        return list
    }

    fun getFirstList(): List<TextDecoder>? {
        // stepA is overwritten right away; with stepB 0 it goes from 93 to 121.
        stepA = (stepB + 93) % 128
        val list = this.firstList
        stepA = (stepB + 121) % 128
        return list
    }

    /**
     * Identity short-circuits to true; any object that is not a TextDecoderLists, including null,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        stepB = (stepA + 25) % 128
        if (this === other) {
            stepB = (stepA + 97) % 128
            return true
        }
        if (other !is TextDecoderLists) {
            return false
        }
        // Kotlin's == is null-safe, so two null lists count as equal, and non-null lists are
        // compared element by element through List.equals.
        return this.firstList == other.firstList && this.secondList == other.secondList
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val seedValue = 114
        private var decodeStep = 0
        private var decodeStepResult = 1
        /**
         * stepB and stepA belong to the companion, so all instances share them, and every update
         * is taken modulo 128, which keeps them in 0..127.
         */
        private var stepB = 0
        private var stepA = 1
        private var cipherChars: CharArray? = charArrayOf()
        /**
         * Passed to a reflectively found int method, and that method's result is subtracted from
         * every output char.
         */
        private var writeSeed = -1975575395
        /**
         * With flagB, selects the index source in decryptString: flagB takes bytes, else readFlag
         * takes chars, else codes.
         */
        private var readFlag = true
        private var flagB = true

        // Decodes an obfuscated string from one of the index arrays into out[0].
        private fun decryptString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // The cursor carries the output length and current index across the reflective calls.
            val cursor = DecodeCursor()
            val source = cipherChars
            val table: CharArray?
            if (source != null) {
                decodeStepResult = (decodeStep + 83) % 128
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = source[index]
                    val charValue: Char = try {
                        // On a cache miss the class is loaded, its method name built by
                        // buildString, and the Method stored under the same key for later calls.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(b.toShort(), b1.toInt(), b1.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so an exception wrapped by Method.invoke
                        // reaches the caller unwrapped.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                table = decoded
            } else {
                table = source
            }
            val intValue: Int = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildString(b.toShort(), b1.toInt(), (b1 - 1).toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, writeSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagB) {
                cursor.size = bytes.size
                val result = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    // Output is filled back to front; with size 3, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]. In this branch the offset is added to the index.
                    result[cursor.position] = (table!![bytes[cursor.size - 1 - cursor.position] + offset].code - intValue).toChar()
                    // The reflective call advances the cursor position.
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = keyBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(0.toShort(), b.toInt(), (b - 4).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // In this branch the offset is subtracted from each code, and the position is advanced
            // directly instead of through a reflective call.
            if (!readFlag) {
                val length = codes!!.size
                cursor.size = length
                val result = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    result[cursor.position] = (table!![codes[cursor.size - 1 - cursor.position] - offset].code - intValue).toChar()
                    cursor.position++
                }
                out[0] = String(result)
            } else {
                // The index comes from each char's code minus the offset, in reverse order as in
                // the other branches.
                decodeStepResult = (decodeStep + 95) % 128
                cursor.size = chars!!.size
                val result = CharArray(cursor.size)
                cursor.position = 0
                while (cursor.position < cursor.size) {
                    result[cursor.position] = (table!![chars[cursor.size - 1 - cursor.position].code - offset].code - intValue).toChar()
                    // The reflective call advances the cursor position.
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = keyBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(0.toShort(), b.toInt(), (b - 4).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a short string from keyBytes, used as a reflective method name.
        private fun buildString(s: Short, i: Int, s2: Short, out: Array<Any?>) {
            // The output length is s * 3 + 1; for example, s = 2 gives 7 bytes, and s = 0 gives a
            // single byte.
            val length = (s * 3) + 1
            var index = -1
            val key: ByteArray? = keyBytes
            var value = 101 - i
            // The key start index is 4 - s2 * 2; for example, s2 = 1 starts at index 2.
            val start = 4 - (s2 * 2)
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            // Without a key, the start index moves one further on and value is shifted by start.
            if (key == null) {
                position = start
                position++
                value = start + value
            } else {
                position = start
            }
            // Each pass stores the current value, then adds the next key byte. The loop returns
            // once the last slot is written, decoding the bytes as ISO-8859-1.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                val b = key!![position]
                position++
                value += b
            }
        }
    }
}
