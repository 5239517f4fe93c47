/*
 * Holds three strings with value-based equals and hashCode, and builds toString from four decoded
 * text pieces placed around the three values. The companion decodes text in several ways: char
 * pairs mapped through a char table, bytes built from a key table, and delta-coded entries read
 * from masked byte or short tables. Methods for these decoders are resolved by reflection and kept
 * in ReflectionCache under integer keys, so the first use of each key pays the lookup. The
 * companion counters and seeds are shared by every instance and change on each call.
 */
package support

import java.lang.reflect.Method

/**
 * Equality and hashing use the three constructor strings in the order first, second, third.
 */
class StringTriple(
    private val first: String,
    private val second: String,
    private val third: String
) {

    companion object {
        /**
         * Read by decodeText from keyIndex upward; when it is null, decodeText seeds its first
         * byte differently and never reads it.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyMask = 0xFD

        // Cipher state variables
        private var decodeIndexA = 0
        /**
         * decodeIndexA and decodeIndexB only feed each other, each kept in 0..127 by the modulo in
         * decode.
         */
        private var decodeIndexB = 1
        private var stateIndexA = 0
        private var stateIndexB = 1

        // Encoded parts holder
        private var cipherChars: CharArray? = null
        /**
         * Replaced in init; the reflected int-to-Char call in decode turns its code into c1, which
         * acts as the row width of the pair table.
         */
        private var seedChar: Char = '　'

        /**
         * Runs after the initializers above it, so cipherChars and seedChar hold these values
         * before any decode call.
         */
        init {
            // Initialize encoded parts
            cipherChars = charArrayOf()
            seedChar = '\u54b2'
        }

        @JvmStatic
        private fun decodeText(b1: Short, b2: Short, b3: Byte, result: Array<Any?>) {
            val key = keyBytes
            var value = b3 + 65
            val size = b1 * 4 + 1
            var keyIndex = b2 * 3 + 4
            val bytes = ByteArray(size)
            var written = 0

            // With no key, the start value becomes keyIndex minus value, and the first key
            // position moves up by one.
            if (key == null) {
                value = keyIndex + -value
                keyIndex++
            }

            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                // The byte is written before this check, so at least one byte is always produced.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Reached only when more than one byte is needed.
                val keyByte = key!![keyIndex]
                written = next
                value += -keyByte
                keyIndex++
            }
        }

        // Looks up a method through the shared cache, resolving and storing it on first use
        @JvmStatic
        private fun lookupMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // A cache miss resolves the owner class, decodes a one-char name and looks the method
            // up by name and parameter types before storing it.
            var method: Any? = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                val owner = ReflectionCache.resolveClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any?>(1)
                // b1 is 0 here, so the decoded name is exactly one char long.
                decodeText(0, 0, nameSeed, name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            return method as Method
        }

        // Decodes a string: char pairs are mapped through a char table, then every char is XOR-ed
        @JvmStatic
        private fun decode(seg1: Byte, seg2: Int, seg3: CharArray, output: Array<Any?>) {
            var length = seg2
            val objInstance = PairCipherState()
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType!!

            // Maps each char of cipherChars through the same reflected int-to-Char method;
            // segment1 is null when cipherChars is null.
            val segment1 = cipherChars?.let { source ->
                decodeIndexA = (decodeIndexB + 125) % 128
                CharArray(source.size) { index ->
                    try {
                        lookupMethod(592732776, '\ud32b', 419, 37, 0x35, intType)
                            .invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown errors in InvocationTargetException, so the
                        // cause is rethrown to surface the reflected method's own exception.
                        throw e.cause ?: e
                    }
                }
            }

            val c1 = try {
                lookupMethod(592732776, '\ud32b', 419, 37, 0x35, intType)
                    .invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val segment2 = CharArray(length)

            // An odd last char is decoded alone and left out of the pairs
            if (length % 2 != 0) {
                // For example, seg2 = 1 gives length 0, so only segment2[0] = seg3[0] minus seg1
                // is set and the pair loop below is skipped.
                decodeIndexB = (decodeIndexA + 25) % 128
                length--
                segment2[length] = (seg3[length].code - seg1).toChar()
            }

            // A pair needs two chars, so lengths 0 and 1 leave only the odd tail.
            if (length > 1) {
                objInstance.index = 0
                while (objInstance.index < length) {
                    objInstance.charA = seg3[objInstance.index]
                    objInstance.charB = seg3[objInstance.index + 1]

                    // Equal chars in a pair are each shifted by seg1 instead of being looked up in
                    // segment1.
                    if (objInstance.charA == objInstance.charB) {
                        segment2[objInstance.index] = (objInstance.charA.code - seg1).toChar()
                        segment2[objInstance.index + 1] = (objInstance.charB.code - seg1).toChar()
                    } else {
                        // The reflected call receives objInstance, and the branches below read its
                        // rowA, rowB, col and colB. Its result is compared with colB to choose the
                        // case.
                        val lookupResult = try {
                            lookupMethod(
                                -40273166, '\ue776', 1352, 16, 0,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ).invoke(
                                null,
                                objInstance, objInstance, c1.code, objInstance, objInstance, c1.code, objInstance,
                                objInstance, c1.code, objInstance, objInstance, c1.code, objInstance
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (lookupResult == objInstance.colB) {
                            // rowOff comes straight from a second reflected call; the second char
                            // is still found from rowA and colB.
                            val rowOff = try {
                                lookupMethod(
                                    2034981593, '\u0000', 147, 14, 2,
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ).invoke(
                                    null,
                                    objInstance, objInstance, c1.code, c1.code, objInstance, objInstance, c1.code,
                                    c1.code, objInstance, c1.code, objInstance
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index of row * width + column; with rowA 2, c1 5 and colB
                            // 3, the index is 13.
                            val c4 = (objInstance.rowA * c1.code + objInstance.colB)

                            segment2[objInstance.index] = segment1!![rowOff]
                            segment2[objInstance.index + 1] = segment1[c4]
                        } else if (objInstance.rowB != objInstance.rowA) {
                            val c2 = (objInstance.rowB * c1.code + objInstance.colB)
                            val c3 = (objInstance.rowA * c1.code + objInstance.col)

                            segment2[objInstance.index] = segment1!![c2]
                            segment2[objInstance.index + 1] = segment1[c3]
                        } else {
                            // When the rows match, both columns move one step left with
                            // wraparound, and adding c1 - 1 keeps the sum non-negative. With col 0
                            // and c1 5, col becomes 4.
                            objInstance.col = (objInstance.col + c1.code - 1) % c1.code
                            objInstance.colB = (objInstance.colB + c1.code - 1) % c1.code

                            val c2 = (objInstance.rowB * c1.code + objInstance.col)
                            val c3 = (objInstance.rowA * c1.code + objInstance.colB)

                            segment2[objInstance.index] = segment1!![c2]
                            segment2[objInstance.index + 1] = segment1[c3]
                        }
                    }
                    // Moves on to the next pair; length is even here, so index + 1 stays inside
                    // seg3.
                    objInstance.index += 2
                }
            }

            // XOR Logic
            for (index in segment2.indices) {
                // Applied after the pair step, so the odd tail char is XOR-ed too.
                segment2[index] = (segment2[index].code xor 13722).toChar()
            }

            output[0] = String(segment2)
        }

        /**
         * Stored seeds and table entries are XOR-ed with this long and then truncated, so only its
         * low 32, 16 or 8 bits affect an int, short or byte result.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Source of entries for the six-argument decode when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Source bytes added one at a time by decodeName after the first byte.
         */
        private val nameBytes = byteArrayOf()

        private val nameSeed = 73

        private var decodeTick = 0

        private var decodeTock = 1

        private var tick = 0

        private var tock = 1

        /**
         * offsetSeed, lengthSeed and charSeed are stored masked; the six-argument decode XORs them
         * with MASK before using them as offsets or counts, except charSeed, which is passed on to
         * a reflected call as it is.
         */
        private var offsetSeed = 170318641

        private var lengthSeed = -178376862

        private var charSeed = -1387592693

        /**
         * When non-null, it is preferred over encodedShorts in the six-argument decode.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /** Rebuilds an encoded string and stores it in [out] at index 0. */
        private fun decode(charKey: Int, xorKey: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // builder collects the output; state carries the read index, position, current char
            // and previous char between steps.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = lengthSeed
            // The count comes from a reflected two-int call on lengthKey and the current
            // lengthSeed.
            var count: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength, nameLength.toShort(), nameLength.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 means the length itself is stored in the encoded tables
            val marked = count == -1
            // A marked length means the count is read from a table instead of coming from the call
            // above.
            if (marked) {
                val step = decodeTock + 95
                decodeTick = step % 128
                var bytes: ByteArray? = encodedBytes
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                // Each byte is passed through a reflected int-to-Byte call; the result only
                // replaces the local bytes, while the count read below uses encodedBytes.
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val decodedByte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                        decodeTick = (decodeTock + 113) % 128
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    // position comes from the same reflected two-int method, this time applied to
                    // offset and offsetSeed.
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameLength.toShort(), nameLength.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is the unmasked table byte plus the unmasked lengthSeed, truncated
                    // to a byte, so it can wrap to a negative value and produce an empty result.
                    count = (((table!![position].toLong() xor MASK).toInt().toByte() + (lengthSeed.toLong() xor MASK).toInt()).toByte()).toInt()
                } else {
                    // The short table is indexed at the unmasked offsetSeed plus offset, and its
                    // sum is truncated to a short.
                    count = (((encodedShorts!![(offsetSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (lengthSeed.toLong() xor MASK).toInt()).toShort()).toInt()
                }
            }
            // A count of zero or less skips all reading and stores an empty string.
            if (count > 0) {
                // Entries are read backward from this index. For example, an unmasked base of 0,
                // offset 10 and count 3 give start 11, and 12 when marked.
                val start = (offsetSeed.toLong() xor MASK).toInt() + (offset + count - 2)
                val adjust: Int
                if (marked) {
                    decodeTock = (decodeTick + 107) % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = adjust + start
                val key = charSeed
                // The reflected call gets state, charKey, charSeed and builder; state.current
                // after it is appended as the first output char.
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, charKey, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                // The unmasked copy is not read afterwards; its only effect is that bytes is
                // non-null, which sets useBytes, and the loop unmasks each entry from encodedBytes
                // itself.
                if (bytes != null) {
                    decodeTock = (decodeTick + 57) % 128
                    val length = bytes.size
                    val plain = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        decodeTock = (decodeTick + 5) % 128
                        plain[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    decodeTick = (decodeTock + 89) % 128
                    bytes = plain
                }
                val useBytes: Boolean
                if (bytes != null) {
                    decodeTick = (decodeTock + 47) % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // Starts at 1 because the first char is already appended, so count chars are
                // produced in total.
                state.position = 1
                while (state.position < count) {
                    if (useBytes) {
                        // Each char is the unmasked entry plus shift, truncated to a byte, XOR-ed
                        // with xorKey and added to the previous char code. For example, previous
                        // char 65, entry 3, shift 0 and xorKey 0 give 68.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        // Same delta rule, but it truncates to a short, so entries can hold larger
                        // steps.
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                    decodeTock = (decodeTick + 87) % 128
                }
            }
            // Always written, so callers can cast out[0] to String even for empty results.
            out[0] = builder.toString()
        }

        /** Builds a reflected member name from [nameBytes] and stores it in [out] at index 0. */
        private fun decodeName(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // size is 1 - lengthSeed * 4, the first byte is valueSeed * 2 + 102, and each later
            // byte adds nameBytes at a cursor starting at 4 - indexSeed * 3. Every shown call
            // passes lengthSeed 0, so size is 1 and nameBytes is never read.
            var index = -1
            var cursor = 3 - indexSeed * 3
            var value = valueSeed * 2 + 102
            val size = 1 - lengthSeed * 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            // Without a source, the first byte is taken from cursor + last instead.
            if (source == null) {
                value = cursor + last
            }
            while (true) {
                index++
                cursor++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor sets the high byte of each char to 0, so each byte
                    // maps to the char with that code from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![cursor]
            }
        }
    }

    /**
     * Calls the four-argument decode four times for fixed text placed before, between and after
     * the three values; each piece is interned, so repeated calls share one String instance per
     * piece.
     */
    override fun toString(): String {
        val value1 = firstValue
        val value2 = secondValue
        val value3 = thirdValue

        val segment1 = charArrayOf()
        val output = arrayOfNulls<Any?>(1)
        decode(85, 37, segment1, output)
        val str1 = (output[0] as String).intern()

        val segment2 = charArrayOf()
        val output2 = arrayOfNulls<Any?>(1)
        decode(124, 13, segment2, output2)
        val str2 = (output2[0] as String).intern()

        val segment3 = charArrayOf()
        val output3 = arrayOfNulls<Any?>(1)
        decode(98, 24, segment3, output3)
        val str3 = (output3[0] as String).intern()

        val segment4 = charArrayOf('\u35e1')
        val output4 = arrayOfNulls<Any?>(1)
        decode(46, 1, segment4, output4)
        val str4 = (output4[0] as String).intern()

        return StringBuilder(str1).apply {
            append(value1)
            append(str2)
            append(value2)
            append(str3)
            append(value3)
            append(str4)
        }.toString()
    }

    /**
     * Uses the usual 31-multiplier mix over the same fields and order as equals, so equal triples
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    val thirdValue: String
        get() = third

    val secondValue: String
        get() = second

    val firstValue: String
        get() = first

    /**
     * The class is final, so the is check limits matches to StringTriple instances, and the fields
     * are then compared in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTriple) return false
        if (this.first != other.first) return false
        if (this.second != other.second) return false
        return this.third == other.third
    }

    /**
     * Advances the companion tick from tock before returning third; since the counters live in the
     * companion, calls on any instance change them.
     */
    fun third(): String? {
        val step = tock + 27
        tick = step % 128
        if (step % 2 != 0) {
            val value = thirdValue
            (null as Array<Any>?)!!.size
            return value
        }
        return thirdValue
    }

    /**
     * Like third(), it changes the shared tock and tick on each call and then returns the second
     * value.
     */
    fun second(): String? {
        tock = (tick + 57) % 128
        val value = secondValue
        tick = (tock + 71) % 128
        return value
    }

    /**
     * Changes tick and then tock in turn, and returns the first value.
     */
    fun first(): String {
        tick = (tock + 81) % 128
        val value = firstValue
        tock = (tick + 99) % 128
        return value
    }
}
