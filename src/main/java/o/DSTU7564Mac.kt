/*
 * Holds an enabled flag, a label and a details model as an immutable UI state value, with equality
 * and hashing built from those three fields in declaration order. Its text form interleaves the
 * field values with separator strings produced by a private companion routine. That routine copies
 * a slice of a character table, can map each character through static methods found by reflection
 * and cached under integer keys, then rotates, reverses and shifts the result. A second helper
 * builds those method names from a key byte array as a running sum.
 */
package o

import app.DetailsModel
import app.FieldState
import app.IndexHolder
import app.ReflectionCache
import app.UiState
import java.lang.reflect.Method

/**
 * Holds an enabled flag, a label and a details model.
 */
data class DSTU7564Mac(
    private val enabled: FieldState<Boolean>,
    private val label: String,
    private val details: FieldState<DetailsModel>
) : UiState {

    /**
     * Secondary constructor with default values
     */
    constructor(marker: Byte) : this(
        details = FieldState(DetailsModel()),
        enabled = FieldState(false),
        label = ""
    )

    /**
     * The no-argument constructor passes 0 to the Byte constructor, which ignores its marker, so
     * both give a disabled flag, an empty label and a default DetailsModel.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // Each separator comes from decode with a fresh one-slot result array. The calls differ
        // only in the reverse flag and the bytes argument: null skips per-character mapping, and
        // an array chooses the mapping method for each position. intern() returns the pooled
        // instance, so equal texts share one String.
        return StringBuilder((decode(false, byteArrayOf(), intArrayOf(), arrayOfNulls(1)) as String).intern())
            .append(enabled)
            .append((decode(true, null, intArrayOf(), arrayOfNulls(1)) as String).intern())
            .append(label)
            .append((decode(true, byteArrayOf(), intArrayOf(), arrayOfNulls(1)) as String).intern())
            .append(details)
            .append((decode(true, byteArrayOf(1), intArrayOf(), arrayOfNulls(1)) as String).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // This combines the three hashes with multiplier 31, so states that are equal under equals
        // get equal hashes; for example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((enabled.hashCode() * 31) + label.hashCode()) * 31 + details.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null, and it smart-casts other for the field comparison below.
        if (other !is DSTU7564Mac) return false
        return enabled == other.enabled && label == other.label && details == other.details
    }

    /**
     * Returns the details property.
     */
    fun detailsValue(): FieldState<DetailsModel> = details

    /**
     * Returns the label property.
     */
    fun label(): String = label

    /**
     * The companion holds the table and key bytes that all instances share; nothing here writes to
     * either array.
     */
    companion object {
        private val keyBytes = byteArrayOf()
        private val decodeTable: CharArray? = charArrayOf()

        /**
         * Decodes an obfuscated string, stores it in result[0] and returns it.
         */
        private fun decode(
            reverse: Boolean,
            bytes: ByteArray?,
            intParams: IntArray,
            result: Array<Any?>
        ): Any {
            // intParams needs at least four entries: the start offset into the table, the output
            // length, the amount subtracted from each char, and the rotation amount.
            val start = intParams[0]
            val length = intParams[1]
            val shift = intParams[2]
            val skip = intParams[3]

            val helper = IndexHolder()
            var table = decodeTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val ch = table[i].toInt()
                    try {
                        // The Method is cached in ReflectionCache.methods under a fixed key, so
                        // loadClass and getMethod run only on the first lookup.
                        var m = ReflectionCache.methods[26989468]
                        if (m == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20)
                            val key = decodeName(0, 0, keyBytes.size.toByte().toInt(), arrayOfNulls(1)) as String
                            m = (cls as Class<*>).getMethod(key, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = m
                        }
                        decoded[i] = (m as Method).invoke(null, ch) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the called method, with the original as
                        // its cause, so the cause is rethrown when present.
                        throw e.cause ?: e
                    }
                }
                // table now points at the mapped copy, and decodeTable itself stays unchanged.
                table = decoded
            }
            val plain = CharArray(length)
            // start+length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, plain, 0, length)

            // With bytes, the method for each position is chosen by whether bytes[i] equals 1.
            // Both methods also receive the previous output char, so each result depends on the
            // one before it. bytes must be at least length long.
            val outArr = if (bytes != null) {
                val modified = CharArray(length)
                var prevChar = 0
                helper.value = 0
                while (helper.value < length) {
                    if (bytes[helper.value].toInt() == 1) {
                        val charVal = plain[helper.value].toInt()
                        try {
                            var m2 = ReflectionCache.methods[1317125068]
                            if (m2 == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56)
                                val key = decodeName(0, 0, 0, arrayOfNulls(1)) as String
                                m2 = (cls as Class<*>).getMethod(key, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = m2
                            }
                            modified[helper.value] = (m2 as Method).invoke(null, charVal, prevChar) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val charVal = plain[helper.value].toInt()
                        try {
                            var m2 = ReflectionCache.methods[253592377]
                            if (m2 == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42)
                                val key = decodeName(0, 0, 1, arrayOfNulls(1)) as String
                                m2 = (cls as Class<*>).getMethod(key, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = m2
                            }
                            modified[helper.value] = (m2 as Method).invoke(null, charVal, prevChar) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // prevChar starts at 0 for the first position and then carries each mapped
                    // char forward.
                    prevChar = modified[helper.value].toInt()
                    // Advances helper.value
                    try {
                        // The loop has no other increment, so it ends only through this call's
                        // change to helper.value.
                        var m3 = ReflectionCache.methods[-1571968791]
                        if (m3 == null) {
                            val cls = ReflectionCache.loadClass('\u951e', 3067, 54)
                            m3 = (cls as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = m3
                        }
                        (m3 as Method).invoke(null, helper, helper)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                modified
            } else {
                plain
            }

            // Rotates left by skip, which must not exceed length: with length 5 and skip 2,
            // "abcde" becomes "cdeab". The copy is needed because source and destination are the
            // same array.
            if (skip > 0) {
                val temp = outArr.copyOf()
                System.arraycopy(temp, 0, outArr, length - skip, skip)
                System.arraycopy(temp, skip, outArr, 0, length - skip)
            }
            var finalArr = outArr
            if (reverse) {
                val rev = CharArray(length)
                helper.value = 0
                while (helper.value < length) {
                    rev[helper.value] = finalArr[length - helper.value - 1]
                    helper.value++
                }
                finalArr = rev
            }
            // Each char code is lowered by shift; for example, 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                helper.value = 0
                while (helper.value < length) {
                    finalArr[helper.value] = finalArr[helper.value] - shift
                    helper.value++
                }
            }
            // The string is stored in result[0] as well as returned, so callers can read either.
            result[0] = String(finalArr)
            return result[0]!!
        }

        /**
         * Builds a reflective method name from keyBytes, stores it in result[0] and returns it.
         */
        private fun decodeName(offset: Int, count: Short, base: Int, result: Array<Any?>): Any {
            // The first output byte is base+107, and each later byte adds the next key byte,
            // starting at index 4 - offset*2, truncated by toByte. For example, count 0 gives a
            // size of 1, so only the single byte 107 (with base 0) is written and keyBytes is
            // never read.
            var value = base + 107
            val size = count * 2 + 1
            var keyIndex = 4 - offset * 2
            val source = keyBytes
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                // The method returns right after writing the last byte, so count*2 key bytes are
                // read in all.
                if (pos == last) {
                    // Each byte becomes the char with the same low eight bits
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return result[0]!!
                }
                pos++
                value += source[keyIndex]
                keyIndex++
            }
        }
    }
}
