/*
 * Wraps one string and returns it unchanged through several accessors, while toString puts a
 * prefix and suffix around it that are rebuilt at run time. The companion holds many static
 * routines that rebuild strings from byte, short or char tables, and call helper methods found by
 * reflection. Each found Method is cached under a fixed integer key, so the class load and lookup
 * happen once per key. Static counters stepped modulo 128 on member calls and decoding passes are
 * shared by all instances and never feed into a returned value. equals and hashCode both rely only
 * on the wrapped string.
 */
package app

import java.lang.reflect.Method

/**
 * The wrapped string is the only per-instance data; init copies the same reference into source, so
 * value(), text(), getText() and source() all return that one String object.
 */
class TextValue(private val value: String) {

    /**
     * The result is prefix + value + suffix; both affixes come from the six-argument decodeString
     * and are interned, so repeated calls share the pooled affix strings rather than new copies.
     */
    override fun toString(): String {
        val value = this.value
        val out = arrayOfNulls<Any>(1)
        decodeString(758545161, 19, -513591505, 0, -58, out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val out1 = arrayOfNulls<Any>(1)
        // Only seed, mask and start differ from the prefix call, which selects a different slice
        // of the encoded table for the suffix.
        decodeString(758545135, -10, -513591444, 0, -58, out1)
        val result = builder.append((out1[0] as String).intern()).toString()
        instanceCounter = (instanceParity + 65) % 128
        return result
    }

    /**
     * The counter writes around the read touch shared static state only; the returned value is the
     * constructor argument itself.
     */
    fun value(): String {
        val step = instanceParity + 61
        instanceCounter = step % 128
        val result = this.value
        val next = instanceCounter + 107
        instanceParity = next % 128
        return result
    }

    /**
     * The hash is String.hashCode of the wrapped text, which keeps it consistent with equals
     * comparing that same text; change both together if the compared data changes.
     */
    override fun hashCode(): Int {
        val step = instanceParity + 111
        instanceCounter = step % 128
        val hash = value.hashCode()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * A same-reference check comes first; otherwise only another TextValue whose string is equal
     * matches, so a plain String with the same text is not equal.
     */
    override fun equals(other: Any?): Boolean {
        val step = instanceParity + 25
        instanceCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this !== other) {
            if (other !is TextValue) {
                return false
            }
            return value == other.value
        }
        val next = instanceCounter + 11
        instanceParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Everything in here is static: counters and tables are shared across all TextValue instances,
     * so any decoding call or member call on one instance moves counters that every other instance
     * also reads.
     */
    companion object {
        /**
         * Table entries and masked keys are xor-ed with this 64-bit constant and then narrowed, so
         * at each use only the low byte, low 16 bits or low 32 bits of the constant take effect.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Delta table read by decodeName; its size is also passed to decodeName as the third
         * argument in the two lookups of the two-int helper.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 247

        // Step counters updated while decoding and on each member call.
        private var decodeCounterIn = 0
        private var decodeCounterOut = 1
        private var instanceCounter = 0
        private var instanceParity = 1

        /**
         * keyOffset and lengthKey are used in two ways: raw, as arguments to the reflected two-int
         * helper, and xor-ed with XOR_KEY for index and length arithmetic. decodeKey is only
         * passed raw.
         */
        private var keyOffset = -339548273
        private var lengthKey = -178376857
        private var decodeKey = 664250980
        /**
         * decodeString reads encodedBytes whenever it is non-null and falls back to encodedShorts
         * otherwise, both for the length and for the character loop.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Decodes an encoded string into out[0], resolving helper methods by reflection.
        private fun decodeString(seed: Int, mask: Byte, start: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // The length starts as the reflected two-int helper applied to lengthSeed and
            // lengthKey; the value -1 means the length must instead be read from the encoded
            // tables.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                // The lookup runs once, under key -2013912985; the method name comes from
                // decodeName, called with nameTable's size, so the name depends on that table.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameTable.size.toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, and a reflection failure
                // without a cause is rethrown as it is.
                throw e.cause ?: e
            }
            val fromBytes: Boolean
            // Only -1 triggers reading the length from the tables; any other value, zero and
            // negatives included, is used directly, and only a positive length produces
            // characters.
            if (length == -1) {
                decodeCounterOut = (decodeCounterIn + 99) % 128
                fromBytes = true
            } else {
                fromBytes = false
            }
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    decodeCounterOut = (decodeCounterIn + 89) % 128
                    // Each byte goes through the reflected one-int helper cached under 26780931
                    // into a fresh array of the same size, leaving encodedBytes itself unchanged.
                    for (i in 0 until size) {
                        decodeCounterOut = (decodeCounterIn + 51) % 128
                        val b = bytes[i]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(b.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = keyOffset
                    // The table index is the reflected two-int helper applied to start and the raw
                    // keyOffset, the same helper that produced the first length.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameTable.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is one unmasked table byte plus the unmasked lengthKey, narrowed
                    // to a byte, so it wraps into -128..127; for example an unmasked entry of 5
                    // and an unmasked lengthKey of 3 give 8, and a sum of 130 wraps to -126 and
                    // yields an empty string.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the short table is read at unmasked keyOffset + start,
                    // and the sum is narrowed to a short, so lengths wrap into -32768..32767.
                    length = ((encodedShorts!![(keyOffset.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the slice's last entry and walks backwards. The index is
                // unmasked keyOffset + start + length - 2, plus one when the length came from the
                // byte table: start 10, unmasked offset 0 and length 4 give index 12, or 13 from
                // bytes.
                state.index = (if (fromBytes) 1 else 0) + ((keyOffset.toLong() xor XOR_KEY).toInt() + (start + length - 2))
                val keyValue = decodeKey
                // The first character comes from the reflected four-argument helper, which gets
                // state, seed, decodeKey and builder. Nothing in this method sets state.current
                // before the append that follows, so the character appended is whatever that
                // helper left there.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = keyValue
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous must hold the last emitted character before the loop, because every
                // later character is built relative to it.
                state.previous = state.current
                val bytes = encodedBytes
                val masked: ByteArray?
                if (bytes != null) {
                    masked = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        masked[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    masked = bytes
                }
                // useBytes follows whether encodedBytes is non-null and picks which table the
                // remaining length - 1 characters are read from.
                val useBytes: Boolean
                if (masked != null) {
                    useBytes = true
                } else {
                    useBytes = false
                    decodeCounterIn = (decodeCounterOut + 117) % 128
                }
                // Position starts at 1 because the helper supplied the first character. Each later
                // code is the unmasked entry plus delta, narrowed, xor mask, plus the previous
                // code: entry 3, delta 0, mask 1 and previous 'A' (65) give (3 xor 1) + 65 = 67,
                // which is 'C'.
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // When nothing throws, out[0] is always set, to an empty string if the length was not
            // positive.
            out[0] = builder.toString()
        }

        // Builds a method name from the name table into out[0].
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The name has 1 - second*2 bytes, starts at 110 - third*2 and then subtracts
            // successive table entries from index 4 - first*4. With second = 0, as at every call
            // here, the name is one byte and no table entry is read; a positive second gives a
            // negative size and ByteArray throws.
            val table = nameTable
            var index = 4 - first * 4
            val length = 1 - second * 2
            var current = 110 - third * 2
            val chars = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                current = length + -index
                index++
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                chars[pos] = current.toByte()
                if (next == length) {
                    // The deprecated java.lang.String(bytes, hibyte) constructor widens each byte
                    // to a char whose high byte is hibyte, here 0, so bytes above 0x7F become
                    // U+0080..U+00FF rather than negative values.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                val b = table[index]
                pos = next
                current += -b
                index++
            }
        }

        /**
         * Only shiftBase and 6 is used: 43 and 6 is 2, which becomes the name shift in
         * decodeChars, and 2 - 2 = 0 the name offset and length.
         */
        private const val shiftBase: Int = 43

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        private val encodedBytes2: ByteArray = byteArrayOf()

        /**
         * Alphabet for decodeChars; each character is mapped through decodeChar into a fresh copy,
         * so readChars itself is never changed.
         */
        private var readChars: CharArray? = charArrayOf()

        /**
         * Mapped through decodeChar, the resulting code is the grid width used for every row and
         * column calculation in decodeChars.
         */
        private var iconChar: Char = '\u54b2'

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DiscouragedPrivateApi",
            "ConstantConditions",
            "NAME_SHADOWING",
            "SENSELESS_COMPARISON",
        )
        /**
         * The output has 1 + 4*length bytes: the first is index + 65, and each later one adds the
         * next encodedBytes2 entry, read from 4 - 4*offset onward. With length 0, as in every call
         * here, the result is one byte and the table is not read. Bytes are read as ISO-8859-1,
         * one char each.
         */
        private fun decodeString(index: Short, offset: Short, length: Byte, outputHolder: Array<Any?>) {
            val encoded = encodedBytes2
            val stringLength = 1 + 4 * length
            val key = index + 65
            val offset = 3 - 4 * offset
            val result = ByteArray(stringLength)
            val bytes = result
            val len = stringLength - 1
            val encodedLength = 0
            val keyValue = if (encoded == null) {
                key + len
            } else {
                key
            }
            var value = keyValue
            var pos = offset
            var dest = encodedLength
            while (true) {
                bytes[dest] = value.toByte()
                if (dest == len) {
                    break
                }
                val enc = encoded[++pos]
                ++dest
                value += enc
            }
            val str = String(result, Charsets.ISO_8859_1)
            (outputHolder as Array<Any?>)[0] = str
        }

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DiscouragedPrivateApi",
            "ConstantConditions",
            "NAME_SHADOWING",
        )
        /**
         * Reverses a grid substitution applied to pairs of characters. The alphabet is readChars
         * mapped through decodeChar, laid out in rows of the width from iconChar. A pair is
         * resolved by one of four cases: equal letters, a case chosen by a reflected helper, the
         * same row, or different rows and columns. Every result char is then xor-ed with 13722.
         */
        private fun decodeChars(shift: Byte, index: Int, charsHolder: CharArray, outputHolder: Array<Any?>) {
            val state = DecodeState()
            val source = readChars
            val alphabet: CharArray? = if (source == null) {
                source
            } else {
                val length = source.size
                val copy = CharArray(length)
                var position = 0
                while (position < length) {
                    val counter = cursorB + 57
                    cursorA = counter % 128
                    copy[position] = decodeChar(source[position])
                    // the position only advances on the even path
                    if (counter % 2 != 0) {
                        position = position shl 0
                    } else {
                        position++
                    }
                }
                copy
            }
            val parameterChar: Char = decodeChar(iconChar)
            var loopLimit: Int = index
            val resultArray: CharArray = CharArray(loopLimit)
            // An odd length leaves the last character unpaired; it is only lowered by shift and
            // the pair loop stops one position earlier. With index 5, pairs 0-1 and 2-3 go through
            // the grid and position 4 is shifted on its own.
            if (loopLimit % 2 != 0) {
                loopLimit--
                resultArray[loopLimit] = (charsHolder[loopLimit].code - shift).toChar()
                val counter = cursorA + 3
                cursorB = counter % 128
            }
            // The loop only runs for at least one full pair; lengths 0 and 1 skip straight to the
            // final xor.
            if (loopLimit > 1) {
                state.index = 0
                while (state.index < loopLimit) {
                    val counter = cursorA + 115
                    cursorB = counter % 128
                    val sameChar: Boolean
                    if (counter % 2 == 0) {
                        state.charA = charsHolder[state.index]
                        state.charB = charsHolder[state.index ushr 0]
                        sameChar = state.charA == state.charB
                    } else {
                        state.charA = charsHolder[state.index]
                        state.charB = charsHolder[state.index + 1]
                        sameChar = state.charA == state.charB
                    }
                    // Equal characters bypass the grid and are each lowered by shift: 'd','d' with
                    // shift 3 become 'a','a'.
                    if (sameChar) {
                        val encoded1 = state.charA.code - shift
                        resultArray[state.index] = encoded1.toChar()
                        val encoded2 = state.charB.code - shift
                        resultArray[state.index + 1] = encoded2.toChar()
                    } else {
                        // The thirteen-argument helper gets state nine times and the width four
                        // times. The row and column fields read below are not assigned anywhere in
                        // this method, so their values come from this call.
                        val firstResult: Int = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.decodeClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder = arrayOfNulls<Any?>(1)
                                decodeString(0, 0, 0, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, parameterChar.code,
                                state, state, parameterChar.code,
                                state, state, parameterChar.code,
                                state, state, parameterChar.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's result equals secondColumn, a second reflected helper
                        // gives the first character's grid index, and the second index is computed
                        // directly from the second row and column.
                        if (firstResult == state.secondColumn) {
                            val counter2 = cursorA + 27
                            cursorB = counter2 % 128
                            val firstIndex: Int = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.decodeClass('\u0000', 147, 14) as Class<*>
                                    val nameShift = (shiftBase and 6).toByte()
                                    val nameOffset = (nameShift - 2).toByte()
                                    val nameHolder = arrayOfNulls<Any?>(1)
                                    decodeString(nameShift.toShort(), nameOffset.toShort(), nameOffset, nameHolder)
                                    method = owner.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    parameterChar.code, parameterChar.code,
                                    state, state,
                                    parameterChar.code, parameterChar.code,
                                    state, parameterChar.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A grid index is row*width + column: with width 5, secondRow 2 and
                            // secondColumn 3 it is 13.
                            val secondIndex = state.secondRow * parameterChar.code + state.secondColumn
                            resultArray[state.index] = alphabet!![firstIndex]
                            resultArray[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around, and
                            // adding width - 1 keeps the value non-negative before the modulo.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2.
                            val counter2 = cursorB + 7
                            cursorA = counter2 % 128
                            state.firstColumn = (state.firstColumn + parameterChar.code - 1) % parameterChar.code
                            state.secondColumn = (state.secondColumn + parameterChar.code - 1) % parameterChar.code
                            val firstIndex = state.firstRow * parameterChar.code + state.firstColumn
                            val secondIndex = state.secondRow * parameterChar.code + state.secondColumn
                            resultArray[state.index] = alphabet!![firstIndex]
                            resultArray[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: each character takes the other's column
                            // in its own row. With width 5, (row 1, col 0) and (row 3, col 4) give
                            // indices 1*5 + 4 = 9 and 3*5 + 0 = 15.
                            val firstIndex = state.firstRow * parameterChar.code + state.secondColumn
                            val secondIndex = state.secondRow * parameterChar.code + state.firstColumn
                            resultArray[state.index] = alphabet!![firstIndex]
                            resultArray[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor runs over every output char, so equal-pair and odd-tail characters are
            // masked too, not only grid lookups.
            for (serializedStringIndex in resultArray.indices) {
                val counter = cursorA + 29
                cursorB = counter % 128
                val serialized = resultArray[serializedStringIndex].code xor 13722
                resultArray[serializedStringIndex] = (serialized.toChar())
            }
            val str = resultArray.concatToString()
            val counter = cursorB + 103
            cursorA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            (outputHolder as Array<Any?>)[0] = str
        }

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DiscouragedPrivateApi",
            "ConstantConditions",
            "NAME_SHADOWING",
        )
        /**
         * Maps one char through a reflected one-int method cached under 592732776;
         * decodeString(53, 0, 0) yields its single-character name.
         */
        private fun decodeChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                var methodCache = ReflectionCache.methodCache[592732776]
                if (methodCache == null) {
                    val decoded = ReflectionCache.decodeClass('\ud32b', 419, 37) as Class<*>
                    val serialized = decoded
                    val array = arrayOfNulls<Any?>(1)
                    val bytes = array as Array<Any?>
                    decodeString(53, 0, 0, bytes)
                    methodCache = serialized.getMethod(bytes[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = methodCache
                }
                return (methodCache as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Combined with a second 64-bit constant in decodeText to form the mask that is xor-ed off
         * every transformed value.
         */
        private const val constant = 4443210281145908339L

        /**
         * Used only in decrypt, xor-ed with another constant to form the 64-bit mask removed from
         * each transformed character.
         */
        private const val CIPHER_KEY = 6668275182540238647L

        // Decodes an obfuscated string: every char is passed through a reflectively loaded routine,
        // the result is xor-ed with the key, and the cipher state is advanced after each step.
        private fun decrypt(chars: CharArray, key: Int): String {
            // state carries the key and the position into the reflected helpers; state.index is
            // only ever changed by advance, so each loop relies on that helper to step it forward.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Two passes: the first fills values with unmasked longs, the second narrows each to
            // its low 16 bits, so a value of 0x10041 becomes 'A'.
            while (state.index < chars.size) {
                val index = state.index
                values[index] = transformChar(chars[state.index].code, state) xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Cached under 1402162071, so the class is loaded and the method found only once; each
         * call gets the char code and the state passed twice.
         */
        private fun transformChar(code: Int, state: CipherState): Long {
            try {
                var method = ReflectionRegistry.methodCache[1402162071]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[1402162071] = method
                }
                return (method as Method).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Cached under -1754542114; the state object is passed as both arguments.
         */
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passed raw as the third argument of the "u" helper, and xor-ed with another constant as
         * the seed for DecodeState.prepare.
         */
        private const val DECODE_KEY = -389531281420555215L

        // Decodes a scrambled string through methods of a class resolved at runtime; the first four characters are dropped
        private fun decode(chars: CharArray, offset: Int): String {
            // Positions from 4 on are xor-ed with the char at index % 4, so the first four chars
            // act as a repeating key: index 6 pairs with position 2, index 9 with position 1.
            val state = DecodeState()
            val decoded = DecodeState.prepare(DECODE_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                // offset is the position counted from the start of the payload and is the second
                // argument of "u".
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                decoded[position] = try {
                    val method = (ClassResolver.methodCache[-1783642377]
                        ?: (ClassResolver.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .also { ClassResolver.methodCache[-1783642377] = it }) as Method
                    method.invoke(null, mixed, shift, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // "w" gets the state twice and is the only thing advancing state.index; without it
                // the loop would repeat the same position.
                try {
                    val method = (ClassResolver.methodCache[-551961777]
                        ?: (ClassResolver.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                            .also { ClassResolver.methodCache[-551961777] = it }) as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the payload after the four key chars is returned; an array shorter than four
            // gives a negative count and String throws IndexOutOfBoundsException.
            return String(decoded, 4, decoded.size - 4)
        }

        private const val BLOCK_SIZE = 64

        private val TABLE = byteArrayOf()

        // Counters that only steer the always-taken branches of decode
        private var decodeSequence_1 = 0

        private var decodeSequence_2 = 1

        // Counters that only steer the always-taken branches of the instance methods
        private var sequence_1 = 0

        private var sequence_2 = 1

        /**
         * Source text and 64-bit seed for the four-argument decode; chars is read from offset
         * onward and seed goes unchanged into every call of the second helper.
         */
        private var chars: CharArray = charArrayOf()

        private var seed: Long = 7307743264935946505L

        // Decodes `length` characters of [chars] starting at `offset` through reflectively loaded helpers
        private fun decode(length: Int, seedChar: Char, offset: Int, result: Array<Any?>) {
            // Two passes over chars[offset] through chars[offset + length - 1]. First, each code
            // goes through a one-int helper, and the result, the position, seed and seedChar go
            // through a four-argument helper. Second, each long is narrowed to a char.
            val counter = IndexHolder()
            val decodedNumbers = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = chars[counter.index + offset]
                val number: Long
                try {
                    var method: Any? = DynamicLoader.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = DynamicLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-1906896943, method)
                    }
                    number = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val currentSeed = seed
                val decodedNumber: Long
                try {
                    var method: Any? = DynamicLoader.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        DynamicLoader.methodCache.put(-1618389283, method)
                    }
                    decodedNumber = (method as Method).invoke(null, number, index, currentSeed, seedChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedNumbers[position] = decodedNumber
                // advance6 is the only step of counter.index in both loops, so each pass depends
                // on it to terminate.
                advance6(counter)
            }

            // Process each number and convert to character
            val decodedChars = CharArray(decodedNumbers.size)
            counter.index = 0
            val step = decodeSequence_1 + 101
            decodeSequence_2 = step % 128
            if (step % 2 == 0) {
            }
            while (counter.index < length) {
                val check = decodeSequence_2 + 35
                decodeSequence_1 = check % 128
                // Narrowing keeps the low 16 bits, so a decoded number of 0x20062 becomes 'b'.
                decodedChars[counter.index] = decodedNumbers[counter.index].toInt().toChar()
                advance6(counter)
                if (check % 2 != 0) {
                    79 / 0
                }
            }

            result[0] = String(decodedChars)
        }

        // Moves the counter to the next position through a reflectively loaded helper
        private fun advance6(counter: IndexHolder) {
            // Cached under -583565890; the name comes from methodName(0, 0, 1), which gives a
            // one-byte name.
            try {
                var method: Any? = DynamicLoader.methodCache.get(-583565890)
                if (method == null) {
                    val type = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from [TABLE]; bytes are widened to chars with a zero high byte
        private fun methodName(start: Short, size: Short, shift: Int, result: Array<Any?>) {
            // The name has size*3 + 1 bytes. The first is shift*4 + 112, and later bytes subtract
            // TABLE entries read from 4 - start*4. With size 0 the name is one byte and TABLE is
            // not read; shift 1 makes that byte 4 higher than shift 0.
            var current = shift * 4 + 112
            val length = size * 3 + 1
            var position = 4 - start * 4
            var index = -1
            val table = TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[position]
                position++
                current += -delta
            }
        }

        private val ENCODED_BYTES = byteArrayOf()

        private var decodeState = 0

        private var decodeSeed = 1

        private var checkCounter = 0

        private var checkSeed = 1

        /**
         * Mix keys are xor-ed with 0xbe1ed7534af03308 and narrowed to a char before use, while
         * round keys go to the helper unchanged.
         */
        private val secondMixKey = '\u5e8b'

        private val secondRoundKey = '\ua6fb'

        private val firstMixKey = '\ue66c'

        private val firstRoundKey = '\udbdf'

        // Decodes the input two chars at a time, each pair going through 16 mixing rounds
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it reaches
            // 58224 - 648048 = -589824; it is reset for every pair.
            val state = BlockCipherState()
            val output = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)
            // The input must have even length, since each step reads index and index + 1; an odd
            // size fails on the last pair.
            while (state.index < input.size) {
                val step = decodeSeed + 87
                decodeState = step % 128
                pair[0] = input[state.index]
                pair[1] = input[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // pair[1] is replaced from its old value, pair[0] mixed with sum and the first
                    // mix key, pair[0] >>> 5 and firstRoundKey. pair[0] is then updated the same
                    // way from the new pair[1], so the two half-steps must keep this order.
                    val right = pair[1]
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = firstRoundKey
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = DynamicLoader.methodCache[1430812162]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val mixed2 = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val roundKey2 = secondRoundKey
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left.code
                        var method = DynamicLoader.methodCache[1430812162]
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[1430812162] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                output[state.index] = pair[0]
                output[state.index + 1] = pair[1]
                // The state step is a reflected two-object method cached in
                // DynamicLoader.methodCache under -1313859182, with its name from decodeBytes(0,
                // 0, 0).
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DynamicLoader.methodCache[-1313859182]
                    if (method == null) {
                        val cls = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, zero, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 21
                decodeState = next % 128
            }
            // Only the first length chars are kept, which trims the even-length padding; a length
            // above the input size throws.
            out[0] = String(output, 0, length)
        }

        /**
         * The output has 1 - i*4 bytes, starting at b1*2 + 72, and later bytes add ENCODED_BYTES
         * entries read from 4 - b*3 onward. With i = 0, as called, the result is that single start
         * byte.
         */
        private fun decodeBytes(i: Int, b: Byte, b1: Byte, aobj: Array<Any?>) {
            val da: ByteArray? = ENCODED_BYTES
            var byte0 = b1 * 2 + 72
            val j0 = 1 - i * 4
            var l = 3 - b * 3
            val abyte = ByteArray(j0)
            var j = 0
            if (da == null) {
                byte0 = j0 + l
            }
            while (true) {
                l += 1
                abyte[j] = byte0.toByte()
                j += 1
                if (j == j0) {
                    break
                }
                byte0 += da!![l]
            }
            // Each byte becomes the low half of a char with a zero high byte
            val c = CharArray(abyte.size)
            j = 0
            while (j < abyte.size) {
                c[j] = (abyte[j].toInt() and 255).toChar()
                j += 1
            }
            aobj[0] = String(c)
        }

        private val BLOCK_SIZE7: Int = 21

        private val keyBytes = byteArrayOf()

        private const val BYTE_SEED = 211

        /**
         * keyC and keyA are xor-ed with CHAR_KEY_MASK before they enter the mix, while keyD and
         * keyB go to the helper unchanged as round keys.
         */
        private var keyA = '\u242A'

        private var keyB = '\u158D'

        private var keyC = '\uDFE2'

        private var keyD = '\u73B6'

        // 0xbe1ed7534af03308 as a signed long
        private const val CHAR_KEY_MASK = -0x41e128acb50fccf8L

        private var lastSlot = 0

        private var nextSlot = 1

        private var stateSlot = 0

        private var viewModelSlot = 1

        // Decodes the input two chars at a time through 16 reflective mixing rounds
        // and stores the first _keyBlobLen decoded chars as a String in _keyFloatsOut[0].
        private fun decodeChars(_keyBlobI2: CharArray, _keyBlobLen: Int, _keyFloatsOut: Array<Any?>) {
            // Same 16-round pair scheme as the three-argument decodeString, but keyC and keyD
            // drive the first half-step and keyA and keyB the second, and the helpers are cached
            // in ReflectionCache.methodCache.
            val _threadCtx = DecodeCursor()
            val _keyCharsReconstructed = CharArray(_keyBlobI2.size)
            _threadCtx.index = 0
            val _tmpCharSaved = CharArray(2)

            while (_threadCtx.index < _keyBlobI2.size) {
                val pairParity = nextSlot + 11
                lastSlot = pairParity % 128
                var _keySnapshot: Int
                var round: Int
                if (pairParity % 2 != 0) {
                    _tmpCharSaved[0] = _keyBlobI2[_threadCtx.index]
                    _tmpCharSaved[1] = _keyBlobI2[_threadCtx.index * 0]
                    _keySnapshot = 58224
                    round = 0
                } else {
                    _tmpCharSaved[0] = _keyBlobI2[_threadCtx.index]
                    _tmpCharSaved[1] = _keyBlobI2[_threadCtx.index + 1]
                    _keySnapshot = 58224
                    round = 0
                }

                while (round < 16) {
                    val roundParity = nextSlot + 15
                    lastSlot = roundParity % 128

                    val high = _tmpCharSaved[1]
                    val mixedLow = (_tmpCharSaved[0].code + _keySnapshot) xor
                        ((_tmpCharSaved[0].code shl 4) + (keyC.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val shiftedLow = _tmpCharSaved[0].code ushr 5
                    val lowKey = keyD
                    _tmpCharSaved[1] = try {
                        val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, lowKey.code)
                        var mixer = ReflectionCache.methodCache[1430812162]
                        if (mixer == null) {
                            mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, mixer)
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val low = _tmpCharSaved[0]
                    val mixedHigh = (_tmpCharSaved[1].code + _keySnapshot) xor
                        ((_tmpCharSaved[1].code shl 4) + (keyA.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = _tmpCharSaved[1].code ushr 5
                    val highKey = keyB
                    _tmpCharSaved[0] = try {
                        val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, highKey.code)
                        var mixer = ReflectionCache.methodCache[1430812162]
                        if (mixer == null) {
                            mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, mixer)
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The schedule matches the other pair routine: 58224 minus 40503 per round,
                    // reset for each pair.
                    _keySnapshot -= 40503
                    round++
                    val roundEnd = lastSlot + 65
                    nextSlot = roundEnd % 128
                }

                _keyCharsReconstructed[_threadCtx.index] = _tmpCharSaved[0]
                _keyCharsReconstructed[_threadCtx.index + 1] = _tmpCharSaved[1]
                // Cached under -1313859182 in ReflectionCache; the two-object helper is the only
                // step of _threadCtx.index, so the outer loop depends on it moving in steps of
                // two.
                try {
                    val args = arrayOf<Any?>(_threadCtx, _threadCtx)
                    var advance = ReflectionCache.methodCache[-1313859182]
                    if (advance == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes8(zero.toShort(), zero.toShort(), zero, nameOut)
                        advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            _keyFloatsOut[0] = String(_keyCharsReconstructed, 0, _keyBlobLen)
        }

        // Builds a byte string by summing the deltas in keyBytes and stores it in _ctx[0].
        private fun decodeBytes8(_keyBlobI2: Short, _keyBlobLen: Short, _keyFloatsOut: Byte, _ctx: Array<Any?>) {
            // The output has 1 - _keyBlobI2*2 bytes, starting at _keyBlobLen*3 + 72, and later
            // bytes add keyBytes entries from 4 - _keyFloatsOut*3 onward. All-zero arguments yield
            // one byte without reading keyBytes.
            val length = 1 - _keyBlobI2 * 2
            var _keyPtr = 4 - _keyFloatsOut * 3
            var _keyShift = _keyBlobLen * 3 + 72
            val source: ByteArray? = keyBytes
            val _bytesReconstructed = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                _keyShift = _keyPtr + last
                _keyPtr++
            } else {
                position = 0
            }
            while (true) {
                _bytesReconstructed[position] = _keyShift.toByte()
                if (position == last) {
                    _ctx[0] = java.lang.String(_bytesReconstructed, 0).toString()
                    return
                }
                val step = source!![_keyPtr]
                position++
                _keyShift += step
                _keyPtr++
            }
        }

        var decodeOffset = 0

        var decodeIndex = 1

        var offsetNext = 0

        var readIndex = 1

        /**
         * Combined with 0xee1ef0123c7519ce to form the mask removed from every transformed
         * character in String.decode.
         */
        val key = 5154911339536796040L

        /**
         * Delta table for decodeChunk; its size also supplies the arguments of one decodeChunk
         * call in the five-argument decodeString.
         */
        private val SCRAMBLE_TABLE = byteArrayOf()

        private val keyLength: Int = 118

        private var tickIndex: Int = 0

        private var tickNext: Int = 1

        private var guardA: Int = 0

        private var guardB: Int = 1

        /**
         * Alphabet for the five-argument decodeString; each entry is mapped through a reflected
         * one-int helper into a fresh array before lookups.
         */
        private var emptyChars: CharArray? = CharArray(0)

        /**
         * Passed through a reflected one-int helper, and the result is subtracted from every
         * looked-up alphabet character.
         */
        private val seedValue = -1975575450

        /**
         * Branch selectors for the five-argument decodeString: useReverse is checked first, and
         * the codes branch runs only when both flags are false.
         */
        private var useForward: Boolean = true

        private var useReverse: Boolean = true

        // Builds a reflective member name from SCRAMBLE_TABLE into outResult[0]
        private fun decodeChunk(offset: Byte, length: Short, pad: Byte, outResult: Array<Any?>) {
            // The output has 1 + pad*2 bytes, starting at 97 + offset, and each later byte adds
            // the next SCRAMBLE_TABLE entry read from 4 + length*2. With pad 0, as in
            // advanceCursor, the result is one byte and the table is not read.
            val keyOffset = 4 + length * 2
            var charCodeStart = 97 + offset
            val table: ByteArray? = SCRAMBLE_TABLE
            val chars = ByteArray(1 + pad * 2)
            var idx = 0
            var tableIndex = keyOffset
            if (table == null) {
                tableIndex++
                charCodeStart += keyOffset
            }
            do {
                val payload = charCodeStart.toByte()
                val slot = idx + 1
                chars[idx] = payload
                if (slot == chars.size) break
                val keyByte = table!![tableIndex]
                idx = slot
                tableIndex++
                charCodeStart += keyByte
            } while (true)
            outResult[0] = String(chars, Charsets.ISO_8859_1)
        }

        // Moves the cursor to the next position through a reflectively resolved method
        private fun advanceCursor(guard: DecodeCursor) {
            // Cached in ReflectionCache.methods under -1584789702; the guard is passed as both
            // arguments, and this call is the only step of guard.getIndex in the two array-driven
            // branches of decodeString.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = guard
                args[0] = guard
                var method: Any? = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val start: Byte = 0
                    val size: Byte = start
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start, size.toShort(), size, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from one of the index arrays into outResult[0]
        private fun decodeString(
            codes: IntArray?,
            top: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            outResult: Array<Any?>
        ) {
            // The output is as long as the chosen source array and is filled from that array's
            // end, so output position k uses entry length - 1 - k before the alphabet lookup and
            // seed subtraction.
            val guard = DecodeCursor()
            val source = emptyChars
            val arr: CharArray?
            if (source == null) {
                arr = source
            } else {
                arr = CharArray(source.size)
                var pos = 0
                while (pos < arr.size) {
                    arr[pos] = try {
                        val args = arrayOf<Any?>(source[pos].code)
                        var method: Any? = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The name arguments derive from SCRAMBLE_TABLE's size, so changing
                            // that table changes which method this lookup finds.
                            val start = SCRAMBLE_TABLE.size.toByte()
                            val size = (start - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(start, size.toShort(), size, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pos++
                }
            }
            val seed: Int = try {
                val args = arrayOf<Any?>(seedValue)
                var method: Any? = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 3
                    val size = (start - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(start, size.toShort(), size, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            when {
                useReverse -> {
                    tickNext = (tickIndex + 107) % 128
                    // The chosen array must be non-null or !! throws. Bytes are signed, so entries
                    // above 0x7F go negative before top is added. Example: bytes [2, 5], top 1 and
                    // seed 0 give arr[6] then arr[3].
                    guard.getLength = bytes!!.size
                    val sb = CharArray(guard.getLength)
                    guard.getIndex = 0
                    while (guard.getIndex < guard.getLength) {
                        sb[guard.getIndex] =
                            (arr!![bytes[guard.getLength - 1 - guard.getIndex] + top].code - seed).toChar()
                        advanceCursor(guard)
                    }
                    outResult[0] = String(sb)
                }

                useForward -> {
                    // Here top is subtracted from each char code: chars "DB" with top 65 read
                    // arr[1] then arr[3].
                    guard.getLength = chars!!.size
                    val sb = CharArray(guard.getLength)
                    guard.getIndex = 0
                    tickNext = (tickIndex + 53) % 128
                    while (guard.getIndex < guard.getLength) {
                        sb[guard.getIndex] =
                            (arr!![chars[guard.getLength - 1 - guard.getIndex].code - top].code - seed).toChar()
                        advanceCursor(guard)
                    }
                    outResult[0] = String(sb)
                }

                else -> {
                    guard.getLength = codes!!.size
                    val sb = CharArray(guard.getLength)
                    guard.getIndex = 0
                    while (guard.getIndex < guard.getLength) {
                        sb[guard.getIndex] =
                            (arr!![codes[guard.getLength - 1 - guard.getIndex] - top].code - seed).toChar()
                        // Unlike the other branches, this one steps the index directly instead of
                        // going through advanceCursor.
                        guard.getIndex++
                    }
                    outResult[0] = String(sb)
                }
            }
        }

        /**
         * Passed raw as the third argument of "u", and xor-ed with 0xc2633718d77256e4 as the seed
         * for DecoderState.unpack.
         */
        private const val DECODE_KEY11 = -5425024835424347403L

        // Decodes an encoded string; the first four unpacked chars only feed the mixing and are left out of the result.
        private fun decode11(encoded: CharArray, mode: Int): String {
            // Same scheme as decode(chars, offset) but cached in ReflectionCache.methods and
            // driven by DecoderState: index 5 is xor-ed with index 1 and decoded with
            // relativeIndex 1, and "w" must advance state.index each pass.
            val state = DecoderState()
            val chars = DecoderState.unpack(DECODE_KEY11 xor 0xc2633718d77256e4uL.toLong(), encoded, mode)
            state.index = 4
            while (state.index < chars.size) {
                state.relativeIndex = state.index - 4
                val current = state.index
                val mixed = (chars[current].code xor chars[current % 4].code).toLong()
                try {
                    var decodeChar = ReflectionCache.methods.get(-1783642377)
                    if (decodeChar == null) {
                        decodeChar = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, decodeChar)
                    }
                    chars[current] = (decodeChar as Method).invoke(null, mixed, state.relativeIndex.toLong(), DECODE_KEY11) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Control-flow counters: counter stays even and index odd, so the throwing branches are never taken.
        private var decodeCounter: Int = 0

        private var decodeIndex12: Int = 1

        private var counter: Int = 0

        private var index: Int = 1

        private val mask: Int = 201

        private val encodedBytes12: ByteArray = byteArrayOf()

        /**
         * Second argument of the per-character helper in the six-argument decode, the same for
         * every character.
         */
        private val seed12: Int = 661538608

        /**
         * Three stages over the first length chars of data. First, mode is added and each char is
         * mapped through a two-int helper with seed12. Second, the buffer is rotated left by
         * offset. Third, it is reversed when marker is set. A reflected helper advances
         * re.position in both loops.
         */
        private fun decode(marker: Boolean, offset: Int, data: CharArray, length: Int, mode: Int, result: Array<Any?>) {
            val re = DecodeState()
            val buffer = CharArray(length)
            re.position = 0
            while (re.position < length) {
                val step = decodeIndex12 + 73
                decodeCounter = step % 128
                re.current = data[re.position]
                // mode is added before the helper call, and the sum is narrowed to a char, so it
                // wraps modulo 65536.
                buffer[re.position] = (re.current.code + mode).toChar()
                val pos = re.position
                val value = buffer[pos]
                // Each character is transformed by a method resolved once and cached
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed12
                    args[0] = value.code
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName12(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[pos] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = re
                    args[0] = re
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounter + 5
                decodeIndex12 = next % 128
            }
            // Left rotation by offset, which must not exceed length: with length 5 and offset 2,
            // "abcde" becomes "cdeab".
            if (offset > 0) {
                re.shift = offset
                val bufferCopy = CharArray(length)
                System.arraycopy(buffer, 0, bufferCopy, 0, length)
                System.arraycopy(bufferCopy, 0, buffer, length - re.shift, re.shift)
                System.arraycopy(bufferCopy, re.shift, buffer, 0, length - re.shift)
            }
            var final: CharArray = buffer
            // final1[k] takes buffer[length - 1 - k], so "cdeab" becomes "baedc".
            if (marker) {
                val final1 = CharArray(length)
                re.position = 0
                while (re.position < length) {
                    final1[re.position] = buffer[(length - re.position) - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = re
                        args[0] = re
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                final = final1
            } else {
                final = buffer
            }
            result[0] = String(final)
        }

        private fun decodeName12(lengthKey: Short, startKey: Short, offsetKey: Short, result: Array<Any?>) {
            // The name has 1 - lengthKey*3 bytes and starts at startKey*2 + 122; with lengthKey 0,
            // as called, it is one byte and encodedBytes12 is not read.
            var value = startKey * 2 + 122
            val length = 1 - lengthKey * 3
            var pos = 3 - offsetKey * 2
            val bytes: ByteArray? = encodedBytes12
            val out = ByteArray(length)
            var count = 0
            if (bytes == null) {
                value += -length
            }
            while (true) {
                out[count] = value.toByte()
                count++
                pos++
                if (count == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![pos]
            }
        }

        private val encodedBytes13 = byteArrayOf()

        /**
         * Alphabet for decode(i, length, str); it is mapped char by char through lookupChar into a
         * fresh copy each call.
         */
        private var table = charArrayOf()

        /**
         * Mapped through lookupChar, its code is the grid width for decode(i, length, str).
         */
        private var mask13 = '\u54B2'

        // Decodes character pairs against a square grid built from the mapped table
        private fun decode(i: Int, length: Int, str: CharArray): String {
            // Same grid scheme as decodeChars, but the helpers are pairIndex and columnIndex, the
            // state fields are row, col, x and y, and the final mask 0x359A equals the 13722 used
            // there.
            val arr = table
            val arr2 = CharArray(arr.size)
            var token = 0
            while (true) {
                if (token >= arr.size) break
                arr2[token] = lookupChar(arr[token])
                token++
            }
            val width = lookupChar(mask13).code
            var i2 = length
            val arr3 = CharArray(i2)
            // An odd length leaves the last char unpaired; it is lowered by i and excluded from
            // the pair loop.
            val remainder = i2 % 2
            if (remainder != 0) {
                i2--
                arr3[i2] = (str[i2].code - i).toChar()
            }
            if (i2 > 1) {
                val state = DecodeState()
                state.index = 0
                while (true) {
                    if (state.index < i2) {
                        state.charA = str[state.index]
                        state.charB = str[state.index + 1]
                        if (state.charA == state.charB) {
                            arr3[state.index] = (state.charA.code - i).toChar()
                            arr3[state.index + 1] = (state.charB.code - i).toChar()
                        } else {
                            val pair = pairIndex(state, width)
                            if (pair == state.y) {
                                val first = columnIndex(state, width)
                                val second = state.col * width + state.y
                                arr3[state.index] = arr2[first]
                                arr3[state.index + 1] = arr2[second]
                            } else if (state.row == state.col) {
                                state.x = (state.x + width - 1) % width
                                state.y = (state.y + width - 1) % width
                                arr3[state.index] = arr2[state.row * width + state.x]
                                arr3[state.index + 1] = arr2[state.col * width + state.y]
                            } else {
                                // Otherwise, with width 5, row 1, col 3, x 0 and y 4, the indices
                                // are 1*5 + 4 = 9 and 3*5 + 0 = 15.
                                arr3[state.index] = arr2[state.row * width + state.y]
                                arr3[state.index + 1] = arr2[state.col * width + state.x]
                            }
                        }
                        state.index += 2
                    } else {
                        break
                    }
                }
            }
            var token2 = 0
            while (token2 < arr3.size) {
                arr3[token2] = (arr3[token2].code xor 0x359A).toChar()
                token2++
            }
            return String(arr3)
        }

        // Maps one character through a reflectively resolved, cached method
        private fun lookupChar(c: Char): Char {
            try {
                var method = ReflectionCache.cache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
                    val first = encodedBytes13[0]
                    val last = encodedBytes13[0]
                    method = cls.getMethod(
                        unpackKey(first.toInt(), (first.toInt() or 0x35).toByte().toInt(), last.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Fills the grid positions of the current pair and returns a value compared with its second column
        private fun pairIndex(state: DecodeState, width: Int): Int {
            try {
                var method = ReflectionCache.cache.get(-40273166)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uE776', 1352, 16) as Class<*>
                    val first = encodedBytes13[0]
                    val obj = Any::class.java
                    val int = Int::class.javaPrimitiveType
                    method = cls.getMethod(
                        unpackKey(first.toInt(), first.toInt(), first.toInt()),
                        obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj
                    )
                    ReflectionCache.cache.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, state, state, width, state, state, width, state, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Returns the grid index of the first character when both share a column
        private fun columnIndex(state: DecodeState, width: Int): Int {
            try {
                var method = ReflectionCache.cache.get(2034981593)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val first = encodedBytes13[0]
                    val last = encodedBytes13[0]
                    val obj = Any::class.java
                    val int = Int::class.javaPrimitiveType
                    method = cls.getMethod(
                        unpackKey(first.toInt(), (first + 2).toByte().toInt(), last.toInt()),
                        obj, obj, int, int, obj, obj, int, int, obj, int, obj
                    )
                    ReflectionCache.cache.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, width, state, state, width, width, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds length*4 + 1 bytes: the first is 65 + start, and each later one subtracts an
         * encodedBytes13 entry read from 4 - mod*2 onward. With length 0 a single byte is returned
         * without reading the table.
         */
        private fun unpackKey(length: Int, start: Int, mod: Int): String {
            val out = ByteArray(length * 4 + 1)
            var key = 65 + start
            var j = 0
            var i = 4 - (mod * 2)
            while (true) {
                out[j] = key.toByte()
                if (j != out.size - 1) {
                    key += -encodedBytes13[i].toInt()
                    i++
                    j++
                } else {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
            }
        }
    }

    private val text: String
        @JvmName("textOf") get() = value

    // Decodes the given chars with the help of reflectively loaded transforms and stores the text in out[0]
    private fun decodeText(chars: CharArray, key: Int, out: Array<Any?>) {
        // Same two-pass scheme as decrypt, using DecoderState and a mask built from constant and
        // 0xee1ef0123c7519ce; the helper cached under -1754542114 is the only step of state.index
        // in both passes.
        val state = DecoderState()
        state.key = key

        // Step 1: run each char through the reflected transform and unmask it with the constant
        val longArray = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val charCode = chars[state.index].code
            val transformed = try {
                var m1 = ReflectionCache.methodCache[1402162071]
                if (m1 == null) {
                    m1 = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1402162071] = m1
                }
                (m1 as Method).invoke(null, charCode, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            longArray[index] = transformed xor (constant xor 0xee1ef0123c7519ceUL.toLong())

            // Moves the state on to the next char
            try {
                var m2 = ReflectionCache.methodCache[-1754542114]
                if (m2 == null) {
                    m2 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = m2
                }
                (m2 as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Step 2: reset the index for the second pass
        state.index = 0
        val charArray = CharArray(longArray.size)
        while (state.index < chars.size) {
            val index = state.index

            // Narrow each unmasked value to a char
            val longVal = longArray[state.index]
            // Narrowing keeps the low 16 bits of the unmasked long as the char code.
            charArray[index] = longVal.toInt().toChar()

            try {
                var m = ReflectionCache.methodCache[-1754542114]
                if (m == null) {
                    m = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = m
                }
                (m as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Step 3: convert char array to String
        val asString = String(charArray)
        out[0] = asString
    }

    /**
     * Declared without an initializer; init assigns it the constructor's string, so it always
     * holds the same reference as value.
     */
    private val source: String

    /**
     * The checkSeed writes are shared side effects only; the returned string is the field as set
     * in init.
     */
    fun source(): String {
        val entry = checkCounter + 107
        checkSeed = entry % 128
        val value = source
        val exit = checkCounter + 117
        checkSeed = exit % 128
        return value
    }

    /**
     * Runs after the property initializers in declaration order and is the only assignment of
     * source.
     */
    init {
        this.source = value
    }

    /**
     * Returns the text property through its renamed getter; the readIndex update is a side effect
     * only.
     */
    fun getText(): String {
        val i = offsetNext + 93
        readIndex = i % 128
        val s = text
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return s
    }

    // Decodes an encoded string through reflectively loaded helpers.
    private fun String.decode(read: Int): String {
        // Same two-pass scheme as decodeText, but over the receiver string: cursor.seed holds the
        // read value, and the mask is key xor 0xee1ef0123c7519ce.
        val cursor = DecodeCursor()
        cursor.seed = read
        val arr = LongArray(this.length)
        cursor.index = 0
        while (cursor.index < this.length) {
            val off = cursor.index
            val char = this[cursor.index]
            val code = try {
                var method = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, char.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            arr[off] = code xor (key xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val arr2 = CharArray(arr.size)
        cursor.index = 0
        while (cursor.index < this.length) {
            arr2[cursor.index] = arr[cursor.index].toInt().toChar()
            // The decodeIndex writes around the step touch shared counters only and do not affect
            // the output.
            val i = decodeOffset + 61
            decodeIndex = i % 128
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i2 = decodeOffset + 85
            decodeIndex = i2 % 128
        }
        return String(arr2)
    }

    /**
     * Returns the wrapped string directly, without the counter updates that value(), source() and
     * getText() perform.
     */
    fun text(): String = value
}
