/*
 * Holds an optional first string and a required second string, with equality and hashing over both
 * fields. Its toString wraps the two values in prefix, separator and suffix text that the
 * companion builds at run time. Each companion builder reads a character, byte or int table and
 * applies shifts, rotation, reversal or per-character transforms. It then writes the String into
 * slot 0 of a one-element array supplied by the caller. Per-character transforms are static
 * methods found through ReflectionRegistry, ReflectionCache or ClassResolver and cached under
 * fixed int keys, and their names come from the small delta-accumulating builders. The companion's
 * counters and caches are shared by every instance and change as side effects of these calls.
 */
package o

import java.lang.reflect.Method

class StringPair(
    private val first: String?,
    private val second: String,
) {
    /**
     * Builds prefix + first + separator + second + suffix. When first is null,
     * StringBuilder.append writes the text "null" in its place. Each decoded piece is interned, so
     * repeated calls share canonical String instances.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The false flag skips reversal for the prefix. Passing a non-null ByteArray selects the
        // masked transform pass inside decode.
        decode(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        // A mask byte of 1 picks the transform cached under 1317125068 for that position. Any
        // other mask value uses the one under 253592377.
        decode(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses 31 * hash(first, or 0 when null) + hash(second), which agrees with equals. For example,
     * a null first with second "a" gives 0 * 31 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = (first?.hashCode() ?: 0) * 31
        result += second.hashCode()
        return result
    }

    fun first(): String? = this.first

    fun second(): String = this.second
    /**
     * Checks identity first, then type; subclasses pass the is-check. It then compares both fields
     * with ==, which handles a null first without throwing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false
        return true

    }

    /**
     * Leaves first null. Such a pair equals another pair only if that pair's first is also null.
     */
    constructor(second: String) : this(first = null, second = second)

    companion object {

        // decodeKey and unpackCipher read their delta bytes from this table. Its size also seeds
        // the name arguments built in decode and decodeString.
        private val encodedBytes = byteArrayOf()

        private val key = 237

        // Source table for the four-argument decode. When it is non-null, each char goes through a
        // reflected one-int transform into a new array, and this field itself is left unchanged.
        private var decodedChars: CharArray? = CharArray(0)

        // Builds a string from the encoded character table; ints holds offset, length, shift and rotation.
        private fun decode(
            z: Boolean,
            bs: ByteArray?,
            ints: IntArray,
            os: Array<Any?>
        ) {
            val state = DecodeState()
            val i = ints[0]
            val i1 = ints[1]
            val i2 = ints[2]
            val i3 = ints[3]
            var chars = decodedChars
            if (chars != null) {
                val converted = CharArray(chars.size)
                var position = 0
                // The reflected Method is loaded and named once and then cached under 26989468.
                // Later characters and later calls skip the class loading and the name building.
                while (position < chars.size) {
                    val c = chars[position]
                    converted[position] = try {
                        var method = ReflectionRegistry.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = 0.toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps anything the invoked method throws. Rethrowing the
                        // cause surfaces the original exception, and e itself is thrown when there
                        // is no cause.
                        throw e.cause ?: e
                    }
                    position++
                }
                chars = converted
            }
            var chars2 = CharArray(i1)
            // Copies the window chars[i until i + i1]. If i + i1 exceeds the table size, arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(chars, i, chars2, 0, i1)
            // Each output char depends on the current input char and on the previously produced
            // output char, so characters must be handled strictly in order. bs must be at least i1
            // long.
            if (bs != null) {
                val chars3 = CharArray(i1)
                var previous = '\u0000'
                state.index = 0
                while (state.index < i1) {
                    val position = state.index
                    val current = chars2[state.index]
                    if (bs[state.index].toInt() == 1) {
                        chars3[position] = try {
                            var method = ReflectionRegistry.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        chars3[position] = try {
                            var method = ReflectionRegistry.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\uFCC6', 1160, 42) as Class<*>
                                val b = 3.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = chars3[state.index]
                    // The loop body never increments state.index itself. Progress depends on this
                    // reflected call, which receives state as both arguments.
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars2 = chars3
            }
            // Rotates left by i3. For example, with i1 = 5 and i3 = 2, "abcde" becomes "cdeab". i3
            // must not exceed i1, or the destination offset goes negative.
            if (i3 > 0) {
                val chars3 = CharArray(i1)
                System.arraycopy(chars2, 0, chars3, 0, i1)
                System.arraycopy(chars3, 0, chars2, i1 - i3, i3)
                System.arraycopy(chars3, i3, chars2, 0, i1 - i3)
            }
            // Reversal runs after rotation, so the order matters. Continuing the example, "cdeab"
            // becomes "baedc".
            if (z) {
                val reversed = CharArray(i1)
                state.index = 0
                while (state.index < i1) {
                    reversed[state.index] = chars2[i1 - state.index - 1]
                    state.index++
                }

                chars2 = reversed
            }
            // Subtracts ints[2] from every char code. For example, 'd' (100) with a shift of 3
            // becomes 'a' (97). Codes below the shift wrap around through toChar.
            if (i2 > 0) {
                state.index = 0
                while (state.index < i1) {
                    chars2[state.index] = (chars2[state.index].code -
                            ints[2]).toChar()
                    state.index++
                }
            }
            // The result goes out through os[0] rather than a return value, and callers cast it
            // back to String.
            os[0] = String(chars2)
        }

        // Builds a short string by accumulating the deltas stored in encodedBytes.
        private fun decodeKey(
            s: Short,
            b: Byte,
            i: Int,
            os: Array<Any?>
        ) {
            // The start value is 111 - s, the output length is 1 - 2 * i, and deltas are read from
            // data[b + 5] onward because index is incremented before each read. With i = 0, as in
            // the first transform lookup, the length is 1 and data is never read.
            var value = 111 - s
            val length = 1 - (i * 2)
            val data = encodedBytes
            var index = b + 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                // The length must be at least 1. A length of 0 allocates an empty array and the
                // first write throws.
                if (next == length) {
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position = next
                // Each following byte adds the next delta to the running value. toByte keeps only
                // the low 8 bits when the sum overflows.
                value += data[index]
            }
        }

        // buildName reads its subtracted deltas from this table.
        private val byteTable = byteArrayOf()

        private val seed = 77

        // Rolling counters that steer the parity checks.
        private var decodeSequenceA = 0

        private var decodeSequenceB = 1

        // sequenceA and sequenceB feed decodeString. sequenceB is recomputed there from sequenceA,
        // and its parity decides whether the mapping index moves on.
        private var sequenceA = 0

        private var sequenceB = 1

        // Passed as the second int to the per-character transform in the six-argument decode,
        // together with each shifted char.
        private var cipherKey = 661538722

        // Shifts each character, maps it through a reflectively loaded transform,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Adds offset to the char before the reflected transform. For example, 'a' with an
                // offset of 1 is handed over as 'b'.
                result[state.index] = state.current + offset
                val position = state.index
                val character = result[position]
                val key = cipherKey
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = character.code
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), zero, zero.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // The reflected two-int method replaces the shifted char with its result,
                    // using cipherKey as the second argument.
                    result[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Reflective call that advances state.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This method never changes decodeSequenceB, so every iteration stores the same
                // value. With the initial 1 that value is (1 + 35) % 128 = 36.
                val step = decodeSequenceB + 35
                decodeSequenceA = step % 128
            }
            // Uses the same left rotation as the other decode, and rotation must not exceed
            // length. On exit decodeSequenceA becomes (1 + 61) % 128 = 62 with the initial
            // counter.
            if (rotation > 0) {
                val step = decodeSequenceB + 41
                decodeSequenceA = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                val exitStep = decodeSequenceB + 61
                decodeSequenceA = exitStep % 128
            }
            // Reversal runs after rotation. state.index is advanced only by the reflected call
            // inside the loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // Reflective call that advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // With the initial decodeSequenceB this stores (1 + 73) % 128 = 74 before the
                // reversed array replaces result.
                val step = decodeSequenceB + 73
                decodeSequenceA = step % 128
                result = reversed
            }
            out[0] = String(result)
        }

        // The length is 2 * size + 1, reading starts at table[2 * start + 4], and the start value
        // is 2 * base + 122. Unlike decodeKey, each delta is subtracted. With all arguments 0 the
        // length is 1, so the loop returns before the table is touched.
        private fun buildName(base: Int, size: Byte, start: Short, out: Array<Any?>) {
            val length = size * 2 + 1
            var position = start * 2 + 4
            var current = base * 2 + 122
            val table: ByteArray? = byteTable
            val bytes = ByteArray(length)
            var index: Int
            // The null-table branch only changes the start value and the position. The loop still
            // dereferences the table whenever a second byte is needed.
            if (table == null) {
                current = length + -current
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += -table!![position]
                position++
                index = next
            }
        }

        // keyA and keyC are XORed with a 64-bit constant and masked to 16 bits before they enter
        // the decodeChars rounds. keyB and keyD are passed to the reflected round method as they
        // are.
        private var keyA: Char = '\u27eb'

        private var keyB: Char = '\u0d7c'

        private var keyC: Char = '\u9d0d'

        private var keyD: Char = '\u80bf'

        // buildString reads its added deltas from this table.
        private val nameData = byteArrayOf()

        private const val sequenceTotal = 141

        // sequenceCursor and sequenceStep are written only by decodeChars, each derived from the
        // other modulo 128.
        private var sequenceCursor = 0

        private var sequenceStep = 1

        // guardState and guardIndex are shared by firstValue and secondValue. Each accessor
        // updates them in turn.
        private var guardState = 1

        private var guardIndex = 0

        private fun buildString(rotationMode: Int, initialOffset: Int, secondaryOffset: Short, output: Array<Any?>) {
            // The start value is 3 * initialOffset + 72, the length is 1 - 2 * secondaryOffset,
            // and reading starts after nameData[3 - 2 * rotationMode]. The call with (0, 0, 0)
            // gives a length of 1, so the loop breaks before reading nameData.
            var value = initialOffset * 3 + 72
            val length = 1 - secondaryOffset * 2
            var currentIndex = 3 - rotationMode * 2

            val decodedArray = nameData

            val byteArray = ByteArray(length)

            val terminationIndex = length - 1
            var outputIndex = 0

            while (true) {
                byteArray[outputIndex] = value.toByte()

                if (outputIndex == terminationIndex) break

                currentIndex++
                val currentByte = decodedArray[currentIndex]

                outputIndex++
                value += currentByte
            }

            // Each byte becomes one char.
            output[0] = String(byteArray, Charsets.ISO_8859_1)
        }

        private fun decodeChars(encodedData: CharArray, resultSize: Int, output: Array<Any?>) {
            val cursor = DecodeCursor()

            // Characters are handled in pairs, so encodedData.size must be even. Otherwise the
            // read at index + 1 goes out of bounds on the last step.
            val decodedResult = CharArray(encodedData.size)

            cursor.index = 0

            val decodingBuffer = CharArray(2)

            // Two chars per step, 16 rounds each; the round function and the cursor step are looked up by reflection.
            while (cursor.index < encodedData.size) {

                sequenceCursor = (sequenceStep + 117) % 128

                decodingBuffer[0] = encodedData[cursor.index]
                decodingBuffer[1] = encodedData[cursor.index + 1]

                // Starts each pair at 58224 and subtracts 40503 after every round. For example,
                // the second round uses 17721 and the third uses -22782, so later rounds work with
                // negative Int values.
                var cryptoKey = 58224

                for (roundIndex in 0 until 16) {
                    val tempRight = decodingBuffer[1]
                    val leftBits = decodingBuffer[0].code
                    // Mixes the left char, its value shifted left by 4 and the running key with
                    // the keyC-derived mask, then adds the left char shifted right by 5. The
                    // reflected method combines these with the right char and keyD to produce the
                    // new right char.
                    val mixedValue = (leftBits + cryptoKey) xor
                            ((leftBits shl 4) + ((keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val finalValue = leftBits ushr 5
                    decodingBuffer[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, tempRight.code, mixedValue, finalValue, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val tempLeft = decodingBuffer[0]
                    val rightValue = decodingBuffer[1].code
                    // The second half-round swaps roles. The freshly computed right char drives
                    // the mix with keyA, and keyB goes to the same cached method to update the
                    // left char.
                    val keyValue = (rightValue + cryptoKey) xor
                            ((rightValue shl 4) + ((keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                    val highKey = rightValue ushr 5
                    decodingBuffer[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, tempLeft.code, keyValue, highKey, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    cryptoKey -= 40503
                    sequenceCursor = (sequenceStep + 101) % 128
                }
                // Both chars are written back at the positions they were read from, so the pair
                // order is kept.
                decodedResult[cursor.index] = decodingBuffer[0]
                decodedResult[cursor.index + 1] = decodingBuffer[1]

                // Advances the cursor through a reflected method whose name buildString(0, 0, 0)
                // produces. The outer loop has no increment of its own.
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                sequenceStep = (sequenceCursor + 111) % 128
            }

            // Keeps only the first resultSize chars, which drops any padding from the pairing.
            // resultSize must not exceed encodedData.size.
            output[0] = String(decodedResult, 0, resultSize)
        }

        // Only the low two bits are used: 95 and 3 gives 3, so the seed name is built with seed 3
        // and length argument 0.
        private val seedMask: Int = 95

        private var stateA: Int = 0

        private var stateB: Int = 1

        // Each char of this table goes through a reflected transform to form the lookup table used
        // by every decodeString path.
        private val keyChars: CharArray? = CharArray(0)

        // Passed through a reflected one-int method, whose Int result is subtracted from every
        // looked-up char.
        private var seedValue: Int = -1975575327

        // useFlagB is checked first. Because it is a true constant, the byte path returns before
        // the chars or codes paths run.
        private val useFlagA: Boolean = true

        private val useFlagB: Boolean = true

        // Decodes one of the three encoded inputs (bytes, chars or codes) into out[0]
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val key = keyChars
            val table: CharArray?
            if (key != null) {
                val length = key.size
                val mapped = CharArray(length)
                var index = 0
                // index moves on only when step is odd. With sequenceA at its initial 0, step is
                // 65, so each key char is mapped exactly once.
                while (index < length) {
                    val step = sequenceA + 65
                    sequenceB = step % 128

                    val nameSeed = encodedBytes.size.toByte()
                    val nameLength = (nameSeed - 4).toByte()
                    mapped[index] = callStatic(
                        678113782, 456, 37, nameSeed, nameLength,
                        arrayOf<Class<*>>(Int::class.java),
                        key[index].code,
                    ) as Char

                    if (step % 2 == 0) {
                        index = index shr 0
                    } else {
                        index++
                    }
                }
                table = mapped
            } else {
                table = key
            }

            val seedNameSeed = (seedMask and 3).toByte()
            val seedNameLength = (seedNameSeed - 3).toByte()
            val seed = callStatic(
                1899903855, 1410, 37, seedNameSeed, seedNameLength,
                arrayOf<Class<*>>(Int::class.java),
                seedValue,
            ) as Int

            // Reads bytes from the end, so the output is reversed against the input. For example,
            // bytes [2, 5] with offset 0 give result[0] from table[5] and result[1] from table[2].
            // Here bytes must be non-null.
            if (useFlagB) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }

            if (useFlagA) {
                // Same reversed lookup, but the offset is subtracted from each char code before
                // indexing.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }

            // Same reversed lookup with int codes. Here the cursor is incremented directly instead
            // of through advanceCursor.
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val step = sequenceA + 43
            sequenceB = step % 128
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![codes[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Goes through callStatic with name seeds 0 and 0, so unpackCipher produces a one-byte
        // name.
        private fun advanceCursor(cursor: DecodeCursor) {
            callStatic(
                -1584789702, 1597, 19, 0, 0,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                cursor, cursor,
            )
        }

        // Looks up a static method (cached by key) and invokes it, rethrowing the underlying cause on failure
        private fun callStatic(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            nameLength: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            // The first call for a key resolves the class and builds the name, and later calls
            // reuse the cached Method whatever the other arguments are. Each key must therefore
            // always be used with the same class, name and parameter types.
            try {
                var method: Any? = ClassResolver.methodCache[key]
                if (method == null) {
                    val owner = ClassResolver.resolveClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackCipher(nameSeed.toShort(), nameLength.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ClassResolver.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun unpackCipher(seed: Short, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            // The start value is seed + 97, the length is 1 - 3 * lengthSeed, and deltas are read
            // from source[4 - 3 * offsetSeed] and subtracted. A lengthSeed of 0 gives a single
            // byte and never reads source.
            var index = 4 - offsetSeed * 3
            val source: ByteArray? = encodedBytes
            val size = 1 - lengthSeed * 3
            var value = seed + 97
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = nextPosition
                value += -delta
                index++
            }
        }
    
    
    
    }

    /**
     * Returns first, like first(), but also steps the shared guard counters. guardState starts odd
     * and both accessors keep it odd, since each round trip adds an even total modulo 128. So step
     * is always even and the throw is not reached. For example, from guardState 1, step is 102 and
     * guardState becomes (102 + 53) % 128 = 27.
     */
    fun firstValue(): String? {
        val step = guardState + 101
        guardIndex = step % 128
        val value = first
        if (step % 2 != 0) {
            // Guard branch driven by the counters.
            throw NullPointerException()
        }
        guardState = (guardIndex + 53) % 128
        return value
    }

    /**
     * Returns second and steps the same counters. For example, from guardState 1, guardIndex
     * becomes 126 and guardState becomes (126 + 79) % 128 = 77.
     */
    fun secondValue(): String {
        guardIndex = (guardState + 125) % 128
        val value = second
        guardState = (guardIndex + 79) % 128
        return value
    }
}
