/*
 * Holds the four address fields of a card reissue as a Parceler-annotated data class, and builds
 * its toString text from label pieces produced at runtime instead of literals. toString calls
 * decodeText and decodeChars, and each writes its String into a one-element out array. Both
 * decoders look up helper methods by reflection through ReflectionRegistry, name them with
 * decodeName, and cache each Method under a fixed integer key so the lookup runs once. The
 * companion's init runs initKeys before any decoding, which sets the keys and tables the decoders
 * read.
 */
package ro.fenbeto.settings.model

import common.CharCursor
import common.DecodeState
import common.ReflectionRegistry
import java.lang.reflect.Method
import org.parceler.Parcel

@Parcel
data class ReissueCardAddressModel(
    var county: String,
    var city: String,
    var address: String,
    var postalCode: String
) {

    /**
     * The result alternates decoded label pieces with field values: piece, county, piece, city,
     * piece, address, piece, postalCode, then a closing piece. Each piece is interned before it is
     * appended.
     */
    override fun toString(): String {
        val county = this.county
        val city = this.city
        val address = this.address
        val postalCode = this.postalCode
        // Out-parameter convention: the decoder stores its String in slot 0 of this one-element
        // array, and the caller casts it back.
        val part1 = arrayOfNulls<Any>(1)
        decodeText(756190416, (-26).toByte(), 1673304759, 0, -56, part1)
        val builder = StringBuilder((part1[0] as String).intern()).append(county)
        val part2 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), true, part2)
        builder.append((part2[0] as String).intern()).append(city)
        val part3 = arrayOfNulls<Any>(1)
        decodeText(756190378, 66.toByte(), 1673304789, 0, -77, part3)
        builder.append((part3[0] as String).intern()).append(address)
        val part4 = arrayOfNulls<Any>(1)
        decodeText(756190378, (-114).toByte(), 1673304798, 0, -74, part4)
        builder.append((part4[0] as String).intern()).append(postalCode)
        val part5 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(1), intArrayOf(), true, part5)
        return builder.append((part5[0] as String).intern()).toString()
    }
    
    /**
     * Hashes the same four fields the generated equals compares, so equal models still hash
     * equally. It computes ((h1*31+h2)*31+h3)*31+h4 with Int wraparound. With all four hashes
     * equal to 1, the steps give 32, then 993, then 30784.
     */
    override fun hashCode(): Int {
        var result = county.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + postalCode.hashCode()
        return result
    }

    companion object {

        /**
         * Every stored key and table entry is XORed with this on a Long and then truncated to Int,
         * Short or Byte. Only the low bits of MASK therefore reach any result.
         */
        private const val MASK = 0x264559edf55e2f5eL

        // Tables and keys for the obfuscated strings, filled in by initKeys()
        private var indexKey = 0
        /**
         * Added to table-derived lengths after XOR with MASK.
         */
        private var offsetKey = 0
        /**
         * Passed with the seed to the reflected method that produces the first character in
         * decodeText.
         */
        private var seedKey = 0
        /**
         * Byte table that decodeText reads backwards. Whether it is null also decides between the
         * byte path and the short path.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Char table that decodeChars slices from.
         */
        private var encodedChars: CharArray? = null
        /**
         * Short table read by decodeText when encodedBytes is null. initKeys does not assign it.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Step table that decodeName subtracts from when it builds names longer than one byte.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Runs when the companion loads, so the keys are set before the first toString decodes
         * anything.
         */
        init {
            initKeys()
        }

        internal fun initKeys() {
            indexKey = 1763527191
            offsetKey = -178376951
            seedKey = 666066140
            encodedBytes = byteArrayOf()
            encodedChars = charArrayOf()
        }

        // Decodes an obfuscated string from the byte or short table into out[0]
        private fun decodeText(seed: Int, mask: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, counter, current and previous between the first-character call
            // and the loop, so the loop continues the chain that the reflected call started.
            val state = DecodeState()
            val builder = StringBuilder()
            // Obtains the length by calling a reflected static method with (lengthKey, offsetKey).
            // The Method is resolved once and then served from methodCache.
            var length: Int = try {
                var cached: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                if (cached == null) {
                    val type = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 9, 0, name)
                    cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-2013912985, cached)
                }
                (cached as Method).invoke(null, lengthKey, offsetKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target, so rethrowing the cause surfaces
                // the original exception.
                throw e.cause ?: e
            }
            // A result of -1 means the length must be read from a table instead.
            val fromTable = length == -1
            if (fromTable) {
                // converted is null exactly when encodedBytes is null. That null check picks the
                // byte table or the short table below.
                val source = encodedBytes
                val converted: ByteArray?
                if (source != null) {
                    converted = ByteArray(source.size)
                    var k = 0
                    while (k < source.size) {
                        val current = source[k]
                        val value = try {
                            var cached: Any? = ReflectionRegistry.methodCache.get(26780931)
                            if (cached == null) {
                                val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 7, 0, name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(26780931, cached)
                            }
                            (cached as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[k] = value
                        k++
                    }
                } else {
                    converted = source
                }
                if (converted != null) {
                    val table = encodedBytes
                    // Table index computed by a reflected call on (offset, indexKey).
                    val position = try {
                        var cached: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                        if (cached == null) {
                            val type = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 9, 0, name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-2013912985, cached)
                        }
                        (cached as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is XORed with MASK, added to offsetKey^MASK, and cut to a signed
                    // byte, so length lands in -128..127. A non-positive value leaves the output
                    // empty.
                    length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (offsetKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the index is (indexKey^MASK) + offset, and the sum is
                    // cut to a Short.
                    length = ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (offsetKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Start index is (indexKey^MASK) + offset + length - 2, plus 1 if the length came
                // from the table. Reads then walk downward. Example: table length 5, offset 10,
                // base B gives index B+14, so the loop reads B+14, B+13, B+12 and B+11.
                state.index = (if (fromTable) 1 else 0) + ((indexKey.toLong() xor MASK).toInt() + (offset + length - 2))
                // The reflected four-argument call receives state, seed, seedKey and builder, and
                // returns the builder. state.current then holds the first character, which is
                // appended here.
                val target = try {
                    var cached: Any? = ReflectionRegistry.methodCache.get(-225920088)
                    if (cached == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        cached = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-225920088, cached)
                    }
                    (cached as Method).invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // The XORed copy is tested only for null, so useBytes is true whenever
                // encodedBytes is set.
                var masked = encodedBytes
                if (masked != null) {
                    val copy = ByteArray(masked.size)
                    var k = 0
                    while (k < masked.size) {
                        copy[k] = (masked[k].toLong() xor MASK).toInt().toByte()
                        k++
                    }
                    masked = copy
                }
                val useBytes = masked != null
                // Counter starts at 1 because one character is already appended, so the loop adds
                // length-1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (useBytes) {
                        // Each character is ((entry^MASK)+addend, cut to a byte, XOR mask) plus
                        // the previous character's code. Every character therefore depends on the
                        // one before it.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Always written, even when length was non-positive and the builder stayed empty.
            out[0] = builder.toString()
        }

        // Decodes an obfuscated string from the char table into out[0]
        private fun decodeChars(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params holds [start, count, shift, rotation]. The steps run in a fixed order:
            // convert table, slice, per-character transform, rotate, reverse, subtract shift.
            // Changing that order changes the output.
            val cursor = CharCursor()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Each table char goes through a reflected one-int method to form a converted copy,
            // which replaces source.
            if (source != null) {
                val converted = CharArray(source.size)
                var k = 0
                while (k < source.size) {
                    val current = source[k]
                    val value = try {
                        var cached: Any? = ReflectionRegistry.methodCache.get(26989468)
                        if (cached == null) {
                            val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(26989468, cached)
                        }
                        (cached as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[k] = value
                    k++
                }
                source = converted
            }
            // Takes count characters beginning at start.
            var result = CharArray(count)
            System.arraycopy(source, start, result, 0, count)
            if (flags != null) {
                val decoded = CharArray(count)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < count) {
                    if (flags[cursor.position] == 1.toByte()) {
                        val index = cursor.position
                        val current = result[cursor.position]
                        decoded[index] = try {
                            var cached: Any? = ReflectionRegistry.methodCache.get(1317125068)
                            if (cached == null) {
                                val type = ReflectionRegistry.resolveClass('\u0000', 1962, 56) as Class<*>
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, size.toInt(), (size - 4).toByte().toInt(), name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1317125068, cached)
                            }
                            (cached as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.position
                        val current = result[cursor.position]
                        decoded[index] = try {
                            var cached: Any? = ReflectionRegistry.methodCache.get(253592377)
                            if (cached == null) {
                                val type = ReflectionRegistry.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 3, 0, name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(253592377, cached)
                            }
                            (cached as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chains on the decoded output, not on the input.
                    previous = decoded[cursor.position]
                    // Advances the cursor
                    try {
                        var cached: Any? = ReflectionRegistry.methodCache.get(-1571968791)
                        if (cached == null) {
                            cached = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1571968791, cached)
                        }
                        (cached as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation. Example: count 5, rotation 2, "abcde": "ab" moves to
            // positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                System.arraycopy(copy, 0, result, count - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, count - rotation)
            }
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = result[count - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts shift from every code. Example: 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0]
        private fun decodeName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // Produces i1*4+1 bytes. The first byte is 111 - i, and each later byte is the
            // previous one minus nameBytes[position], with position starting at b*2+4. With i1 =
            // 0, it returns after one byte without reading nameBytes.
            var position = b * 2 + 4
            val size = i1 * 4 + 1
            var value = 111 - i
            val output = ByteArray(size)
            val last = size - 1
            var k = 0
            while (true) {
                output[k] = value.toByte()
                if (k == last) {
                    // ISO_8859_1 maps each byte to the char with the same 0..255 code.
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val step = nameBytes[position]
                k++
                position++
                value += -step
            }
        }
    }

}
