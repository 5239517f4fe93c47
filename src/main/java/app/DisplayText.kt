/*
 * Holds three optional strings with value-based equality, a 31-based hash and a text form.
 * toString joins the fields with separator strings built by decodeString. decodeString maps a
 * shared char table through methods found by reflection and caches each Method in
 * ReflectionCache.methods under a fixed integer key, so each lookup runs once. decodeMethodName
 * builds those method names from the encodedBytes table. The overrides also update the companion's
 * counters seedA and seedB, which are unsynchronized static vars shared by all instances.
 */
package app

import java.lang.reflect.Method

class DisplayText(
    private val details: String? = null,
    private val subtitle: String? = null,
    private val title: String? = null
) {
    /**
     * Each field is appended after a decoded separator, and a final decoded piece closes the text;
     * a null field appears as the literal "null" because StringBuilder.append writes that for a
     * null String.
     */
    public override fun toString(): String {
        val builder = StringBuilder(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(details)
        builder.append(decodeString(false, byteArrayOf(), intArrayOf()).intern()).append(subtitle)
        builder.append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(title)
        val text = builder.append(decodeString(false, byteArrayOf(1), intArrayOf()).intern()).toString()
        // The counter update does not affect the returned text; with seedB = 1 it stores (1 + 91)
        // % 128 = 92 into seedA.
        val step = seedB + 91
        seedA = step % 128
        return text
    }

    /**
     * Null fields contribute 0, and the same three fields that equals compares are hashed, so
     * equal instances get equal hashes.
     */
    public override fun hashCode(): Int {
        val entry = seedB + 7
        seedA = entry % 128
        val detailsHash = if (details == null) {
            val step = seedA + 103
            seedB = step % 128
            0
        } else {
            details.hashCode()
        }
        val subtitleHash = subtitle?.hashCode() ?: 0
        var titleHash = 0
        if (title != null) {
            val step = seedA + 101
            seedB = step % 128
            titleHash = title.hashCode()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Worked example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; three null
        // fields give 0.
        return (detailsHash * 31 + subtitleHash) * 31 + titleHash
    }

    /**
     * True only for another DisplayText whose three fields all match by null-safe structural
     * equality; the order of the checks only changes which counter gets updated before returning
     * false.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayText) return false
        if (this.details != other.details) {
            val step = seedB + 59
            seedA = step % 128
            return false
        }
        if (this.subtitle != other.subtitle) {
            val step = seedA + 17
            seedB = step % 128
            return false
        }
        if (this.title != other.title) {
            val step = seedA + 67
            seedB = step % 128
            return false
        }
        return true
    }

    /**
     * State lives here rather than per instance, so the tables and counters persist across all
     * DisplayText objects.
     */
    private companion object {
        private val mask: Int = 39
        private var indexA: Int = 0
        /**
         * The char table that decodeString maps and then slices; every decoded string is cut from
         * it.
         */
        private var chars: CharArray = charArrayOf()
        /**
         * Byte table read by decodeMethodName; its size also feeds the first method-name request
         * in decodeString.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private var indexB: Int = 1
        private var seedA: Int = 0
        private var seedB: Int = 1

        // Rebuilds a string from the char table: map, slice, optional chaining, rotation, reversal and shift.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // holder carries the loop position as an object because the flag loop advances it only
            // through the reflective call that receives holder.
            val holder = IndexHolder()
            // Layout of params: index 0 is the start in the mapped table, 1 the output length, 2 a
            // subtractive shift, 3 a left rotation; index 5 is also read in the shift step.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source: CharArray? = chars
            val mapped: CharArray?
            if (source == null) {
                mapped = source
            } else {
                // Each table char is passed by code to a one-int reflective method whose Char
                // result goes into the same position, so the mapped table keeps the source's size.
                mapped = CharArray(source.size)
                val step = indexA + 89
                indexB = step % 128
                for (i in source.indices) {
                    val loopStep = indexA + 35
                    indexB = loopStep % 128
                    val value = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val size = encodedBytes.size.toByte()
                            method = type.getMethod(
                                decodeMethodName(0, size, (size - 4).toByte().toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the invoked method's own exception
                        // rather than the reflection wrapper; without a cause the caught throwable
                        // is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
            }

            val slice = CharArray(length)
            // Throws IndexOutOfBoundsException if offset + length exceeds the table size, and
            // NullPointerException if the table was null.
            System.arraycopy(mapped, offset, slice, 0, length)
            var result: CharArray
            // With flags present, each char is combined with the previous output char through one
            // of two binary reflective methods: flag byte 1 picks the first, any other value the
            // second.
            if (flags == null) {
                result = slice
            } else {
                val step = indexB + 11
                indexA = step % 128
                result = CharArray(length)
                // previous starts at the zero char, so the first position is combined with code 0.
                var previous = '\u0000'
                holder.position = 0
                while (holder.position < length) {
                    if (flags[holder.position] == 1.toByte()) {
                        val index = holder.position
                        val current = slice[holder.position]
                        result[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = holder.position
                        val current = slice[holder.position]
                        result[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeding back the output char rather than the input char makes each position
                    // depend on every earlier one.
                    previous = result[holder.position]
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Left rotation: with length 5, rotation 2 and "abcde", copy[2..4] lands at the front
            // and copy[0..1] at the end, giving "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val step = indexB + 99
                indexA = step % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                holder.position = 0
                while (holder.position < length) {
                    val step = indexA + 9
                    indexB = step % 128
                    if (step % 2 == 0) {
                        reversed[holder.position] = result[(length - holder.position) shr 0]
                        holder.position = holder.position shr 0
                        continue
                    }
                    // Reads from the mirrored index length - 1 - i, so "cdeab" becomes "baedc".
                    reversed[holder.position] = result[length - holder.position - 1]
                    holder.position++
                }
                result = reversed
            }

            if (shift > 0) {
                val step = indexA + 1
                indexB = step % 128
                holder.position = if (step % 2 == 0) 1 else 0
                while (holder.position < length) {
                    val loopStep = indexA + 89
                    indexB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        result[holder.position] = (result[holder.position].code shr params[5]).toChar()
                        holder.position += 0
                    } else {
                        // Subtracts shift from each char code; for example 'd' (100) with shift 3
                        // becomes 'a' (97).
                        result[holder.position] = (result[holder.position].code - shift).toChar()
                        holder.position++
                    }
                    val after = indexA + 25
                    indexB = after % 128
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeMethodName(first: Byte, second: Byte, count: Short): String {
            // The output has count * 4 + 1 bytes, and the first table read happens at index 4 -
            // first * 4 because position is incremented before each read.
            var position = 3 - first * 4
            val size = count * 4 + 1
            val source: ByteArray? = encodedBytes
            // The first output byte is second + 107, truncated to a byte when stored.
            var value = second + 107
            val output = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                position++
                if (index == last) {
                    // each byte becomes one char in the range 0..255
                    return String(output, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table entry; the !! throws
                // NullPointerException if the table is null and more than one byte is requested.
                val delta = source!![position]
                index++
                value += -delta
            }
        }
    }
}
