/*
 * Holds three JSON-mapped fields and builds its text form from four character sequences that
 * decodeString assembles at run time. decodeString gets a length from a method found by reflection
 * and kept in ReflectionCache.methodCache, or from byteTable or shortTable when that method
 * returns -1. It then builds each character from the previous one. decodeName produces the method
 * names used for those lookups from cipherKey. All decoding reads the mutable companion fields,
 * which are shared by every call.
 */
package app

import java.lang.reflect.Method

/**
 * Each property is nullable and defaults to 0L or an empty string, and the annotations sit on the
 * backing fields.
 */
public data class SignatureStatus(
    @field:JsonField(value = "expirationDate")
    private val expirationDate: Long? = 0L,
    @field:JsonField(value = "neoSignUrl")
    public val neoSignUrl: String? = "",
    @field:JsonField(value = "status")
    private val status: String? = ""
) {
    /**
     * Each decodeString call fills slot 0 of its own one-element array, and the interned result
     * separates or closes the field values in the order expirationDate, neoSignUrl, status.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeString(-461957921, -92, 274306774, 0, -8, first)
        val builder = StringBuilder((first[0] as String).intern()).append(expirationDate)
        val second = arrayOfNulls<Any>(1)
        decodeString(-461957956, -41, 274306810, 0, -8, second)
        builder.append((second[0] as String).intern()).append(neoSignUrl)
        val third = arrayOfNulls<Any>(1)
        decodeString(-461957956, 34, 274306823, 0, -8, third)
        builder.append((third[0] as String).intern()).append(status)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(-461957959, -51, 274306832, 0, -8, fourth)
        return builder.append((fourth[0] as String).intern()).toString()
    }

    /**
     * keyValue and offsetValue are XORed with MASK wherever they act as an index or an added
     * offset. Narrowing with toInt or toByte keeps only the low bits of that XOR.
     */
    private companion object {
        private const val MASK = 0x264559edf55e2f5eL
        private var shortTable: ShortArray? = null
        private val cipherKey: ByteArray = byteArrayOf()
        private var keyValue: Int = 452478580
        private var offsetValue: Int = -178376871
        private var seedValue: Int = -287914962
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Rebuilds a masked string from the byte or short table and stores it in out[0].
         * Helper methods are looked up by reflection and cached; failures rethrow their cause.
         */
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // The state carries index, position, current and previous between the reflected helper
            // and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = offsetValue
            // The helper is looked up once and then reused from the cache. The catch rethrows the
            // wrapped cause, so callers see the helper's own exception rather than the reflection
            // wrapper.
            var count: Int = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, cipherKey.size.toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthKey, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val wasMissing = count == -1
            if (wasMissing) {
                // Only the local copy is replaced by helper-transformed bytes; byteTable itself
                // keeps its contents.
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The entry is narrowed to short both before and after adding the offset, so count
                // stays within -32768..32767.
                count = if (bytes == null) {
                    ((shortTable!![(keyValue.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                            (offsetValue.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val key = keyValue
                    val position: Int = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, cipherKey.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, start, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (offsetValue.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }
            // A zero or negative count skips all decoding, and out[0] receives an empty string.
            if (count > 0) {
                // Reading starts here and moves downward, because the loop post-decrements
                // state.index.
                val index = start + count - 2 + (keyValue.toLong() xor MASK).toInt()
                state.index = index + (if (wasMissing) 1 else 0)
                // The helper gets the state, seed, seedValue and builder. Its result is used as
                // the builder that receives the first character.
                val appended = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decodedTable: ByteArray? = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    table
                }
                val useBytes = decodedTable != null
                state.position = 1
                // The loop adds count - 1 characters. For example, count 3 gives positions 1 and
                // 2, which read index i and then i - 1. Each character is the unmasked entry plus
                // shift, XORed with mask, plus the previous character's code.
                while (state.position < count) {
                    state.current = if (useBytes) {
                        ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is always assigned, so callers can cast it to String without a null check.
            out[0] = builder.toString()
        }

        /** Builds a lookup name from cipherKey and stores it in out[0]. */
        private fun decodeName(offset: Short, length: Int, base: Byte, out: Array<Any?>) {
            // Reading starts four entries past offset * 4. For example, offset 0 with length 1
            // gives size 4 and reads entries 4, 5 and 6.
            var source = offset * 4 + 4
            val size = length * 3 + 1
            val table = cipherKey
            // The first byte comes from base alone. Each later byte is the running sum plus the
            // next table entry, truncated by toByte.
            var value = 110 - base * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // When length is 0, size is 1, so this returns before any table entry is read.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table[source]
                source++
            }
        }
    }
}
