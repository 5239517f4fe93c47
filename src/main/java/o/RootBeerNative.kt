/*
 * Wraps one optional string and gives it value semantics: equality and hashing follow the wrapped
 * text, and toString places it between two strings that the companion's decode rebuilds at call
 * time. decode turns each stored char into a long through static methods found by reflection and
 * kept in MethodCache. It mixes that long with its position, the seed and a key char, then narrows
 * the results to chars. decodeName builds the method names for those lookups. Every public method
 * also steps the shared stateA and stateB counters, which stay within 0..127 because each update
 * takes the remainder of 128.
 */
package o

import shared.Counter

import java.lang.reflect.Method

class RootBeerNative(private val text: String?) {

    /**
     * The byte argument is ignored, so this constructor always stores null text.
     */
    constructor(b: Byte) : this(null)

    /**
     * Chains through the byte constructor, so an instance built with no arguments also holds null
     * text.
     */
    constructor() : this(0.toByte())

    fun getText(): String? {
        // The counter updates do not touch the returned value; with stateA at 0, stateB becomes
        // 95.
        var step = stateA + 95
        stateB = step % 128
        val value = text
        step = stateA + 7
        stateB = step % 128
        return value
    }

    override fun toString(): String {
        val value = text
        val prefix = arrayOfNulls<Any>(1)
        // The prefix is the 39 chars starting at offset 0, and the suffix below is the one char at
        // offset 39, so the two pieces sit side by side in chars without overlapping.
        decode(39, '\u0000', 0, prefix)
        // When text is null, StringBuilder appends the four letters "null" in its place.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 39, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = stateB + 125
        stateA = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        var step = stateA + 83
        stateB = step % 128
        val value = text
        val hash: Int
        // Null text hashes to 0, which matches equals, where two null texts count as equal.
        if (value == null) {
            step = stateB + 47
            stateA = step % 128
            hash = 0
        } else {
            hash = value.hashCode()
        }
        step = stateA + 109
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        var step = stateB + 81
        stateA = step % 128
        if (this === other) {
            step = stateA + 65
            stateB = step % 128
            if (step % 2 != 0) {
                result = true
            }
        } else if (other is RootBeerNative) {
            // Kotlin's != on String? compares contents and handles null, so two instances that
            // both hold null text are equal.
            if (text != other.text) {
                step = stateB + 105
                stateA = step % 128
            } else {
                result = true
            }
        } else {
            step = stateA + 119
            stateB = step % 128
            if (step % 2 == 0) {
                result = true
            }
        }
        return result
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private const val blockSize = 16
        /**
         * decode is the only code that steps cursorA and cursorB, and like stateA and stateB they
         * stay in 0..127 because each update takes the remainder of 128.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1
        private var chars = charArrayOf()
        private var seed = -2560748364375894276L

        // Decodes an encrypted string of the given length into out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The reflected advance call receives counter, so the loop index lives in an object
            // that call can change.
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            // Nothing in this loop body changes counter.index except the reflected call at the
            // end, so the loop finishes only if that call advances it.
            while (counter.index < length) {
                val step = cursorB + 35
                cursorA = step % 128
                val position = counter.index
                // On an even step the char comes from chars[offset + index], so a call with offset
                // 39 and length 1 reads only chars[39].
                val encodedChar = if (step % 2 != 0) chars[offset shl counter.index] else chars[counter.index + offset]
                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // Each lookup runs once per cache key: a miss loads the owner class, builds
                    // the name, resolves the Method and stores it, and later calls reuse the
                    // stored Method.
                    var method = MethodCache.cache.get(-1906896943)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1906896943, method)
                    }
                    // invoke gets a null receiver, so the resolved method must be static, and the
                    // cast unboxes its Long result.
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, and rethrowing the cause lets callers see the
                    // target's own exception.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val currentSeed = seed
                val mixed: Long
                try {
                    // The mixing call gets the char value together with its position, the
                    // companion's seed and the key's code.
                    val args = arrayOf<Any?>(charValue, index, currentSeed, key.code)
                    var method = MethodCache.cache.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1618389283, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the index captured before the advance call, so moving the
                // index does not shift where this value lands.
                values[position] = mixed
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = MethodCache.cache.get(-583565890)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The second pass starts again at index 0 and uses the same advance call, so that call
            // must step the index the same way in both passes.
            counter.index = 0
            val step = cursorA + 31
            cursorB = step % 128
            while (counter.index < length) {
                // toInt then toChar keeps only the low 16 bits: 0x10041 becomes 65601, then char
                // 65, because 65601 minus 65536 is 65.
                result[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = MethodCache.cache.get(-583565890)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = cursorB + 1
                cursorA = next % 128
            }
            out[0] = String(result)
        }

        // Builds a short name from the decode table into out[0].
        private fun decodeName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // With b = 0, offset is 4. With s = 0, length is 1. Any positive s makes length
            // negative, and then ByteArray throws NegativeArraySizeException.
            var offset = b * 3 + 4
            val length = 1 - s * 4
            var value = i * 4 + 112
            val table = decodeTable
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value += offset
                offset++
            } else {
                pos = 0
            }
            // The first byte is written before any table read, and the loop returns as soon as
            // length bytes are written, so a one-byte name never reads table.
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char in 0..255, so the name has
                    // exactly length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[offset]
                pos = next
                // Each later byte is the previous value plus the next table entry, narrowed to a
                // byte when stored.
                value += delta
                offset++
            }
        }
    }
}
