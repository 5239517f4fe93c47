/*
 * Holds one record made of an optional action, raw bytes, an optional event, a read flag and five
 * strings. Getters expose the strings and the flag, and along the way they step two shared
 * companion counters. Equality and hashing use the five strings and the flag, but ignore bytes,
 * action and event. toString assembles its labels at run time with decryptInts and decryptChars.
 * Those decoders look up helper methods by reflection and cache them in
 * ReflectionCache.methodCache under fixed integer keys, and the companion init runs initTables so
 * the keys and tables are set before any decode.
 */
package core

import java.lang.reflect.Method

/**
 * The five private strings and read feed the getters, equals, hashCode and toString; action, bytes
 * and event are public and take part in none of them.
 */
class DataRecord(
    val action: RecordAction?,
    val bytes: ByteArray,
    val event: RecordEvent?,
    @get:JvmName("read") val read: Boolean,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val fourthValue: String,
    private val lastValue: String,
) {
    /**
     * Builds a record from bytes alone, with null action and event, read set to false and all five
     * strings empty.
     */
    constructor(bytes: ByteArray) : this(null, bytes, null, false, "", "", "", "", "")

    /**
     * Private alias of read; flag, equals, hashCode and toString all go through it.
     */
    private val flagValue: Boolean
        get() = read

    /**
     * Returns firstValue unchanged; the counter arithmetic does not affect the result, e.g.
     * counterA 0 gives counterB 105, then counterA (105 + 11) % 128 = 116.
     */
    val first: String
        get() {
            val step = counterA + 105
            counterB = step % 128
            val s = firstValue
            val nextStep = counterB + 11
            counterA = nextStep % 128
            return s
        }

    /**
     * dispatch receives a one-element array holding this record, and the value from extractSecond
     * is cast to String.
     */
    val second: String
        get() = dispatch(arrayOf<Any?>(this), 1813618193, -1813618193, System.identityHashCode(this)) as String

    /**
     * Returns thirdValue; counterA is set from counterB first, and counterB from the new counterA
     * afterwards.
     */
    val third: String
        get() {
            val step = counterB + 19
            counterA = step % 128
            val s = thirdValue
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val nextStep = counterA + 47
            counterB = nextStep % 128
            return s
        }

    /**
     * Returns fourthValue; both counter updates write counterA.
     */
    val fourth: String
        get() {
            val step = counterB + 5
            counterA = step % 128
            val s = fourthValue
            if (step % 2 != 0) {
                15 / 0
            }
            val nextStep = counterB + 85
            counterA = nextStep % 128
            return s
        }

    /**
     * Returns the read flag through flagValue while stepping counterB and then counterA.
     */
    val flag: Boolean
        get() {
            val step = counterA + 119
            counterB = step % 128
            val z = flagValue
            val nextStep = counterB + 91
            counterA = nextStep % 128
            return z
        }

    /**
     * Returns lastValue and updates only counterB.
     */
    val last: String
        get() {
            val step = counterA + 49
            counterB = step % 128
            val s = lastValue
            if (step % 2 == 0) {
                36 / 0
            }
            return s
        }

    /**
     * Appends a decoded prefix, then a decoded label followed by its value for first, second,
     * third, fourth, flag and last in that order, then a decoded suffix; every decoded piece is
     * interned before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptInts(IntArray(0), 22, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(firstValue)
        val secondLabel = arrayOfNulls<Any>(1)
        decryptInts(IntArray(0), 6, secondLabel)
        builder.append((secondLabel[0] as String).intern()).append(secondValue)
        val thirdLabel = arrayOfNulls<Any>(1)
        decryptInts(IntArray(0), 7, thirdLabel)
        builder.append((thirdLabel[0] as String).intern()).append(thirdValue)
        val fourthLabel = arrayOfNulls<Any>(1)
        decryptChars(-786406722, 0.toByte(), 2096592556, (-18).toShort(), -79, fourthLabel)
        builder.append((fourthLabel[0] as String).intern()).append(fourthValue)
        val flagLabel = arrayOfNulls<Any>(1)
        decryptChars(-786406722, 0.toByte(), 2096592569, 100.toShort(), -79, flagLabel)
        builder.append((flagLabel[0] as String).intern()).append(flagValue)
        val lastLabel = arrayOfNulls<Any>(1)
        decryptChars(-786406722, 0.toByte(), 2096592582, 97.toShort(), -74, lastLabel)
        builder.append((lastLabel[0] as String).intern()).append(lastValue)
        val suffix = arrayOfNulls<Any>(1)
        decryptChars(-786406725, 0.toByte(), 2096592600, (-96).toShort(), -92, suffix)
        val s = builder.append((suffix[0] as String).intern()).toString()
        val step = counterB + 37
        counterA = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return s
    }

    /**
     * Combines the six values in equals order with multiplier 31: (((h1*31 + h2)*31 + h3)*31 +
     * h4)*31 is followed by adding the Boolean hash (1231 for true, 1237 for false), another *31,
     * and finally adding lastValue's hash.
     */
    override fun hashCode(): Int {
        val step = counterA + 125
        counterB = step % 128
        var result = firstValue.hashCode()
        val shifted = result * 31
        result = secondValue.hashCode()
        var result1 = (shifted + result) * 31
        result = thirdValue.hashCode()
        result1 = (result1 + result) * 31
        result = fourthValue.hashCode()
        result1 = (result1 + result) * 31

        val boolean = flagValue.hashCode()
        val sum = (result1 + boolean) * 31 + lastValue.hashCode()
        val nextStep = counterB + 85
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return sum
    }

    /**
     * Compares the same six values hashCode uses and returns at the first mismatch, so records
     * that differ only in bytes, action or event are equal.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        // Identity short-circuits to true; the counter step on this path does not change the
        // result.
        if (this === other) {
            val step = counterA + 71
            counterB = step % 128
        } else if (other !is DataRecord) {
            z = false
        } else {
            // A firstValue mismatch skips the field checks and reaches the false assignment at the
            // end of this branch.
            if (firstValue == other.firstValue) {
                if (secondValue != other.secondValue) {
                    val step = counterB + 79
                    counterA = step % 128
                    return false
                }
                if (thirdValue != other.thirdValue) {
                    val step = counterA + 9
                    counterB = step % 128
                    return false
                }
                if (fourthValue != other.fourthValue) {
                    return false
                }
                if (flagValue != other.flagValue) {
                    val step = counterA + 1
                    counterB = step % 128
                    return false
                }
                if (lastValue != other.lastValue) {
                    return false
                }
                return z
            }
            val step = counterB + 65
            counterA = step % 128
            z = false
        }
        return z
    }

    companion object {

        /**
         * Each key and table entry is XORed with this 64-bit mask and narrowed to Int, Byte or
         * Short before use.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        /**
         * Supplies the running deltas that decodeTable adds after its first byte.
         */
        private val encodedData = byteArrayOf()
        private val dataSize = 89

        // Counters stepped by the decoders; their parity picks between equivalent branches.
        private var loopCounterA = 0
        private var loopCounterB = 1

        // Counters stepped by the accessors; their parity picks between equivalent branches.
        private var counterA = 0
        private var counterB = 1

        /**
         * decryptInts reads intTable, and decryptChars reads byteTable or, when that is null,
         * shortTable; initTables fills keyA to keyC, byteTable and intTable.
         */
        private var intTable: IntArray? = null
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var keyC: Int = 0

        /**
         * initTables runs first so the keys and tables exist before any decoder is called.
         */
        init {
            initTables()
            ReadMarker(0)
            val step = counterB + 31
            counterA = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * The result always comes from extractSecond(os), so os[0] must be a DataRecord.
         */
        fun dispatch(os: Array<Any?>, mixA: Int, mixB: Int, identity: Int): Any? {
            val selector = mixA * 450 + mixB * -448 + ((mixA.inv() or mixB).inv() or (mixB.inv() or mixA or identity).inv()) * 449 +
                    (mixA.inv() or mixB).inv() * -1347 + ((mixA.inv() or mixB).inv() or (mixB.inv() or identity.inv() or mixA).inv()) * 449
            return extractSecond(os)
        }

        // Decodes a string from 32-bit words with a 16-round Feistel network keyed by the int table.
        private fun decryptInts(input: IntArray, length: Int, out: Array<Any?>) {
            // Each step of the block loop below writes four chars, so chars gets two chars per
            // input int.
            val state = BlockCipherState()
            val cs = CharArray(4)
            val chars = CharArray(input.size * 2)
            // Each intTable entry is passed through a one-int static method found by reflection;
            // its name comes from decodeTable, and it is cached under -1907295932 so the lookup
            // happens once.
            var keys = intTable

            if (keys != null) {
                val mapped = IntArray(keys.size)

                for (index in mapped.indices) {
                    val step = loopCounterB + 21
                    loopCounterA = step % 128

                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTable(0, 0, 1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is rethrown to surface the target's own exception.
                        throw t.cause ?: t
                    }
                }

                keys = mapped
            }

            // The round loop reads schedule[0] to schedule[17], so intTable needs at least 18
            // entries or the loop goes out of bounds.
            val schedule = IntArray(keys!!.size)

            var source = intTable

            if (source != null) {
                val step = loopCounterA + 123
                loopCounterB = step % 128
                // On an even step the loop starts at 1, leaving mapped[0] at 0.
                val start = if (step % 2 == 0) 1 else 0
                val mapped = IntArray(source.size)

                for (index in start until source.size) {
                    mapped[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTable(0, 0, 1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }

                source = mapped
            }

            System.arraycopy(source!!, 0, schedule, 0, schedule.size)

            state.firstIndex = 0

            val step = loopCounterA + 55
            loopCounterB = step % 128

            // Reads input two ints at a time and splits each into high and low 16-bit chars, so an
            // odd-length input reads past the end and throws.
            while (state.firstIndex < input.size) {
                cs[0] = (input[state.firstIndex] shr 16).toChar()
                cs[1] = input[state.firstIndex].toChar()
                cs[2] = (input[state.firstIndex + 1] shr 16).toChar()
                cs[3] = input[state.firstIndex + 1].toChar()

                state.left = (cs[0].code shl 16) + cs[1].code
                state.right = (cs[2].code shl 16) + cs[3].code
                BlockCipherState.write(schedule)
                // Each round XORs the left half with the next schedule word, passes it through the
                // reflective round function, and then swaps the halves.
                for (round in 0..15) {
                    state.left = state.left xor schedule[round]

                    val mixed = BlockCipherState.write(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs the halves with schedule[16] and
                // schedule[17].
                val tmpLeft = state.left
                state.left = state.right
                state.right = tmpLeft
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]

                val halves = intArrayOf(state.left, state.right)
                cs[0] = (state.left ushr 16).toChar()
                cs[1] = state.left.toChar()
                cs[2] = (state.right ushr 16).toChar()
                cs[3] = state.right.toChar()
                BlockCipherState.write(schedule)

                // Block n writes its four chars starting at chars[n * 2], with n counted in ints.
                chars[state.firstIndex * 2] = cs[0]
                chars[state.firstIndex * 2 + 1] = cs[1]
                chars[state.firstIndex * 2 + 2] = cs[2]
                chars[state.firstIndex * 2 + 3] = cs[3]

                // Nothing else in the loop changes state.firstIndex, so termination depends on
                // this reflective call advancing it.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Keeps only the first length chars; a length larger than chars throws.
            out[0] = String(chars, 0, length)
        }

        // Decodes a string char by char, each one chained to the previous, from the byte or short table.
        private fun decryptChars(seed: Int, mask: Byte, offset: Int, shift: Short, lengthCode: Int, out: Array<Any?>) {
            val state = StreamCipherState()
            val builder = StringBuilder()
            val keyCValue = keyC

            // A count of -1 from the reflective two-int method selects the byte-table path, and
            // any other value is used as the char count directly.
            var count = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeTable(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthCode, keyCValue) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val useBytes = count == -1

            if (useBytes) {
                val table = byteTable
                var bytes: ByteArray? = table
                if (table != null) {
                    val step = loopCounterA + 91
                    loopCounterB = step % 128
                    val decoded = ByteArray(table.size)
                    for (index in decoded.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeTable(0, 0, 2, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    bytes = decoded
                }

                // Recomputes count from one masked table entry plus masked keyC, narrowed to Byte,
                // or to Short when byteTable is null.
                count = if (bytes != null) {
                    val original = byteTable
                    val keyBValue = keyB
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTable(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, keyBValue) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    ((original!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (keyC.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(keyB.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort() +
                            (keyC.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding, and the result is an empty string.
            if (count > 0) {
                // Reading starts at masked keyB plus offset + count - 2, one higher on the byte
                // path, and the loop below moves downward.
                val start = (keyB.toLong() xor XOR_MASK).toInt() + (offset + count - 2)
                val extra: Int
                if (useBytes) {
                    val step = loopCounterB + 1
                    loopCounterA = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = extra + start
                val keyAValue = keyA
                // The first char comes from a reflective four-argument call that returns the
                // builder; state.current is appended to it and becomes the chaining value.
                val appended = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTable(0, 0, 8, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, keyAValue, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                val table = byteTable
                var bytes: ByteArray? = table
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    val step = loopCounterB + 19
                    loopCounterA = step % 128
                    for (index in decoded.indices) {
                        val innerStep = loopCounterB + 27
                        loopCounterA = innerStep % 128
                        decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }

                val hasBytes: Boolean
                if (bytes != null) {
                    val step = loopCounterB + 117
                    loopCounterA = step % 128
                    hasBytes = true
                } else {
                    hasBytes = false
                }

                // Each further char is (table entry unmasked, plus shift, narrowed, XOR mask) plus
                // the previous char's code, so a wrong char shifts every later one; e.g. a decoded
                // 3, mask 0 and previous code 65 give code 68.
                state.index = 1
                while (state.index < count) {
                    if (hasBytes) {
                        val decoded = ((byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte()
                        state.current = ((decoded.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val decoded = ((shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort()
                        state.current = ((decoded.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Reads secondValue from the record in os[0]; a non-DataRecord there throws
         * ClassCastException.
         */
        private fun extractSecond(os: Array<Any?>): Any? {
            val record = os[0] as DataRecord
            val step = counterA + 7
            counterB = step % 128
            val s = record.secondValue
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val nextStep = counterA + 49
            counterB = nextStep % 128
            if (nextStep % 2 == 0) {
                21 / 0
            }
            return s
        }

        /**
         * Sets the three keys and replaces byteTable and intTable with new arrays, leaving
         * shortTable unchanged.
         */
        internal fun initTables() {
            keyB = 1985390137
            keyC = -178376957
            keyA = -612257232
            byteTable = byteArrayOf()
            intTable = intArrayOf()
        }

        // Builds a method name from a start value plus running deltas taken from the encoded data.
        private fun decodeTable(base: Short, count: Int, start: Short, out: Array<Any?>) {
            val data = encodedData
            // Produces count * 3 + 1 bytes, and the first is start + 102 narrowed to a byte.
            val size = count * 3 + 1
            var value = start + 102
            // Deltas are read starting at index 4 - base * 4, so base 0 starts at 4.
            val offset = 4 - base * 4
            val result = ByteArray(size)
            var position = 0
            var index = offset
            if (data == null) {
                index++
                value += offset
            }
            // With count 0 the loop returns after the first byte, so encodedData is never read.
            while (true) {
                result[position] = value.toByte()
                position++
                if (position == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                index++
                value += delta
            }
        }

    }

    /**
     * Only the Byte constructor reaches the private one, and it ignores its argument; the
     * companion init creates one and discards it.
     */
    class ReadMarker private constructor() {

        constructor(b: Byte) : this()
    }
}
