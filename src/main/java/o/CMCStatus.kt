/*
 * Holds a map from string keys to integer values and gives value-based equality, hashing and a
 * text form. toString puts the map between two pieces of text that decode produces at run time.
 * decode builds a substitution table from decodeAlphabet and derives a key from decodeKey, then
 * maps each encoded input element through both. The methods that decode calls are found by
 * reflection, named through decodeName, and kept in ReflectionCache so that later calls reuse
 * them. Every member also updates shared static counters in the companion object, which have no
 * synchronization.
 */
package o

import java.lang.reflect.Method

public class CMCStatus public constructor(private val values: Map<String, Int>) {

    /**
     * Returns the map given to the constructor; the counter updates around it do not affect the
     * result.
     */
    fun values(): Map<String, Int> {
        val step = flowStateOdd + 31
        flowStateEven = step % 128
        val result = values
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val next = flowStateEven + 51
        flowStateOdd = next % 128
        return result
    }

    /**
     * Builds the text from three parts in order: a decoded prefix, the map appended through its
     * own toString, and a decoded suffix. Both decoded parts come from decode with offset 127 and
     * are interned.
     */
    override fun toString(): String {
        val values = this.values
        val prefixBytes = byteArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        decode(null, 127, null, prefixBytes, prefix)
        // decode leaves its text in slot 0 of the one-element array, so this cast depends on
        // decode having filled that slot.
        val builder = StringBuilder((prefix[0] as String).intern()).append(values)
        val suffixBytes = byteArrayOf(-113)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, suffixBytes, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val step = flowStateOdd + 19
        flowStateEven = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Hashes only the map, which keeps it consistent with equals, since equals also compares only
     * the map.
     */
    override fun hashCode(): Int {
        val step = flowStateEven + 45
        flowStateOdd = step % 128
        val hash = values.hashCode()
        val next = flowStateEven + 33
        flowStateOdd = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return hash
    }

    /**
     * Equal when both are the same object or when both maps are equal by Map.equals; any other
     * type, null included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = flowStateOdd + 91
            flowStateEven = step % 128
            result = true
        } else if (other !is CMCStatus) {
            val step = flowStateOdd + 99
            flowStateEven = step % 128
        } else if (values == other.values) {
            result = true
        }
        return result
    }

    companion object {
        /**
         * Byte deltas that decodeName adds up between bytes; its size also feeds the name lookup
         * inside decode.
         */
        private val decodeTable = byteArrayOf()
        private val decodeBase = 74

        // Parity counters of the string decoder.
        private var decoderToggle = 0
        private var decoderStep = 1

        // Parity counters of the instance members; the first stays even, the second odd.
        private var flowStateEven = 0
        private var flowStateOdd = 1

        /**
         * Source characters that decode passes one by one through a reflectively found Int-to-Char
         * method to fill its lookup table.
         */
        private var decodeAlphabet: CharArray? = charArrayOf()
        private var decodeKey = -1975575506
        /**
         * These flags choose the input decode reads: bytes when useByteInput is set, otherwise
         * chars when useCharInput is set, otherwise ints.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes one of the encoded inputs and stores the text in out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Holds the index and length that the byte and char loops share with advanceCursor.
            val cursor = DecodeCursor()
            val alphabet = decodeAlphabet
            val table: CharArray?
            if (alphabet == null) {
                table = alphabet
            } else {
                val start = decoderStep + 125
                decoderToggle = start % 128
                val length = alphabet.size
                table = CharArray(length)
                var index = if (start % 2 != 0) 1 else 0
                while (index < length) {
                    val step = decoderStep + 33
                    decoderToggle = step % 128
                    val c = alphabet[index]
                    val mapped = try {
                        // Looked up once under this fixed key with a name from decodeName, then
                        // reused from ReflectionCache.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = decodeTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a failed reflective call when there is one, so
                        // callers see the underlying error and not the reflection wrapper.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    if (step % 2 == 0) {
                        index++
                    } else {
                        index *= 1
                    }
                    val next = decoderStep + 93
                    decoderToggle = next % 128
                }
            }
            val key = decodeKey
            // keyValue is decodeKey passed through a second reflectively found Int-to-Int method;
            // each output char is a table char minus keyValue or times keyValue.
            val keyValue = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second - 3).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // In the even-step branch, output i comes from bytes[length - 1 - i] plus offset, used
            // as a table index, minus keyValue. For a length of 3, output 0 reads bytes[2] and
            // output 2 reads bytes[0].
            if (useByteInput) {
                // bytes must not be null here; a null array throws at the !! before out is
                // written.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decoderStep + 5
                    decoderToggle = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] = (table!![bytes[(cursor.length ushr 0) shr cursor.index] + offset].code * keyValue).toChar()
                    } else {
                        result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                    }
                    // The loop itself never changes cursor.index; it relies on advanceCursor to
                    // move it.
                    advanceCursor(cursor)
                }
                // The method returns right after storing the text, so the char and int inputs are
                // ignored whenever useByteInput is set.
                out[0] = String(result)
                return
            }
            // For chars, offset is subtracted from the char code instead of added, and the
            // counters swap roles, with decoderStep written from decoderToggle.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decoderToggle + 35
                    decoderStep = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] = (table!![chars[(cursor.length shr 1) shl cursor.index].code - offset].code * keyValue).toChar()
                    } else {
                        result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                    }
                    advanceCursor(cursor)
                }
                out[0] = String(result)
            } else {
                // The int path always reads back to front and moves the index directly, with no
                // reflective call.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the cursor on through a reflectively loaded method.
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                // Looked up once as a static method taking two Object parameters; the same cursor
                // is passed as both arguments.
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the decode table and stores it in out[0].
        private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // Writes size = 1 - 2 * first bytes. The first byte is second + 97, and each later
            // byte adds decodeTable[position], with position starting at third * 4 + 4. For
            // example, first = -1, second = 0 and third = 0 give three bytes: 97, then 97 +
            // table[4], then that value + table[5].
            val table = decodeTable
            var value = second + 97
            val size = 1 - first * 2
            var position = third * 4 + 4
            val buffer = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                position++
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                val nextIndex = index + 1
                // The check comes after the write, so the last byte is stored before the buffer
                // becomes a string; the table is read only between bytes.
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so the
                    // name keeps the computed values exactly.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[position]
                position++
                value += delta
                index = nextIndex
            }
        }
    }
}
