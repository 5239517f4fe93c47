/*
 * InfoRecord is a value holder for five strings and a count, giving field-based equality, hashing,
 * accessors and a labelled text form. toString interleaves the fields with label strings that
 * decodeTable and decodePairs build at runtime, each writing its result into slot 0 of a
 * one-element array. The decoders resolve helper methods by reflection through invokeCached, which
 * keeps each Method in MethodCache.methods under an integer key so later calls skip the lookup.
 * Most methods also update shared companion counters that are process-wide, unsynchronized and
 * have no effect on any returned value.
 */
package core

import java.lang.reflect.Method

/**
 * All six constructor values are read-only and are compared by equals and folded into hashCode in
 * the same declaration order, so the two stay consistent.
 */
class InfoRecord(
    private val prefix: String,
    private val middle: String,
    private val suffix: String,
    private val separator: String,
    private val postfix: String,
    private val count: Int
) {
    /**
     * Appends the fields in declaration order, each after a decoded label, and then adds one
     * closing label.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeTable(-911510451, -104, -398856920, 0, -91, out)
        // On a normal return both decoders set out[0] to a String, so the cast holds; intern
        // returns the pooled instance for equal text.
        val start = (out[0] as String).intern()
        val builder = StringBuilder(start).append(prefix)
        val out1 = arrayOfNulls<Any>(1)
        decodePairs(18, charArrayOf(), 116, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(middle)
        val out2 = arrayOfNulls<Any>(1)
        decodeTable(-911510491, 2, -398856890, 0, -108, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(suffix)
        val out3 = arrayOfNulls<Any>(1)
        decodeTable(-911510491, -84, -398856877, 0, -115, out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(separator)
        val out4 = arrayOfNulls<Any>(1)
        decodeTable(-911510491, 67, -398856871, 0, -107, out4)
        val builder4 = builder3.append((out4[0] as String).intern()).append(postfix)
        val out5 = arrayOfNulls<Any>(1)
        decodePairs(11, charArrayOf(), 12, out5)
        // The Int count is appended in decimal form, not as a character.
        val builder5 = builder4.append((out5[0] as String).intern()).append(count)
        val out6 = arrayOfNulls<Any>(1)
        decodePairs(1, charArrayOf('\u35cd'), 26, out6)
        val text = builder5.append((out6[0] as String).intern()).toString()
        // Moves counterA to a value derived from counterB, kept in 0..127 by the modulo; the
        // returned text does not depend on it.
        val step = counterB + 77
        counterA = step % 128
        if (step % 2 != 0) {
            val quotient = 66 / 0
        }
        return text
    }

    /**
     * Uses the 31-multiplier fold over the same fields that equals compares. If all five strings
     * hash to 0 and count is 1, the result steps 0, 0, 0, 0, 0 and then 31*0+1 = 1.
     */
    override fun hashCode(): Int {
        // These counter writes do not feed into result.
        val step = counterA + 41
        counterB = step % 128
        var result = prefix.hashCode()
        result = 31 * result + middle.hashCode()
        result = 31 * result + suffix.hashCode()
        result = 31 * result + separator.hashCode()
        result = 31 * result + postfix.hashCode()
        // Int.hashCode() is the value itself, so count enters the fold unchanged.
        result = 31 * result + count.hashCode()
        val next = counterA + 23
        counterB = next % 128
        return result
    }

    /**
     * The identity check comes first, then the type check, then the fields in declaration order;
     * the first mismatch returns false.
     */
    override fun equals(another: Any?): Boolean {
        if (this === another) return true

        if (another !is InfoRecord) {
            val step = counterB + 61
            counterA = step % 128
            return false
        }

        // String != compares content, not references.
        if (prefix != another.prefix) return false
        if (middle != another.middle) return false
        if (suffix != another.suffix) return false
        if (separator != another.separator) {
            val step = counterA + 123
            counterB = step % 128
            return false
        }
        if (postfix != another.postfix) {
            val step = counterA + 53
            counterB = step % 128
            return false
        }
        if (count != another.count) {
            val step = counterB + 35
            counterA = step % 128
            return false
        }
        val step = counterA + 61
        counterB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return true
    }

    /**
     * Returns separator unchanged; the counter arithmetic around it does not alter the value.
     */
    fun getSeparatorValue(): String {
        val step = counterA + 19
        counterB = step % 128
        val value = separator
        val next = counterB + 83
        counterA = next % 128
        return value
    }

    /**
     * Returns suffix unchanged; only the shared counters move.
     */
    fun getSuffixValue(): String {
        val step = counterA + 101
        counterB = step % 128
        val value = suffix
        val next = counterA + 55
        counterB = next % 128
        return value
    }

    /**
     * Returns middle unchanged; only the shared counters move.
     */
    fun getMiddleValue(): String {
        val step = counterA + 11
        counterB = step % 128
        val value = middle
        val next = counterB + 99
        counterA = next % 128
        return value
    }

    /**
     * Reads prefix into value before any counter work, so the counters cannot alter what is
     * returned.
     */
    fun getPrefixValue(): String {
        val step = counterB + 101
        counterA = step % 128
        val value = prefix
        val next = counterA + 55
        counterB = next % 128
        if (next % 2 == 0) {
            val quotient = 14 / 0
        }
        return value
    }

    val decodedPostfix: String
        get() {
            // The receiver goes in args[0] because dispatch takes its record from there; the
            // identity hash is passed only as the last dispatch argument.
            return dispatch(arrayOf<Any?>(this), 775394335, -775394335, System.identityHashCode(this)) as String
        }

    companion object {
        /**
         * XORed with stored keys and table entries to recover the working offsets, lengths and
         * entry values in decodeTable.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * shortTable is the 16-bit entry source that decodeTable reads when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val codeBytes = byteArrayOf()
        private const val codeSeed = 112
        /**
         * Decoder-side counters, kept in 0..127 by the modulo after each addition; they are shared
         * by every call.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Counters shared by all instances and updated without locking; they start at 0 and 1 and
         * only grow by positive constants before the modulo, so they stay in 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Stored in masked form: decodeTable XORs keyA and keyB with MASK before using them as an
         * offset and a length adjustment, while keyC is passed to a helper as is.
         */
        private var keyA = -493339258
        private var keyB = -178376924
        private var keyC = -1022712999
        private var byteTable: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the same char helper as the alphabet to give charValue, the grid width in
         * decodePairs.
         */
        private var fallbackChar = '\u54b1'

        // Mixes the three keys and then returns the postfix of the record in args[0]
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, salt: Int, hash: Int): Any? {
            val mixed = key * -575 + salt * -575 +
                    ((key.inv() or salt.inv()).inv() or (salt.inv() or hash).inv()) * 576 +
                    ((key.inv() or salt).inv() or (salt.inv() or hash.inv() or key).inv()) * 576 +
                    (key.inv() or salt.inv()).inv() * 576
            // The result depends only on args[0], which must be an InfoRecord or the cast in
            // postfixOf throws ClassCastException.
            return postfixOf(args)
        }

        /**
         * Both branches load record.postfix before the counters are rewritten at the end.
         */
        private fun postfixOf(args: Array<Any?>): Any? {
            val record = args[0] as InfoRecord
            val step = counterB + 1
            counterA = step % 128
            val value: String
            if (step % 2 != 0) {
                value = record.postfix
                (null as Any?)!!.hashCode()
            } else {
                value = record.postfix
            }
            val next = counterB + 5
            counterA = next % 128
            return value
        }

        // Looks up a static method through the method cache and invokes it, unwrapping reflection errors
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameCode: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // On a cache miss the class is loaded, the method name decoded and getMethod run,
            // which finds public methods only; the Method is then stored under cacheKey so later
            // calls with that key skip the lookup.
            try {
                var method: Any? = MethodCache.methods.get(cacheKey)
                if (method == null) {
                    val type = MethodCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero, nameCode, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    MethodCache.methods.put(cacheKey, method)
                }
                // A null receiver means the resolved method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original; lookup failures with no cause are
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the byte table, or from the short table when no bytes are present
        private fun decodeTable(seed: Int, mask: Byte, offset: Int, delta: Short, check: Int, out: Array<Any?>) {
            // state carries the read index, the current and previous characters and the loop
            // position between steps.
            val state = DecodeState()
            val builder = StringBuilder()
            val salt = keyB
            // The helper's answer on (check, keyB) is the length unless it is -1, which sends
            // decoding to the table-derived length below.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, 0x25,
                arrayOf<Class<*>>(Int::class.java, Int::class.java), check, salt
            ) as Int
            val useBytes = if (length == -1) 1 else 0
            if (useBytes != 0) {
                // Each stored byte is passed through a helper; afterwards only whether bytes is
                // null decides which table supplies the length.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        converted[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, 0x27,
                            arrayOf<Class<*>>(Int::class.java), value.toInt()
                        ) as Byte
                        index++
                        val step = decodeCounterA + 115
                        decodeCounterB = step % 128
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = byteTable
                    val firstKey = keyA
                    val position = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, 0x25,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java), offset, firstKey
                    ) as Int
                    // The entry at the helper-computed position is unmasked, cut to a byte, added
                    // to unmasked keyB and cut again, so length lands in -128..127.
                    length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (keyB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Same derivation from shortTable, but cut to a short, and the position is
                    // unmasked keyA plus offset.
                    length = ((shortTable!![(keyA.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (keyB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and yields an empty string at the end.
            if (length > 0) {
                // Reading starts at the far end and walks backwards. With unmasked keyA K, offset
                // 10 and length 5, start is K+13, or K+14 in byte mode because extra adds 1.
                val start = (keyA.toLong() xor MASK).toInt() + (offset + length - 2)
                val extra: Int
                if (useBytes != 0) {
                    val step = decodeCounterB + 1
                    decodeCounterA = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                // The helper receives state, seed, keyC and builder and sets state.current; that
                // first character goes to the returned builder, while later ones go to builder,
                // from which out[0] is built.
                val target = invokeCached(
                    -225920088, '\u0000', 2057, 20, 0x2d,
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    state, seed, keyC, builder
                ) as StringBuilder
                target.append(state.current)
                // previous seeds the running sum that each later character is built from.
                state.previous = state.current
                // The unmasked copy is used here only for its nullness, which picks the table the
                // loop reads.
                val source = byteTable
                val copy: ByteArray?
                if (source != null) {
                    val step = decodeCounterA + 117
                    decodeCounterB = step % 128
                    val size = source.size
                    copy = ByteArray(size)
                    for (index in 0 until size) {
                        val next = decodeCounterB + 107
                        decodeCounterA = next % 128
                        copy[index] = (source[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    copy = source
                }
                val fromBytes = if (copy != null) 1 else 0
                // Position starts at 1 because the first character was already emitted.
                state.position = 1
                // Each step adds one character, so positions 1 to length-1 give length-1 more.
                while (state.position < length) {
                    if (fromBytes == 0) {
                        // Each character is the unmasked entry plus delta, cut to a short, XORed
                        // with mask and added to the previous code. For example, if that yields 3
                        // and previous is 'A' (65), the result is 'D' (68); one wrong entry shifts
                        // every later character.
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // Which byte-table formula runs depends on the parity of the advanced
                        // counter.
                        val step = decodeCounterB + 79
                        decodeCounterA = step % 128
                        if (step % 2 == 0) {
                            // Byte-table form of the same rule, with the sum cut to a byte instead
                            // of a short.
                            state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            val table = byteTable
                            val current = state.index
                            state.index = current * 1
                            val scrambled = (table!![current] * 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code /
                                    ((scrambled.toInt() ushr delta.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Decodes a string pairwise against the character table
        private fun decodePairs(count: Int, source: CharArray, shift: Byte, out: Array<Any?>) {
            // count sets the output length; source holds the input characters and shift is
            // subtracted from the unpaired and same-pair characters.
            var length = count
            val state = CipherState()
            // The alphabet is the character table mapped one entry at a time through a helper;
            // when charTable is null, alphabet stays null.
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val step = decodeCounterB + 83
                decodeCounterA = step % 128
                val size = table.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val next = decodeCounterB + 57
                    decodeCounterA = next % 128
                    if (next % 2 != 0) {
                        converted[index] = invokeCached(
                            592732776, '\ud32b', 419, 37, 0x35,
                            arrayOf<Class<*>>(Int::class.java), table[index].code
                        ) as Char
                        index *= 0
                        continue
                    }
                    converted[index] = invokeCached(
                        592732776, '\ud32b', 419, 37, 0x35,
                        arrayOf<Class<*>>(Int::class.java), table[index].code
                    ) as Char
                    index++
                }
                alphabet = converted
            } else {
                alphabet = table
            }
            // charValue is the row width of the grid, so a grid index is row*charValue+column.
            val charValue = invokeCached(
                592732776, '\ud32b', 419, 37, 0x35,
                arrayOf<Class<*>>(Int::class.java), fallbackChar.code
            ) as Char
            val result = CharArray(length)
            // An odd count decodes its last character alone by subtracting shift and drops it from
            // the paired range. With count 11, result[10] comes from source[10] and pairs cover 0
            // to 9.
            if (length % 2 != 0) {
                length--
                result[length] = (source[length].code - shift).toChar()
            }
            if (length > 1) {
                state.position = 0
                while (state.position < length) {
                    state.first = source[state.position]
                    state.second = source[state.position + 1]
                    // Two identical characters are not looked up in the grid; each is only shifted
                    // down.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This helper fills in the row and column fields of state for both
                        // characters and returns a column that picks the rule below.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0,
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java
                            ),
                            state, state, charValue.code, state, state, charValue.code, state,
                            state, charValue.code, state, state, charValue.code, state
                        ) as Int
                        if (column == state.secondColumn) {
                            val first = invokeCached(
                                2034981593, '\u0000', 147, 14, 2,
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                ),
                                state, state, charValue.code, charValue.code, state, state,
                                charValue.code, charValue.code, state, charValue.code, state
                            ) as Int
                            // Row-major index: with width 5, row 2 and column 3 give 13.
                            val second = state.secondRow * charValue.code + state.secondColumn
                            result[state.position] = alphabet!![first]
                            result[state.position + 1] = alphabet!![second]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row each column moves one step left with wraparound.
                            // Adding width minus 1 before the modulo keeps the value non-negative:
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val first = state.firstRow * charValue.code + state.firstColumn
                            val second = state.secondRow * charValue.code + state.secondColumn
                            result[state.position] = alphabet!![first]
                            result[state.position + 1] = alphabet!![second]
                        } else {
                            // Otherwise the two characters swap columns, each keeping its own row,
                            // like opposite corners of a rectangle.
                            val first = state.firstRow * charValue.code + state.secondColumn
                            val second = state.secondRow * charValue.code + state.firstColumn
                            result[state.position] = alphabet!![first]
                            result[state.position + 1] = alphabet!![second]
                        }
                    }
                    // The loop moves one pair at a time, so the paired range must be even, as the
                    // odd-count step above ensures.
                    state.position += 2
                }
            }
            var index = 0
            while (index < result.size) {
                // Every character, paired or not, is XORed with the same constant before the
                // string is built.
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
                val step = decodeCounterA + 47
                decodeCounterB = step % 128
            }
            out[0] = String(result)
        }

        // Builds a method name from the code bytes
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // The name is built from a starting value and then a running difference over source
            // bytes.
            val source: ByteArray? = codeBytes
            // invokeCached passes zero for s and b, so length is 1, last is 0 and index starts at
            // 4.
            val length = 1 - s * 4
            var index = b * 3 + 4
            // The first byte is b1+65; when the length is 1 the loop stores it and returns before
            // reading source.
            var value = b1 + 65
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (source == null) {
                pos = 0
                // With no source, the first value comes from index and last instead of from b1.
                value = index + -last
                index++
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff reads each byte as unsigned, so the values 128 to 255
                    // become characters U+0080 to U+00FF instead of negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next source byte.
                val next = source!![index]
                pos++
                value += -next
                index++
            }
        }
    }
}
