/*
 * Defines two closed families of value types. One sits under ActivityViewModelLazyKt and
 * implements checkForMLKitDownloadError; the other sits under IconCompatParcelizer and implements
 * OnDeviceValidationTransformer. Each subclass is either a single shared instance or a holder of
 * one String, and every toString builds its text at call time: a private companion decode routine
 * turns encoded chars, bytes or longs into characters, partly by calling methods found through
 * reflection, and the result is interned. Each reflective target is named by a buildName helper
 * and invoked through invokeCached, which stores each Method under an integer key. Each companion
 * keeps its own pathCounter and pathShadow counters, updated modulo 128 on most calls, and their
 * parity selects branches, so the outcome of a call can depend on which calls ran before it.
 */
package o

import java.lang.reflect.Method

/**
 * Has no state or members of its own; it only groups the two nested hierarchies.
 */
class setPrimeModulusP {
    /**
     * Subclasses call the Byte constructor with 0, which delegates to the private no-argument one;
     * the marker value itself is never read.
     */
    abstract class ActivityViewModelLazyKt private constructor() : checkForMLKitDownloadError {
        constructor(marker: Byte) : this()

        /**
         * Stateless type with one shared instance published through the companion field; all
         * instances compare equal and share one constant hash, which keeps equals and hashCode
         * consistent.
         */
        class IconCompatParcelizer private constructor() : ActivityViewModelLazyKt(0) {
            override fun toString(): String {
                // The two counters are written alternately around the decode; with the untouched
                // starting pathShadow of 1, (1 + 85) % 128 gives 86.
                pathCounter = (pathShadow + 85) % 128
                // Asks for 12 characters, with 240 added to each source code before the keyed
                // transform, then a left rotation by 6 and a reversal; intern returns the pooled
                // canonical String, so repeated calls share one reference.
                val text = decode(true, 6, charArrayOf(), 12, 240).intern()
                pathShadow = (pathCounter + 85) % 128
                return text
            }

            override fun hashCode(): Int {
                // The counter's parity chooses between throwing and returning the constant: right
                // after class initialization pathCounter is 110, so the step is 223, odd, and the
                // call goes on.
                val step = pathCounter + 113
                pathShadow = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                pathCounter = (pathShadow + 45) % 128
                return -1229949755
            }

            // A different type yields false through the middle branch; another
            // IconCompatParcelizer keeps result true when the counter step is odd.
            override fun equals(other: Any?): Boolean {
                var result = true
                pathShadow = (pathCounter + 53) % 128
                if (this === other) {
                    val step = pathShadow + 17
                    pathCounter = step % 128
                    if (step % 2 != 0) {
                        result = false
                    }
                } else if (other !is IconCompatParcelizer) {
                    pathCounter = (pathShadow + 37) % 128
                    result = false
                } else {
                    val step = pathCounter + 59
                    pathShadow = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                return result
            }

            companion object {
                /**
                 * Key passed with every char to the reflective transform in decode; it is 0 until
                 * initKey runs from the init block.
                 */
                private var decodeKey = 0
                /**
                 * Deltas read by buildName after the first byte; a name of size 1 never touches
                 * the table.
                 */
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 52
                // Counters that steer the obfuscated control flow
                private var loopCounter = 0
                private var loopShadow = 1
                /**
                 * These two are read and written by toString, hashCode, equals and init alike, so
                 * every call shifts the parity that the next call sees.
                 */
                private var pathCounter = 0
                private var pathShadow = 1

                @JvmField
                val ActivityViewModelLazyKt: IconCompatParcelizer

                /**
                 * Property initializers and init blocks run in textual order, so initKey's value
                 * replaces the 0 from the declaration above; if this block were moved above that
                 * declaration, the declaration would reset the key. The instance is created only
                 * after the key is set.
                 */
                init {
                    initKey()
                    ActivityViewModelLazyKt = IconCompatParcelizer()
                    // With the starting pathShadow of 1 the step is 110, even, so initialization
                    // completes and pathCounter becomes 110.
                    val step = pathShadow + 109
                    pathCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                /**
                 * Sets the fixed key that decode uses; calling it again stores the same value and
                 * changes nothing.
                 */
                @JvmStatic
                internal fun initKey() {
                    decodeKey = 661538743
                }

                /**
                 * Produces length characters in three stages: each source char plus offset goes
                 * through a reflective (Int, Int) method together with decodeKey, the result is
                 * then optionally rotated left by rotation places, and then optionally reversed.
                 * source must hold at least length chars and rotation must not exceed length, or
                 * the array reads and copies fail.
                 */
                private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
                    // state carries the loop index and the current char, and it is handed to the
                    // reflective calls as an argument.
                    val state = ErrorHandlerhandleError11()
                    var chars = CharArray(length)
                    state.ActivityViewModelLazyKt = 0
                    loopShadow = (loopCounter + 17) % 128
                    // The loop has no increment of its own; its progress rests on the reflective
                    // call at the end of each pass, which receives state twice.
                    while (state.ActivityViewModelLazyKt < length) {
                        loopCounter = (loopShadow + 63) % 128
                        state.IconCompatParcelizer = source[state.ActivityViewModelLazyKt]
                        // The offset is added in Int and then narrowed, so codes wrap modulo
                        // 65536: a source code of 65300 with offset 240 gives 65540, which is
                        // stored as 4.
                        chars[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + offset).toChar()
                        val index = state.ActivityViewModelLazyKt
                        // The keyed result overwrites the offset char in place. Cache key
                        // 2055536084 is shared with the matching decoder in Singleton, so
                        // whichever lookup runs first supplies the Method for both.
                        chars[index] = invokeCached(2055536084, {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            type.getMethod(buildName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[index].code, decodeKey) as Char
                        invokeCached(-508744446, {
                            (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    // Left rotation: the first rotation chars move to the end and the rest move to
                    // the front, so length 5 with rotation 2 turns abcde into cdeab. The copy is
                    // taken first so that the second move still reads the unrotated order.
                    if (rotation > 0) {
                        state.RemoteActionCompatParcelizer = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer,
                            state.RemoteActionCompatParcelizer)
                        System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0,
                            length - state.RemoteActionCompatParcelizer)
                    }
                    // Reversal fills a new array from the far end, so the rotated cdeab becomes
                    // baedc.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.ActivityViewModelLazyKt = 0
                        while (state.ActivityViewModelLazyKt < length) {
                            reversed[state.ActivityViewModelLazyKt] = chars[length - state.ActivityViewModelLazyKt - 1]
                            invokeCached(-508744446, {
                                (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }, state, state)
                        }
                        chars = reversed
                    }
                    // The String constructor copies the array, so the local buffers are not kept.
                    return String(chars)
                }

                // Builds a reflective method name; each byte becomes one Latin-1 char
                private fun buildName(first: Int, second: Int, third: Int): String {
                    // The arguments fix the start index in nameTable (first*4 + 4), the length
                    // (second*4 + 1) and the first byte (third*4 + 122), and each later byte
                    // subtracts the next delta. With (0, 0, 0), as decode passes, the size is 1,
                    // so the first byte is returned at once and the table is never read.
                    var position = first * 4 + 4
                    val size = second * 4 + 1
                    var value = third * 4 + 122
                    val bytes = ByteArray(size)
                    var written = 0
                    while (true) {
                        val next = written + 1
                        // toByte keeps the low eight bits, so a running value outside 0..255 wraps
                        // before ISO-8859-1 maps the byte back to a char between 0 and 255.
                        bytes[written] = value.toByte()
                        if (next == size) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        val delta = nameTable[position]
                        written = next
                        value -= delta
                        position++
                    }
                }
            }
        }

        /**
         * Second-level abstract parent within ActivityViewModelLazyKt, holding read and write and
         * repeating the private constructor with a Byte marker.
         */
        abstract class Group private constructor() : ActivityViewModelLazyKt(0) {
            constructor(marker: Byte) : this()

            /**
             * Holder for one String: equality and hash depend only on that string, and toString
             * puts it between a decoded prefix and a decoded suffix.
             */
            class read(private val read: String) : Group(0) {
                override fun toString(): String {
                    val value = read
                    // The prefix is the first 44 encoded chars and the suffix call starts at
                    // offset 44, so the two segments lie back to back in one array; changing the
                    // prefix length means moving the suffix offset with it.
                    val prefix = decode(44, '\u0000', 0).intern()
                    val builder = StringBuilder(prefix).append(value)
                    val text = builder.append(decode(1, '\u299b', 44).intern()).toString()
                    // From the starting pathCounter of 0 the step is 71, odd, so the built text is
                    // returned.
                    val step = pathCounter + 71
                    pathShadow = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return text
                }

                override fun hashCode(): Int {
                    pathShadow = (pathCounter + 17) % 128
                    // Delegating to the held string keeps hashCode consistent with equals, which
                    // compares the same field.
                    val hash = read.hashCode()
                    val step = pathCounter + 75
                    pathShadow = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return hash
                }

                // Accessor for the held string; the step parity decides between returning and
                // throwing, and a pathCounter of 0 gives 97, odd, so the value is returned.
                fun read(): String {
                    val step = pathCounter + 97
                    pathShadow = step % 128
                    val value = read
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return value
                }

                // True for the same instance or an equal held string; false for another type or a
                // different string.
                override fun equals(other: Any?): Boolean {
                    var result = true
                    if (this === other) {
                        val step = pathCounter + 11
                        pathShadow = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                    } else if (other !is read) {
                        pathShadow = (pathCounter + 35) % 128
                        result = false
                    } else if (read != other.read) {
                        result = false
                    }
                    return result
                }

                companion object {
                    private val nameTable = byteArrayOf()
                    private const val NAME_SEED = 159
                    private var loopCounter = 0
                    private var loopShadow = 1
                    private var pathCounter = 0
                    private var pathShadow = 1
                    /**
                     * Holds prefix and suffix codes back to back; decode reads indices offset
                     * through offset + length - 1.
                     */
                    private var encoded = charArrayOf()
                    /**
                     * Long key passed, with each char's index and the salt, to the second
                     * reflective mixing step.
                     */
                    private var decodeKey = 4121969677839474998L

                    /**
                     * Works in two passes. The first turns each encoded char into a Long through
                     * two reflective calls: one takes the char code, and the other combines that
                     * result with the index, decodeKey and salt. The second pass narrows each Long
                     * to a char.
                     */
                    private fun decode(length: Int, salt: Char, offset: Int): String {
                        val state = getCom()
                        val values = LongArray(length)
                        state.ActivityViewModelLazyKt = 0
                        while (state.ActivityViewModelLazyKt < length) {
                            loopShadow = (loopCounter + 65) % 128
                            val index = state.ActivityViewModelLazyKt
                            val code = encoded[state.ActivityViewModelLazyKt + offset]
                            val mixed = invokeCached(-1906896943, {
                                val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                                // NAME_SEED is 159, which is odd, so first is 1 and second and
                                // third are 0; buildName(1, 0, 0) then yields one byte, 112,
                                // without reading the table.
                                val first = NAME_SEED and 1
                                val second = first - 1
                                type.getMethod(buildName(first, second, second), Int::class.javaPrimitiveType)
                            }, code.code) as Long
                            values[index] = invokeCached(-1618389283, {
                                (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod("",
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, mixed, state.ActivityViewModelLazyKt.toLong(), decodeKey, salt.code) as Long
                            // The only step that hands state on within the loop; the loop has no
                            // increment of its own, so its progress depends on this call.
                            invokeCached(-583565890, {
                                val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                            }, state, state)
                        }
                        val chars = CharArray(values.size)
                        state.ActivityViewModelLazyKt = 0
                        while (state.ActivityViewModelLazyKt < length) {
                            loopCounter = (loopShadow + 123) % 128
                            // toInt().toChar() keeps only the low 16 bits of each Long, so the
                            // higher bits of the mixed value never reach the output.
                            chars[state.ActivityViewModelLazyKt] = values[state.ActivityViewModelLazyKt].toInt().toChar()
                            invokeCached(-583565890, {
                                val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                            }, state, state)
                        }
                        return String(chars)
                    }

                    private fun buildName(first: Int, second: Int, third: Int): String {
                        // Start index 3 - second*3, first byte 116 - first*4, length 1 - third*4,
                        // and each later byte adds a delta. position is bumped before the first
                        // table read, so with second 0 the first delta comes from index 4, and
                        // third must be 0 or below for a length of at least 1.
                        var position = 3 - second * 3
                        var value = 116 - first * 4
                        val size = 1 - third * 4
                        val bytes = ByteArray(size)
                        var written = 0
                        while (true) {
                            val next = written + 1
                            bytes[written] = value.toByte()
                            position++
                            if (next == size) {
                                return String(bytes, Charsets.ISO_8859_1)
                            }
                            val delta = nameTable[position]
                            written = next
                            value += delta
                        }
                    }
                }
            }

            /**
             * Single-instance member of Group whose toString decodes from a byte array; all
             * instances are equal and share one constant hash.
             */
            class write private constructor() : Group(0) {
                override fun toString(): String {
                    pathShadow = (pathCounter + 119) % 128
                    // Passes a shift of 127 and only a byte array. initTables turns useBytes on,
                    // which sends decode down the byte path before the null code and char arrays
                    // are touched.
                    val text = decode(null, 127, null, byteArrayOf()).intern()
                    pathCounter = (pathShadow + 123) % 128
                    return text
                }

                override fun hashCode(): Int {
                    val step = pathShadow + 11
                    pathCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return -1200303269
                }

                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = pathCounter + 125
                    pathShadow = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (this === other) {
                        return result
                    }
                    if (other !is write) {
                        result = false
                    } else {
                        pathShadow = (pathCounter + 97) % 128
                    }
                    return result
                }

                companion object {
                    /**
                     * useBytes and useChars choose decode's input: the bytes when useBytes is set,
                     * otherwise the chars when useChars is set, otherwise the int codes.
                     */
                    private var useBytes = false
                    private var encoded: CharArray? = null
                    private var decodeKey = 0
                    private var useChars = false
                    private val nameTable = byteArrayOf()
                    private const val NAME_SEED = 41
                    private var loopCounter = 0
                    private var loopShadow = 1
                    private var pathCounter = 0
                    private var pathShadow = 1

                    @JvmField
                    val read: write

                    /**
                     * Fills the table, key and flags before constructing the instance, so a
                     * toString on read sees the initialized values rather than the declared
                     * defaults.
                     */
                    init {
                        initTables()
                        read = write()
                        pathShadow = (pathCounter + 85) % 128
                    }

                    /**
                     * Stores the fixed encoded table, the key and both flags; calling it again
                     * restores the same values.
                     */
                    @JvmStatic
                    internal fun initTables() {
                        encoded = charArrayOf()
                        decodeKey = -1975575495
                        useChars = true
                        useBytes = true
                    }

                    /**
                     * First maps every encoded char through a reflective Int-to-char method, then
                     * derives an Int key from decodeKey through another reflective call. It then
                     * walks the chosen input from its last element to its first, uses each value
                     * adjusted by shift as an index into the mapped table, and subtracts the key
                     * from the char found there.
                     */
                    private fun decode(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
                        val state = getDg7()
                        val source = encoded
                        val mapped: CharArray?
                        if (source != null) {
                            val step = loopCounter + 41
                            loopShadow = step % 128
                            mapped = CharArray(source.size)
                            var index = if (step % 2 == 0) 1 else 0
                            while (index < source.size) {
                                mapped[index] = invokeCached(678113782, {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                    val size = nameTable.size.toByte()
                                    type.getMethod(buildName(0, size.toInt(), (size - 4).toByte().toInt()),
                                        Int::class.javaPrimitiveType)
                                }, source[index].code) as Char
                                index++
                            }
                        } else {
                            // A null table stays null; the later mapped!! throws only when the
                            // chosen input is non-empty and the loop body actually runs.
                            mapped = source
                        }
                        val key = invokeCached(1899903855, {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                            type.getMethod(buildName(0, 3, 0), Int::class.javaPrimitiveType)
                        }, decodeKey) as Int
                        if (!useBytes) {
                            if (useChars) {
                                // Char path: it reads chars backwards and subtracts shift before
                                // indexing, so with size 3 and write 0 it reads chars[2].
                                state.IconCompatParcelizer = chars!!.size
                                val out = CharArray(state.IconCompatParcelizer)
                                state.write = 0
                                while (state.write < state.IconCompatParcelizer) {
                                    // Output position write takes input position size - 1 - write,
                                    // so the order is reversed in the same pass as the lookup.
                                    out[state.write] = (mapped!![chars[state.IconCompatParcelizer - 1 - state.write].code - shift].code
                                        - key).toChar()
                                    invokeCached(-1584789702, {
                                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                        type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                                    }, state, state)
                                }
                                val text = String(out)
                                val step = loopShadow + 57
                                loopCounter = step % 128
                                if (step % 2 != 0) {
                                    throw NullPointerException()
                                }
                                return text
                            }
                            // Int-code path, reached only when both flags are false; unlike the
                            // other two paths, it advances write in its own loop.
                            state.IconCompatParcelizer = codes!!.size
                            val out = CharArray(state.IconCompatParcelizer)
                            state.write = 0
                            loopShadow = (loopCounter + 41) % 128
                            while (state.write < state.IconCompatParcelizer) {
                                out[state.write] = (mapped!![codes[state.IconCompatParcelizer - 1 - state.write] - shift].code
                                    - key).toChar()
                                state.write++
                            }
                            return String(out)
                        }
                        state.IconCompatParcelizer = bytes!!.size
                        val out = CharArray(state.IconCompatParcelizer)
                        state.write = 0
                        while (state.write < state.IconCompatParcelizer) {
                            // The byte path adds shift where the other paths subtract it. Bytes
                            // are signed, so with shift 127 a byte of -1 indexes entry 126 and a
                            // byte of 100 indexes entry 227.
                            out[state.write] = (mapped!![bytes[state.IconCompatParcelizer - 1 - state.write] + shift].code
                                - key).toChar()
                            invokeCached(-1584789702, {
                                val type = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                            }, state, state)
                        }
                        return String(out)
                    }

                    private fun buildName(first: Int, second: Int, third: Int): String {
                        // Start index 4 - first*4, first byte second + 97, length third*2 + 1, and
                        // deltas are added; index is pre-incremented so the first byte lands at 0.
                        // buildName(0, 3, 0) yields one byte, 100, and buildName(0, 0, 0) yields
                        // one byte, 97.
                        var position = 4 - first * 4
                        val size = third * 2 + 1
                        var index = -1
                        var value = second + 97
                        val bytes = ByteArray(size)
                        val last = size - 1
                        while (true) {
                            index++
                            bytes[index] = value.toByte()
                            if (index == last) {
                                return String(bytes, Charsets.ISO_8859_1)
                            }
                            value += nameTable[position]
                            position++
                        }
                    }
                }
            }
        }

        /**
         * Another single-instance type; its decoder runs a 16-round pairwise transform over the
         * source and then trims the result to the requested length.
         */
        class read private constructor() : ActivityViewModelLazyKt(0) {
            override fun toString(): String {
                // The step parity picks the output length, 51 or 31. On a first call right after
                // init, pathShadow is 73, so the step is 112, even, and 31 characters are kept.
                val step = pathShadow + 39
                pathCounter = step % 128
                val text: String = if (step % 2 != 0) {
                    decode(charArrayOf(), 51).intern()
                } else {
                    decode(charArrayOf(), 31).intern()
                }
                return text
            }

            override fun hashCode(): Int {
                pathShadow = (pathCounter + 101) % 128
                val step = pathCounter + 115
                pathShadow = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return -806686730
            }

            override fun equals(other: Any?): Boolean {
                // Any two read instances are equal; another type falls through to the parity check
                // with result still false.
                var result = false
                if (this === other) {
                    pathCounter = (pathShadow + 41) % 128
                    result = true
                } else if (other is read) {
                    result = true
                } else {
                    val step = pathCounter + 43
                    pathShadow = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                return result
            }

            companion object {
                /**
                 * Four char constants, set only by initKeys. The two masks enter the shift-left
                 * term of each half-round after an xor with a fixed 64-bit constant and a cut to
                 * 16 bits; the two keys go straight to the reflective combiner.
                 */
                private var rightMask = '\u0000'
                private var leftMask = '\u0000'
                private var leftKey = '\u0000'
                private var rightKey = '\u0000'
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 86
                private var loopCounter = 0
                private var loopShadow = 1
                private var pathCounter = 0
                private var pathShadow = 1

                @JvmField
                val IconCompatParcelizer: read

                /**
                 * initKeys runs before the instance is created, so the masks and keys hold their
                 * set values by the time any toString runs.
                 */
                init {
                    initKeys()
                    IconCompatParcelizer = read()
                    val step = pathCounter + 73
                    pathShadow = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }

                @JvmStatic
                internal fun initKeys() {
                    rightMask = '\u49e3'
                    rightKey = '\uc300'
                    leftMask = '\ufcd6'
                    leftKey = '\u0f75'
                }

                // Decodes pairs of chars in 16 rounds each
                private fun decode(source: CharArray, length: Int): String {
                    val state = getDg8()
                    // source must have an even size, since each pass reads source[write + 1], and
                    // it must hold at least length chars, since the result is cut to the first
                    // length entries.
                    val out = CharArray(source.size)
                    state.write = 0
                    val pair = CharArray(2)
                    loopCounter = (loopShadow + 69) % 128
                    while (state.write < source.size) {
                        pair[0] = source[state.write]
                        pair[1] = source[state.write + 1]
                        // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it
                        // reaches 58224 - 16 * 40503 = -589824; Int arithmetic lets it go negative
                        // without error.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            // Each round first updates the second char from the first and then the
                            // first from the new second, so this order matters; swapping the two
                            // half-rounds changes every output.
                            val right = pair[1]
                            // mixLeft is (left + sum) xor ((left shl 4) + mask) and shiftLeft is
                            // left ushr 5; ushr fills with zeros, so a left code of 64 gives a
                            // shift term of 2.
                            val mixLeft = (pair[0].code + sum) xor ((pair[0].code shl 4)
                                + (leftMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftLeft = pair[0].code ushr 5
                            pair[1] = invokeCached(1430812162, {
                                (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, right.code, mixLeft, shiftLeft, leftKey.code) as Char
                            val left = pair[0]
                            val mixRight = (pair[1].code + sum) xor ((pair[1].code shl 4)
                                + (rightMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shiftRight = pair[1].code ushr 5
                            pair[0] = invokeCached(1430812162, {
                                (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }, left.code, mixRight, shiftRight, rightKey.code) as Char
                            sum -= 40503
                            round++
                            loopCounter = (loopShadow + 75) % 128
                        }
                        // The transformed pair goes back to the positions it came from; the state
                        // call below carries the index on to the next pair.
                        out[state.write] = pair[0]
                        out[state.write + 1] = pair[1]
                        invokeCached(-1313859182, {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    // Only the first length chars are returned, so any chars beyond length in the
                    // last pairs are dropped.
                    return String(out, 0, length)
                }

                private fun buildName(first: Int, second: Int, third: Int): String {
                    // Length second*3 + 1, first byte 72 - first*3, start index 4 - third*3, and
                    // deltas are added; buildName(0, 0, 0) gives one byte, 72, without reading the
                    // table.
                    val size = second * 3 + 1
                    var value = 72 - first * 3
                    var position = 4 - third * 3
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var written = 0
                    while (true) {
                        bytes[written] = value.toByte()
                        if (written == last) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        val delta = nameTable[position]
                        written++
                        position++
                        value += delta
                    }
                }
            }
        }
    }

    /**
     * Same private constructor with a Byte marker as the first hierarchy, here for types
     * implementing OnDeviceValidationTransformer.
     */
    abstract class IconCompatParcelizer private constructor() : OnDeviceValidationTransformer {
        constructor(marker: Byte) : this()

        /**
         * Single shared instance with a constant hash; it follows the first hierarchy's singleton
         * but has its own key and counters.
         */
        class Singleton private constructor() : IconCompatParcelizer(0) {
            override fun toString(): String {
                pathShadow = (pathCounter + 89) % 128
                // Asks for 45 characters, with 224 added to each source code, a left rotation by
                // 11 and a reversal.
                val text = decode(true, 11, charArrayOf(), 45, 224).intern()
                // On a first call pathShadow has just become 89, so the step is 92, even, and the
                // text is returned.
                val step = pathShadow + 3
                pathCounter = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return text
            }

            override fun hashCode(): Int {
                val step = pathShadow + 113
                pathCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                pathShadow = (pathCounter + 19) % 128
                return -187429123
            }

            // True for the same instance or any other Singleton, false for every other type.
            override fun equals(other: Any?): Boolean {
                pathCounter = (pathShadow + 41) % 128
                if (this === other) {
                    return true
                }
                if (other !is Singleton) {
                    pathCounter = (pathShadow + 51) % 128
                    return false
                }
                return true
            }

            companion object {
                private var decodeKey = 0
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 55
                private var loopCounter = 0
                private var loopShadow = 1
                private var pathCounter = 0
                private var pathShadow = 1

                @JvmField
                val IconCompatParcelizer: Singleton

                /**
                 * The key is set before the instance exists; this relies on the textual order
                 * after the property initializers.
                 */
                init {
                    initKey()
                    IconCompatParcelizer = Singleton()
                    pathShadow = (pathCounter + 47) % 128
                }

                @JvmStatic
                internal fun initKey() {
                    // A different fixed key from the first hierarchy's singleton, so identical
                    // source codes decode differently in the two decoders.
                    decodeKey = 661538653
                }

                private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
                    val state = ErrorHandlerhandleError11()
                    val chars = CharArray(length)
                    state.ActivityViewModelLazyKt = 0
                    while (state.ActivityViewModelLazyKt < length) {
                        loopCounter = (loopShadow + 49) % 128
                        state.IconCompatParcelizer = source[state.ActivityViewModelLazyKt]
                        chars[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + offset).toChar()
                        val index = state.ActivityViewModelLazyKt
                        // buildName(0, -1, 0) here yields one byte, 122, just as buildName(0, 0,
                        // 0) does in the first hierarchy's decoder, so both lookups stored under
                        // the shared key 2055536084 name the same method.
                        chars[index] = invokeCached(2055536084, {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            type.getMethod(buildName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[index].code, decodeKey) as Char
                        invokeCached(-508744446, {
                            (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    if (rotation > 0) {
                        state.RemoteActionCompatParcelizer = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer,
                            state.RemoteActionCompatParcelizer)
                        System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0,
                            length - state.RemoteActionCompatParcelizer)
                    }
                    val result: CharArray
                    if (reverse) {
                        result = CharArray(length)
                        state.ActivityViewModelLazyKt = 0
                        while (state.ActivityViewModelLazyKt < length) {
                            val step = loopShadow + 81
                            loopCounter = step % 128
                            if (step % 2 != 0) {
                                result[state.ActivityViewModelLazyKt] = chars[(length / state.ActivityViewModelLazyKt) ushr 0]
                            } else {
                                // Position i takes chars[length - 1 - i], reading the rotated
                                // chars from the far end.
                                result[state.ActivityViewModelLazyKt] = chars[length - state.ActivityViewModelLazyKt - 1]
                            }
                            invokeCached(-508744446, {
                                (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }, state, state)
                        }
                    } else {
                        result = chars
                    }
                    return String(result)
                }

                private fun buildName(first: Int, second: Int, third: Int): String {
                    // First byte 122 - first*2, length third*3 + 1, start index second + 4;
                    // position is bumped before each delta read, so the first delta comes from
                    // index second + 5.
                    var value = 122 - first * 2
                    val size = third * 3 + 1
                    var position = second + 4
                    val bytes = ByteArray(size)
                    var written = 0
                    while (true) {
                        bytes[written] = value.toByte()
                        written++
                        if (written == size) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        position++
                        value += nameTable[position]
                    }
                }
            }
        }

        /**
         * String holder of this hierarchy: equality and hash follow the held string, and toString
         * wraps it in decoded text.
         */
        class ActivityViewModelLazyKt(private val write: String) : IconCompatParcelizer(0) {
            override fun toString(): String {
                val value = write
                // The prefix is 52 chars from offset 0 and the suffix is 1 char from offset 52, so
                // encoded must hold at least 53 chars with the two segments adjacent.
                val prefix = decode(52, '\u0000', 0).intern()
                val builder = StringBuilder(prefix).append(value)
                val text = builder.append(decode(1, '\u7baf', 52).intern()).toString()
                pathCounter = (pathShadow + 21) % 128
                return text
            }

            override fun hashCode(): Int {
                pathShadow = (pathCounter + 79) % 128
                // Hashing the held string matches equals, which compares the same field.
                val hash = write.hashCode()
                pathShadow = (pathCounter + 45) % 128
                return hash
            }

            /**
             * Accessor for the held string; it updates pathShadow twice but never throws.
             */
            fun write(): String {
                pathShadow = (pathCounter + 41) % 128
                val value = write
                pathShadow = (pathCounter + 125) % 128
                return value
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                val step = pathCounter + 49
                pathShadow = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (this === other) {
                    return result
                }
                // Another type, or a different held string, gives false; an equal string keeps
                // result true unless the parity check throws.
                if (other !is ActivityViewModelLazyKt) {
                    result = false
                } else if (write != other.write) {
                    pathCounter = (pathShadow + 117) % 128
                    result = false
                } else {
                    val check = pathCounter + 113
                    pathShadow = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                return result
            }

            companion object {
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 82
                private var loopCounter = 0
                private var loopShadow = 1
                private var pathCounter = 0
                private var pathShadow = 1
                private var encoded = charArrayOf()
                /**
                 * Long key for the second mixing step; it differs from Group.read's key, so the
                 * same encoded data yields different text in each decoder.
                 */
                private var decodeKey = -6140243388889417723L

                /**
                 * Same two-pass scheme as Group.read's decoder. Cache keys -1906896943,
                 * -1618389283 and -583565890 are shared with it, so whichever decoder runs first
                 * fills each entry for both.
                 */
                private fun decode(length: Int, salt: Char, offset: Int): String {
                    val state = getCom()
                    val values = LongArray(length)
                    state.ActivityViewModelLazyKt = 0
                    while (state.ActivityViewModelLazyKt < length) {
                        loopShadow = (loopCounter + 43) % 128
                        val index = state.ActivityViewModelLazyKt
                        val code = encoded[state.ActivityViewModelLazyKt + offset]
                        val mixed = invokeCached(-1906896943, {
                            val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                            // buildName(0, 0, 1) gives one byte, 112, matching buildName(1, 0, 0)
                            // in Group.read's decoder, so both lookups name the same method under
                            // the shared key.
                            type.getMethod(buildName(0, 0, 1), Int::class.javaPrimitiveType)
                        }, code.code) as Long
                        values[index] = invokeCached(-1618389283, {
                            (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod("",
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, mixed, state.ActivityViewModelLazyKt.toLong(), decodeKey, salt.code) as Long
                        invokeCached(-583565890, {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    val chars = CharArray(values.size)
                    state.ActivityViewModelLazyKt = 0
                    while (state.ActivityViewModelLazyKt < length) {
                        loopShadow = (loopCounter + 119) % 128
                        chars[state.ActivityViewModelLazyKt] = values[state.ActivityViewModelLazyKt].toInt().toChar()
                        invokeCached(-583565890, {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            type.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    return String(chars)
                }

                private fun buildName(first: Int, second: Int, third: Int): String {
                    // Start index second*3 + 4, first byte 116 - third*4, length first*2 + 1, and
                    // deltas are added; buildName(0, 0, 0) gives one byte, 116.
                    var position = second * 3 + 4
                    var value = 116 - third * 4
                    val size = first * 2 + 1
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var written = 0
                    while (true) {
                        bytes[written] = value.toByte()
                        if (written == last) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        val delta = nameTable[position]
                        written++
                        value += delta
                        position++
                    }
                }
            }
        }

        /**
         * Single-instance type whose decoder pairs source chars and resolves each pair through a
         * square grid of mapped chars.
         */
        class read private constructor() : IconCompatParcelizer(0) {
            override fun toString(): String {
                val step = pathCounter + 103
                pathShadow = step % 128
                // On a first call, after init has left pathCounter at 0, the step is 103, odd, so
                // decode runs with shift 79 and length 15.
                val text: String = if (step % 2 != 0) {
                    decode(79, 15, charArrayOf()).intern()
                } else {
                    decode(112, 52, charArrayOf()).intern()
                }
                pathCounter = (pathShadow + 101) % 128
                return text
            }

            override fun hashCode(): Int {
                val step = pathShadow + 87
                pathCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val next = pathShadow + 125
                pathCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return 1574774882
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    pathShadow = (pathCounter + 35) % 128
                    return true
                }
                if (other !is read) {
                    pathShadow = (pathCounter + 99) % 128
                    return false
                }
                return true
            }

            companion object {
                /**
                 * Char whose reflectively mapped code becomes the grid width used in every row and
                 * column computation in decode.
                 */
                private var gridKey = '\u0000'
                private var encoded: CharArray? = null
                private val nameTable = byteArrayOf()
                private const val NAME_SEED = 253
                private var loopCounter = 0
                private var loopShadow = 1
                private var pathCounter = 0
                private var pathShadow = 1

                @JvmField
                val read: read

                init {
                    initTables()
                    read = read()
                    pathShadow = (pathCounter + 95) % 128
                }

                @JvmStatic
                internal fun initTables() {
                    encoded = charArrayOf()
                    gridKey = '\u54b0'
                }

                // Decodes char pairs through a lookup grid, then applies a xor mask
                private fun decode(shift: Int, length: Int, source: CharArray): String {
                    // Maps the encoded table char by char, takes the grid width from gridKey, then
                    // writes out two chars at a time, handles an odd trailing char on its own, and
                    // finally xors the output in place.
                    val state = getDg16()
                    val table = encoded
                    val mapped: CharArray?
                    if (table == null) {
                        mapped = table
                    } else {
                        loopCounter = (loopShadow + 93) % 128
                        mapped = CharArray(table.size)
                        var index = 0
                        while (index < table.size) {
                            val step = loopCounter + 25
                            loopShadow = step % 128
                            mapped[index] = invokeCached(592732776, {
                                val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                                val second = nameTable[0].toInt()
                                type.getMethod(buildName(-1, second, 0), Int::class.javaPrimitiveType)
                            }, table[index].code) as Char
                            if (step % 2 != 0) {
                                index++
                            }
                        }
                        loopCounter = (loopShadow + 9) % 128
                    }
                    val gridSize = (invokeCached(592732776, {
                        val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                        val second = nameTable[0].toInt()
                        type.getMethod(buildName(-1, second, 0), Int::class.javaPrimitiveType)
                    }, gridKey.code) as Char).code
                    val out = CharArray(length)
                    var count = length
                    // For an odd length the last char is only shifted: length 15 sets index 14 to
                    // source[14] - shift, and the pairs then cover indices 0 to 13.
                    if (count % 2 != 0) {
                        loopShadow = (loopCounter + 61) % 128
                        count--
                        out[count] = (source[count].code - shift).toChar()
                    }
                    if (count > 1) {
                        val objectType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        state.RemoteActionCompatParcelizer = 0
                        while (state.RemoteActionCompatParcelizer < count) {
                            state.ActivityViewModelLazyKt = source[state.RemoteActionCompatParcelizer]
                            state.write = source[state.RemoteActionCompatParcelizer + 1]
                            // A pair of equal chars skips the grid and each char is only shifted.
                            if (state.ActivityViewModelLazyKt == state.write) {
                                out[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
                                out[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
                            } else {
                                // The reflective call receives state many times along with
                                // gridSize, and its result is compared with
                                // state.viewModelsdefault. The branches below then read
                                // state.IconCompatParcelizer and state.read as the two rows, and
                                // state.viewModels and state.viewModelsdefault as the two columns,
                                // for the current pair.
                                val column = invokeCached(-40273166, {
                                    val type = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                    type.getMethod(buildName(-1, 0, 0), objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType)
                                }, state, state, gridSize, state, state, gridSize, state, state, gridSize,
                                    state, state, gridSize, state) as Int
                                if (column == state.viewModelsdefault) {
                                    val first = invokeCached(2034981593, {
                                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                        type.getMethod(buildName(-1, 2, 0), objectType, objectType, intType,
                                            intType, objectType, objectType, intType, intType, objectType,
                                            intType, objectType)
                                    }, state, state, gridSize, gridSize, state, state, gridSize, gridSize,
                                        state, gridSize, state) as Int
                                    // An entry index is row * gridSize + column: with gridSize 5,
                                    // row 2 and column 3 give entry 13.
                                    val second = state.read * gridSize + state.viewModelsdefault
                                    out[state.RemoteActionCompatParcelizer] = mapped!![first]
                                    out[state.RemoteActionCompatParcelizer + 1] = mapped[second]
                                } else if (state.IconCompatParcelizer == state.read) {
                                    state.viewModels = (state.viewModels + gridSize - 1) % gridSize
                                    state.viewModelsdefault = (state.viewModelsdefault + gridSize - 1) % gridSize
                                    val first = state.IconCompatParcelizer * gridSize + state.viewModels
                                    val second = state.read * gridSize + state.viewModelsdefault
                                    out[state.RemoteActionCompatParcelizer] = mapped!![first]
                                    out[state.RemoteActionCompatParcelizer + 1] = mapped[second]
                                } else {
                                    // Otherwise the columns are swapped: each char keeps its own
                                    // row and takes the other's column, so rows 1 and 3 with
                                    // columns 0 and 4 give entries 1*5 + 4 = 9 and 3*5 + 0 = 15.
                                    val first = state.IconCompatParcelizer * gridSize + state.viewModelsdefault
                                    val second = state.read * gridSize + state.viewModels
                                    out[state.RemoteActionCompatParcelizer] = mapped!![first]
                                    out[state.RemoteActionCompatParcelizer + 1] = mapped[second]
                                }
                            }
                            state.RemoteActionCompatParcelizer += 2
                        }
                    }
                    // The final pass xors chars with one of two constants chosen by counter
                    // parity, and the same parity sets the stride to either 127 or 1.
                    var position = 0
                    while (position < out.size) {
                        val step = loopShadow + 27
                        loopCounter = step % 128
                        if (step % 2 != 0) {
                            out[position] = (out[position].code xor 0xa2c).toChar()
                            position += 127
                        } else {
                            out[position] = (out[position].code xor 0x359a).toChar()
                            position++
                        }
                    }
                    return String(out)
                }

                private fun buildName(first: Int, second: Int, third: Int): String {
                    // Length third*2 + 1, start index first + 4, first byte second + 65; position
                    // is bumped before each write, so with first -1 any first delta is read at
                    // index 4. buildName(-1, 0, 0) and buildName(-1, 2, 0) give single bytes, 65
                    // and 67.
                    val size = third * 2 + 1
                    var position = first + 4
                    var value = second + 65
                    val bytes = ByteArray(size)
                    var written = 0
                    while (true) {
                        position++
                        bytes[written] = value.toByte()
                        written++
                        if (written == size) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        value += nameTable[position]
                    }
                }
            }
        }
    }
}

// Reflection targets are resolved once and cached by key; an invocation failure rethrows its cause
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // The receiver passed to invoke is null, so each cached Method must be static. Once a Method
    // is stored under a key, the lookup lambda for that key never runs again, so every call site
    // reusing a key must name the same method.
    try {
        // The map-like cache is held in getDg9.addOnMultiWindowModeChangedListener; a null result
        // means a miss, and the lookup result is stored for later calls.
        var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
        if (method == null) {
            method = lookup()
            getDg9.addOnMultiWindowModeChangedListener.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // rethrowing the cause surfaces the target's own exception; a throwable without a cause,
        // such as one from a failed lookup, is rethrown unchanged.
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }
}
