/*
 * Holds one string and exposes it through text(), getText(), equals, hashCode and toString, while
 * the companion object rebuilds strings from stored arrays. Every companion decode routine uses
 * the same pattern: look up a java.lang.reflect.Method in a cache under a fixed integer key, and
 * on a miss load a class, build the method name from a byte table, resolve it with getMethod and
 * store it. The cached static methods are then invoked once per character. Mutable counters in the
 * companion are updated modulo 128 on each call, and the parity of the sum picks the branch that
 * runs, so branch choice depends on how many calls came before. toString is the only shown caller
 * of a decoder, and it wraps the text between a decoded prefix and suffix.
 */
package core

import java.lang.reflect.Method

/**
 * Equality and hashing both go through the text field, and every public method also moves the
 * shared companion counters, so calls on any instance affect later branch choices on all
 * instances.
 */
class TextHolder(private val text: String) {
    companion object {
        /**
         * decodeName reads name bytes from this array, and its size feeds the name lookup in
         * decodeKeyValue.
         */
        private val cipherBytes = byteArrayOf()

        private const val baseOffset = 248

        // Rolling counters; their parity decides which branches run below
        private var indexA = 0
        private var indexB = 1
        private var stateA = 0
        private var stateB = 1

        /**
         * At the start of every decodeChars call, each entry is mapped through decodeKeyValue;
         * input codes, shifted by xorKey, then index into that mapped copy.
         */
        private var charTable = charArrayOf()
        /**
         * adjustKey turns this value into the amount subtracted from every decoded char.
         */
        private var magicKey = -1975575289
        /**
         * Read only when flagB is false, where it chooses between the int-code path (false) and
         * the char-code path (true).
         */
        private var flagA = true
        /**
         * When true, decodeChars takes the byte-array path; with both flags at their initial true
         * values, that path runs.
         */
        private var flagB = true

        /**
         * Exactly one input array is read: encoded when flagB is true, intCodes when both flags
         * are false, otherwise charCodes; the !! on the chosen one throws NullPointerException if
         * it is null. Input is read back to front, so output position i comes from input position
         * length-1-i, and the String is written to outCharRef[0].
         */
        private fun decodeChars(
            intCodes: IntArray?,
            xorKey: Int,
            charCodes: CharArray?,
            encoded: ByteArray?,
            outCharRef: Array<Any?>,
        ) {
            // DecodeState carries length and index; advance receives this same object, so in the
            // loops that call advance it is the only thing that moves index.
            val state = DecodeState()
            val table = charTable
            // The reflective call runs once per table entry on every decode, not once per output
            // char.
            val mappedChars = CharArray(table.size) { i ->
                decodeKeyValue(table[i].code)
            }
            // Resolved once per call and reused for every char below.
            val adjustedKey = adjustKey(magicKey)
            if (!flagB) {
                if (!flagA) {
                    state.length = intCodes!!.size
                    val temp = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        indexA = (indexB + 109) % 128
                        val rawValue = mappedChars[intCodes[(state.length - 1) - state.index] - xorKey]
                        temp[state.index] = (rawValue.code - adjustedKey).toChar()
                        state.index++
                    }
                    outCharRef[0] = String(temp)
                    return
                }
                val step = indexB + 11
                indexA = step % 128
                state.length = charCodes!!.size
                val temp = CharArray(state.length)
                // When step is odd, the loop starts at 1, so temp[0] keeps the zero char.
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < state.length) {
                    val rawValue = mappedChars[charCodes[(state.length - 1) - state.index].code - xorKey]
                    temp[state.index] = (rawValue.code - adjustedKey).toChar()
                    // The loop ends only if the reflective advance increases state.index.
                    advance(state)
                }
                outCharRef[0] = String(temp)
                return
            }
            state.length = encoded!!.size
            val temp = CharArray(state.length)
            state.index = 0
            indexB = (indexA + 83) % 128
            while (state.index < state.length) {
                // Bytes are signed, so adding xorKey shifts the range -128..127 upward; with
                // xorKey 127, a byte of -127 maps to index 0.
                val rawValue = mappedChars[encoded[(state.length - 1) - state.index] + xorKey]
                temp[state.index] = (rawValue.code - adjustedKey).toChar()
                advance(state)
            }
            outCharRef[0] = String(temp)
        }

        // Maps one table entry through a reflectively resolved method
        private fun decodeKeyValue(code: Int): Char {
            try {
                var method: Any? = ReflectionCache.methods[678113782]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val lengthByte = cipherBytes.size.toByte()
                    val offsetByte = (lengthByte - 4).toByte()
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeName(lengthByte.toShort(), offsetByte.toShort(), offsetByte, nameRef)
                    method = owner.getMethod(nameRef[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[678113782] = method
                }
                // A null receiver works only because the resolved method is static.
                return (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the called method in InvocationTargetException,
                // so callers see the called method's own exception rather than the wrapper.
                throw e.cause ?: e
            }
        }

        // Turns the stored key into the value subtracted from each decoded char
        private fun adjustKey(key: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 3
                    // Offset 0 gives decodeName a name length of 1 - 0*3 = 1, so the name is a
                    // single char computed from the seed alone and no table byte is read.
                    val offset = (seed - 3).toByte()
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), offset.toShort(), offset, nameRef)
                    method = owner.getMethod(nameRef[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode position on through a reflectively resolved method
        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // Seed and offset are both 0, so decodeName again yields a one-char name
                    // without reading cipherBytes.
                    val seed: Byte = 0
                    val offset: Byte = seed
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), offset.toShort(), offset, nameRef)
                    method = owner.getMethod(nameRef[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of 1 - 3*indexOffset bytes: the first byte is seedByte + 97, and each
         * later byte adds the next cipherBytes entry to the running sum. Each byte is then widened
         * through its low 8 bits into a char; for example, indexOffset -1 gives a 4-byte name.
         */
        private fun decodeName(
            seedByte: Short,
            indexOffset: Short,
            encodedLen: Byte,
            outNameRef: Array<Any?>,
        ) {
            // i is incremented before each read, so the first byte read is at index 4 -
            // 2*encodedLen.
            var i = 3 - encodedLen * 2
            var x: Int = seedByte + 97
            val source: ByteArray? = cipherBytes
            val nameLen = 1 - indexOffset * 3
            val charArray = ByteArray(nameLen)
            val last = nameLen - 1
            var storeIdx = 0
            if (source == null) {
                x += last
            }
            while (true) {
                charArray[storeIdx] = x.toByte()
                if (storeIdx == last) break
                i += 1
                storeIdx += 1
                x += source!![i]
            }
            // Masking with 0xff keeps negative bytes in the 128..255 char range instead of
            // sign-extending them.
            val decodedName = CharArray(charArray.size) { n -> (charArray[n].toInt() and 0xff).toChar() }
            outNameRef[0] = String(decodedName)
        }

        private val tableBytes: ByteArray

        private val tableOffset: Int

        private var stepIndexA: Int

        private var stepIndexB: Int

        private var lastIndex: Int

        private var pendingIndex: Int

        /**
         * Passed alongside each char to the reflective call in the second decodeChars.
         */
        private var charKey: Int

        /**
         * Companion properties and init blocks run in textual order, so these values are set after
         * the earlier property initializers have run.
         */
        init {
            tableBytes = byteArrayOf()
            tableOffset = 203
            stepIndexA = 0
            stepIndexB = 1
            lastIndex = 0
            pendingIndex = 1
            charKey = 661538586
        }

        // Decodes the given chars through reflective calls, rotates and optionally reverses them, and stores the string in out[0]
        private fun decodeChars(
            swap: Boolean,
            mask: Int,
            chars: CharArray,
            len: Int,
            delta: Int,
            out: Array<Any?>
        ) {
            // CharDecodeState holds the loop index, the current char and the rotation amount; the
            // reflective method under key -508744446 receives it twice and advances index.
            val state = CharDecodeState()
            val outChars = CharArray(len)
            state.index = 0
            while (state.index < len) {
                state.current = chars[state.index]
                // delta is added before the reflective per-char mapping, so the mapping sees the
                // shifted code.
                outChars[state.index] = (state.current.code + delta).toChar()
                val position = state.index
                val b = outChars[position]
                val key = charKey
                val c = try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // All-zero arguments make buildName produce a one-byte name without
                        // reading tableBytes.
                        buildName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // Caching means the class load and name building happen only on the first
                        // char of the first call.
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, b.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                outChars[position] = c
                try {
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by mask positions, for example len 5 and mask 2 turn "abcde" into
            // "cdeab"; a mask larger than len makes arraycopy throw IndexOutOfBoundsException.
            if (mask > 0) {
                state.rotation = mask
                val copy = CharArray(len)
                System.arraycopy(outChars, 0, copy, 0, len)
                System.arraycopy(copy, 0, outChars, len - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, outChars, 0, len - state.rotation)
            }
            val nextChars: CharArray
            // Reversal writes outChars[len - i - 1] into position i whenever the step is even, so
            // a full even run yields the rotated text back to front.
            if (swap) {
                nextChars = CharArray(len)
                state.index = 0
                while (state.index < len) {
                    val step = stepIndexB + 97
                    stepIndexA = step % 128
                    if (step % 2 != 0) {
                        nextChars[state.index] = outChars[len ushr state.index]
                    } else {
                        nextChars[state.index] = outChars[len - state.index - 1]
                    }
                    try {
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // stepIndexB is recomputed from stepIndexA on every iteration, which changes
                    // the parity seen by the next character.
                    stepIndexB = (stepIndexA + 3) % 128
                }
            } else {
                // No copy is made; the String is built directly from outChars.
                nextChars = outChars
            }
            val decoded = String(nextChars)
            stepIndexB = (stepIndexA + 17) % 128
            out[0] = decoded
        }

        /**
         * Produces size*4 + 1 bytes: the first is bound*4 + 122, and each later byte adds the next
         * tableBytes entry, starting at index 4 - 2*offset. With size 0 only one byte is made and
         * the table is never read.
         */
        private fun buildName(bound: Int, size: Int, offset: Int, out: Array<Any?>) {
            val table: ByteArray? = tableBytes
            val len = size * 4 + 1
            var i = 3 - offset * 2
            var acc = bound * 4 + 122
            val arr = ByteArray(len)
            val max = len - 1
            var index = 0
            if (table == null) {
                acc += max
            }
            while (true) {
                i++
                arr[index] = acc.toByte()
                if (index == max) {
                    break
                }
                index++
                acc += table!![i].toInt()
            }
            // Each byte becomes the char with the same low byte value
            out[0] = String(arr, Charsets.ISO_8859_1)
        }

        /**
         * Fallback source used by decodeText when decodedBytes is null; each element is combined
         * with XOR_MASK before use.
         */
        private var shortTable: ShortArray? = null

        /**
         * decodeKeyBlock subtracts successive entries of this array to build method names.
         */
        private val keyData: ByteArray = byteArrayOf()

        private const val keyLength = 203

        /**
         * counterA and counterB feed each other modulo 128 in decodeText, and their parity picks
         * the source and branch.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Used XORed with XOR_MASK as an offset into the source arrays, and raw as an argument to
         * the length call.
         */
        private var seedA = -1677528606

        private var seedB = -178376946

        /**
         * Passed unchanged to the reflective call that starts the builder in decodeText.
         */
        private var seedC = -1579497104

        private var decodedBytes: ByteArray? = byteArrayOf()

        /**
         * Every use truncates the result to Int, Short or Byte, so only the low 32, 16 or 8 bits
         * of this mask affect the result.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        // Builds a method name from keyData and stores it in out[0].
        @JvmStatic
        private fun decodeKeyBlock(indexSeed: Byte, valueSeed: Short, lengthSeed: Short, out: Array<Any?>)
        {
            var index = indexSeed + 4
            val data = keyData
            var value = 110 - (valueSeed * 2)
            val length = 1 - (lengthSeed * 3)
            val result = ByteArray(length)
            var pos = 0

            var newPos = pos
            if (data == null) {
                value += -length
                newPos = pos
            }

            while (true) {
                result[newPos++] = value.toByte()
                if (newPos == length) {
                    break
                }
                index++
                value += -data[index]
            }
            // every byte becomes the char with the same unsigned value
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes an encoded string constant and stores it in out[0].
        @JvmStatic
        private fun decodeText(start: Int, xorKey: Byte, base: Int, shift: Short, count: Int, out: Array<Any?>)
        {
            val dg = DecodeState()
            val sb = StringBuilder()
            val lengthSeed = seedB

            // The reflective call maps (count, seedB) to a length, and a result of -1 means the
            // length must instead be read from the tables below.
            var length = try {
                val args = arrayOf<Any?>(count, lengthSeed)
                var method = Reflector.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                    val sizeByte = keyData.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyBlock(
                        (-1).toByte(),
                        sizeByte.toShort(),
                        (sizeByte - 4).toByte().toShort(),
                        nameOut
                    )
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflector.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw (error.cause ?: error)
            }

            // The flag is also added to the starting index, so the -1 path begins reading one unit
            // later.
            val lengthFlag = if (length == -1) 1 else 0
            if (lengthFlag != 0) {
                // The reflectively mapped copy only decides which branch runs; the length itself
                // is read from decodedBytes.
                var bytes = decodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val output = ByteArray(size)
                    for (j in 0 until size) {
                        output[j] = try {
                            val args = arrayOf<Any?>(bytes[j].toInt())
                            var method = Reflector.methodCache.get(26780931)
                            if (method == null) {
                                val cls = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyBlock((-1).toByte(), 3.toShort(), 0.toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                Reflector.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (error: Throwable) {
                            throw (error.cause ?: error)
                        }
                    }
                    bytes = output
                }

                if (bytes != null) {
                    val staticBytes = decodedBytes
                    val indexSeed = seedA
                    val index = try {
                        val args = arrayOf<Any?>(base, indexSeed)
                        var method = Reflector.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = Reflector.loadClass('\u3a43', 1518, 41) as Class<*>
                            val sizeByte = keyData.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyBlock(
                                (-1).toByte(),
                                sizeByte.toShort(),
                                (sizeByte - 4).toByte().toShort(),
                                nameOut
                            )
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflector.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw (error.cause ?: error)
                    }
                    // The sum is truncated to a signed byte, so the length lies in -128..127, and
                    // any value at or below 0 yields an empty result.
                    length = ((staticBytes!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (seedB.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same derivation through shortTable, with a signed 16-bit result.
                    length = ((shortTable!![(seedA.toLong() xor XOR_MASK).toInt() + base].toLong() xor XOR_MASK).toInt().toShort() +
                            (seedB.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // The read position begins at flag + (seedA ^ mask) + base + length - 2 and moves
                // downward, one unit per char.
                dg.index = lengthFlag + ((seedA.toLong() xor XOR_MASK).toInt() + (base + length - 2))
                val callSeed = seedC
                val result = try {
                    val args = arrayOf<Any?>(dg, start, callSeed, sb)
                    var method = Reflector.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = Reflector.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyBlock((-1).toByte(), 0.toShort(), 0.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        Reflector.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw (error.cause ?: error)
                }
                (result as StringBuilder).append(dg.current)
                // Each later char is stored as a difference from the previous one, so this value
                // seeds the running sum.
                dg.previous = dg.current

                val input = decodedBytes
                val decoded: ByteArray?
                if (input == null) {
                    decoded = input
                } else {
                    val size = input.size
                    val output = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val step = counterA + 21
                        counterB = step % 128
                        if (step % 2 == 0) {
                            output[pos] = (input[pos].toLong() or XOR_MASK).toInt().toByte()
                            pos = pos ushr 0
                            continue
                        }
                        output[pos] = (input[pos].toLong() xor XOR_MASK).toInt().toByte()
                        pos++
                    }
                    decoded = output
                }

                // selects whether characters come from decodedBytes or from shortTable
                val useBytes: Boolean
                // Bytes are used only when the XORed copy exists and the counter step is even;
                // otherwise shortTable is read.
                if (decoded != null) {
                    val step = counterB + 91
                    counterA = step % 128
                    useBytes = step % 2 == 0
                } else {
                    useBytes = false
                }

                // Starts at 1 because one char is already in the builder, so length - 1 more are
                // read.
                dg.count = 1
                val step = counterB + 119
                counterA = step % 128
                while (dg.count < length) {
                    if (useBytes) {
                        val next = counterB + 51
                        counterA = next % 128
                        val source = decodedBytes
                        val pos = dg.index
                        dg.index = pos - 1
                        // For example, an XORed unit of 5 with shift 2 gives 7, XOR with xorKey 1
                        // gives 6, and adding a previous 'A' (65) gives 71, which is 'G'.
                        dg.current = ((((source!![pos].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.index--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + dg.previous.code).toChar()
                    }
                    sb.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
            }

            // When length is 0 or negative, the builder is still empty and an empty string is
            // stored.
            out[0] = sb.toString()
        }
    }

    /**
     * Uses the text's hash, which matches equals comparing text; from the initial stateB of 1,
     * step is 116 and stateA becomes 116.
     */
    override fun hashCode(): Int {
        val step = stateB + 115
        stateA = step % 128
        val hash = text.hashCode()
        // Never taken: the counters keep their parity
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun text(): String {
        // Each read moves both stateB and stateA, so the next public call sees different counter
        // values.
        val step = stateA + 81
        stateB = step % 128
        val current = text
        // Never taken: the counters keep their parity
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = stateB + 73
        stateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return current
    }

    // Compares this object to the specified object to determine if they are equal.
    override fun equals(other: Any?): Boolean {
        // Checks identity first, then type, then text, and updates stateB before any comparison.
        val step = stateA + 67
        stateB = step % 128
        // Never taken: the counters keep their parity
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is TextHolder) {
            return false
        }
        if (text != other.text) {
            val next = stateA + 73
            stateB = next % 128
            if (next % 2 != 0) {
                return false
            }
        }
        return true
    }

    // Returns a string representation of the object.
    override fun toString(): String {
        val current = text
        val prefixRef = arrayOfNulls<Any>(1)
        // Prefix and suffix are decoded again on every call through the byte path with xorKey 127;
        // intern makes equal results share one String instance.
        decodeChars(null, 127, null, byteArrayOf(), prefixRef)
        val first = StringBuilder((prefixRef[0] as String).intern()).append(current)
        val suffixRef = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(-104), suffixRef)
        val finalKey = first.append((suffixRef[0] as String).intern()).toString()
        // Updated after building the result, so it affects only later calls.
        stateB = (stateA + 87) % 128
        return finalKey
    }

    fun getText(): String {
        // lastIndex is assigned only in the companion init, so step is always 19, which is odd;
        // the exception is never thrown and pendingIndex is set to 19 each time.
        val step = lastIndex + 19
        pendingIndex = step % 128
        val result = this.text
        if (step % 2 == 0) {
            // Fails the same way as reading the length of a null array
            throw NullPointerException()
        }
        return result
    }
}
