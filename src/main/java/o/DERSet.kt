/*
 * Wraps a string value, so that instances compare and hash by that value, and toString puts it
 * between two strings decoded at run time. The companion's decode builds each such string. It
 * looks up helper methods by reflection through ReflectionCache, gets their names from lookupName
 * and caches them under fixed int keys. One helper supplies the string length and another yields
 * the first char, and each later char comes from a table entry and the char before it. The
 * companion counters and cursors are shared by all instances and are rewritten as a side effect of
 * toString, hashCode, text, equals and decode.
 */
package o

import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

class DERSet(private val value: String) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // decode returns nothing and hands its string back through this one-slot array.
        decode(1903451160, -64, 2125545174, 0, -13, prefix)
        // intern() returns the pooled instance, so repeated toString calls share one String for
        // the prefix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(1903451134, -83, 2125545230, 0, -13, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        counterB = (counterA + 39) % 128
        return text
    }

    override fun hashCode(): Int {
        val i = counterB + 11
        counterA = i % 128
        // The hash is value's hash, so it agrees with equals, which compares value.
        val hashCode = value.hashCode()
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    fun text(): String {
        val i = counterB + 23
        counterA = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return value
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first, and two distinct DERSets are equal exactly when their value
        // strings are equal.
        if (this === other) return true
        if (other !is DERSet) {
            val i = counterB + 89
            counterA = i % 128
            return i % 2 != 0
        }
        if (value != other.value) {
            counterA = (counterB + 53) % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Table entries and seeds are xored with this key before use, and only the low bits
         * survive the toInt/toByte or toShort narrowing that follows.
         */
        private const val XOR_KEY = 0x264559EDF55E2F5EL
        private const val KEY_LENGTH = 20
        /**
         * decode reads shortData only when the byte path is chosen but dataBytes is null, and it
         * dereferences it with !!.
         */
        private var shortData: ShortArray? = null
        private val ENCODED_BYTES = byteArrayOf()

        /**
         * Every write to these four fields takes % 128 of a non-negative sum, so each stays in
         * 0..127.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        private var seedA = 1947266676
        private var seedB = -178376878
        private var seedC = 2077592437
        private var dataBytes: ByteArray? = byteArrayOf()

        /**
         * Writes the decoded string into out[0]. lengthKey and seedB go to the length method, and
         * firstCharKey and seedC go to the first-char method. offset positions the table read, and
         * shift and mask undo the encoding of each later char.
         */
        private fun decode(firstCharKey: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            try {
                val dg = DecodeState()
                val builder = StringBuilder()
                var lengthMethod = ReflectionCache.methodCache[-2013912985]
                if (lengthMethod == null) {
                    val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    lookupName(0, 0, 0, name)
                    lengthMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = lengthMethod
                }
                // The call is static (null receiver). A result of -1 means the length has to be
                // read from a table instead.
                var length = (lengthMethod as Method).invoke(null, lengthKey, seedB) as Int
                var useBytes = false
                // If length is -1 and cursorB + 19 is odd, useBytes stays false and length stays
                // -1, so the length > 0 check skips decoding and out[0] gets an empty string.
                if (length == -1) {
                    val i = cursorB + 19
                    cursorA = i % 128
                    useBytes = i % 2 == 0
                }
                if (useBytes) {
                    var bytes = dataBytes
                    if (bytes != null) {
                        // Each byte goes through the reflected byte method. The result only
                        // decides whether the next branch runs, because the length read uses
                        // dataBytes itself.
                        val decoded = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            var byteMethod = ReflectionCache.methodCache[26780931]
                            if (byteMethod == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                lookupName(0, 1, 0, name)
                                byteMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = byteMethod
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = dataBytes
                        var indexMethod = ReflectionCache.methodCache[-2013912985]
                        if (indexMethod == null) {
                            val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            lookupName(0, 0, 0, name)
                            indexMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = indexMethod
                        }
                        val lengthIndex = (indexMethod as Method).invoke(null, offset, seedA) as Int
                        // The table byte is xored with the key, the unmasked seedB is added, and
                        // the sum is cut to a byte, giving -128..127. For example, 3 and 2 give 5.
                        length = ((table!![lengthIndex].toLong() xor XOR_KEY).toInt().toByte() +
                                (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        length = ((shortData!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                                (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // The start index is unmasked seedA + offset + length - 2, plus one on the
                    // byte path. The loop then steps down one entry per char and reads length - 1
                    // entries in all.
                    dg.index = (if (useBytes) 1 else 0) + ((seedA.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                    var firstMethod = ReflectionCache.methodCache[-225920088]
                    if (firstMethod == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val size = ENCODED_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        lookupName(0, size, (size - 4).toByte().toShort(), name)
                        firstMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = firstMethod
                    }
                    ((firstMethod as Method).invoke(null, dg, firstCharKey, seedC, builder) as StringBuilder).append(dg.current)
                    dg.previous = dg.current
                    val bytes = dataBytes
                    val plain: ByteArray?
                    if (bytes != null) {
                        val i = cursorB + 93
                        cursorA = i % 128
                        // plain only decides hasBytes, because the loop below reads dataBytes
                        // directly.
                        plain = ByteArray(bytes.size)
                        var index = if (i % 2 != 0) 1 else 0
                        while (index < bytes.size) {
                            plain[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                            index++
                        }
                    } else {
                        plain = null
                    }
                    val hasBytes = plain != null
                    dg.position = 1
                    while (dg.position < length) {
                        cursorB = (cursorA + 17) % 128
                        if (hasBytes) {
                            // Each char is the unmasked entry plus shift, xored with mask, plus
                            // the previous char's code. For example, entry 10, shift 0, mask 0 and
                            // previous 'A' (65) give 75.
                            dg.current = ((((dataBytes!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                    xor mask.toInt()) + dg.previous.code).toChar()
                            cursorB = (cursorA + 9) % 128
                        } else {
                            dg.current = ((((shortData!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                    xor mask.toInt()) + dg.previous.code).toChar()
                        }
                        builder.append(dg.current)
                        dg.previous = dg.current
                        dg.position++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause brings back the original error.
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - 2*start chars. The first code is seed*2 + 102, and each later code adds the
         * next ENCODED_BYTES entry, read from offset*2 + 4. When start is 0 the size is 1, so only
         * the first char is produced and the source is never read.
         */
        private fun lookupName(start: Int, seed: Byte, offset: Short, out: Array<Any?>) {
            var index = offset * 2 + 4
            val size = 1 - start * 2
            val source = ENCODED_BYTES
            var current = seed * 2 + 102
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                index++
                current += size
            }
            while (true) {
                result[position] = current.toByte()
                if (++position == size) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                index++
                current += step
            }
        }
    }
}
