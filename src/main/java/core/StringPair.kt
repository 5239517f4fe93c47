/*
 * Holds two strings and exposes them through several accessors, together with value-based equals
 * and hashCode. Each accessor and override advances static companion counters modulo 128. The
 * parity of those counters decides whether a call returns or throws, or, in hashCode, which
 * formula is used, so results depend on the order of calls across all instances. The companion
 * also rebuilds strings and method names from encoded arrays. It resolves helper methods by
 * reflection and caches them in shared method caches keyed by fixed ints, and toString depends on
 * these routines.
 */
package core

import java.lang.reflect.Method

/**
 * Both values are fixed at construction, and the prefix, suffix, f and s fields below copy them
 * again for the other accessors.
 */
class StringPair(private val firstValue: String, private val secondValue: String) {

    /**
     * The counters affect only whether this returns or throws, and the returned value is always
     * firstValue. With sequenceA at 0, step is 111, which is odd, so the value is returned;
     * sequenceB becomes 111 and sequenceA becomes (111 + 117) % 128 = 100.
     */
    val first: String
        get() {
            val step = sequenceA + 111
            sequenceB = step % 128
            val value = firstValue
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = sequenceB + 117
            sequenceA = next % 128
            return value
        }

    /**
     * sequenceA is written twice and only the second write survives. With sequenceB at 1, next is
     * 98, which is even, so secondValue is returned and sequenceA ends at 98.
     */
    val second: String
        get() {
            val step = sequenceB + 71
            sequenceA = step % 128
            val value = secondValue
            val next = sequenceB + 97
            sequenceA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        val first = this.firstValue
        val second = this.secondValue
        // The text is assembled from three decoded literals placed around firstValue and
        // secondValue, with each literal interned after decoding.
        val builder = StringBuilder(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(first)
        val builder1 = builder.append(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(second)
        val text = builder1.append(decode(charArrayOf(), -729098365, charArrayOf('\udfac'), '\u5c21', charArrayOf()).intern()).toString()
        // The text is fully built before the counter check, so the check only decides between
        // returning it and throwing.
        val step = sequenceB + 115
        sequenceA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The parity of sequenceB + 15 picks the formula. With sequenceB at 1, step is 16, which is
     * even, so the result is firstValue.hashCode() * 31 + secondValue.hashCode().
     */
    override fun hashCode(): Int {
        val step = sequenceB + 15
        sequenceA = step % 128
        return if (step % 2 != 0) {
            (firstValue.hashCode() + 104) shl secondValue.hashCode()
        } else {
            firstValue.hashCode() * 31 + secondValue.hashCode()
        }
    }

    /**
     * Equality compares both strings by value; the counter updates on the mismatch paths do not
     * change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPair) {
            val step = sequenceB + 33
            sequenceA = step % 128
            return false
        }
        if (firstValue != other.firstValue) {
            val step = sequenceA + 71
            sequenceB = step % 128
            return false
        }
        if (secondValue != other.secondValue) {
            val step = sequenceB + 59
            sequenceA = step % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * decodeName reads this table; each entry is added to the running byte value to produce
         * the next name byte.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        private const val TABLE_SEED = 31
        /**
         * tickA and tickB are advanced once per decoded char in decode, and their values feed only
         * each other.
         */
        private var tickA: Int = 0
        private var tickB: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        /**
         * In decode, each of these three constants is XORed with the same 64-bit mask and then
         * folded into every output char.
         */
        private val keyLong: Long = 9091969481185780490L
        private val keyInt: Int = 1657103114
        private val keyChar: Char = '\u1245'

        // Restores a string from its encoded character data, using helper methods looked up by reflection.
        private fun decode(state: CharArray, shift: Int, data: CharArray, seed: Char, key: CharArray): String {
            // cipher is passed to the reflective helpers, and its position and carry fields are
            // read back after them.
            val cipher = DecodeState()
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            // The copies keep the caller's arrays unchanged while index 0 of the key and index 2
            // of the state are adjusted, so key needs at least one char and state at least three.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            // The output has exactly as many chars as data, and each iteration fills
            // result[position].
            val length = data.size
            val result = CharArray(length)
            cipher.position = 0
            while (cipher.position < length) {
                val tick = tickB + 61
                tickA = tick % 128
                try {
                    // Each helper is resolved once and stored in StringCipher.methodCache under a
                    // fixed int, so later iterations and later calls skip the class load and
                    // lookup.
                    var stateIndexMethod = StringCipher.methodCache.get(-818761910)
                    if (stateIndexMethod == null) {
                        val owner = StringCipher.loadClass('\uc39f', 589, 59) as Class<*>
                        stateIndexMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                        StringCipher.methodCache.put(-818761910, stateIndexMethod)
                    }
                    // stateIndex and keyIndex come from helpers that read cipher, and they choose
                    // which state and key slots this char uses.
                    val stateIndex = (stateIndexMethod as Method).invoke(null, cipher) as Int
                    var keyIndexMethod = StringCipher.methodCache.get(-1356573093)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (StringCipher.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        StringCipher.methodCache.put(-1356573093, keyIndexMethod)
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, cipher) as Int
                    // The key char is picked cyclically by position % 4; for example, position 5
                    // uses key slot 1.
                    val product = keyCopy[cipher.position % 4].code * 32718
                    val current = stateCopy[stateIndex]
                    var stepMethod = StringCipher.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (StringCipher.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipher.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipher, product, current.code)
                    val keyProduct = keyCopy[keyIndex].code * 32718
                    val stateChar = stateCopy[stateIndex]
                    var mixMethod = StringCipher.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = StringCipher.loadClass('\uf425', 1336, 16) as Class<*>
                        mixMethod = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipher.methodCache.put(-1139470247, mixMethod)
                    }
                    // The mixed char replaces the state slot at keyIndex and cipher.carry replaces
                    // the key slot at keyIndex, so later chars see the updated arrays.
                    val mixed = (mixMethod as Method).invoke(null, keyProduct, stateChar.code) as Char
                    stateCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = cipher.carry
                    // The data char is XORed with the just-updated key char and with the three
                    // constants, each unmasked by the same value, and then narrowed to a char.
                    result[cipher.position] = ((data[cipher.position].code xor keyCopy[keyIndex].code).toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    cipher.position++
                    val nextTick = tickA + 71
                    tickB = nextTick % 128
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            return String(result)
        }

        /**
         * Builds a name of lengthStep * 4 + 1 bytes. The first byte is valueStep * 7 + 114, and
         * each later byte adds the next decodeTable entry, starting at 4 - offsetStep * 4. With
         * lengthStep 0 the length is 1, so the loop returns before reading the table.
         */
        private fun decodeName(offsetStep: Byte, valueStep: Byte, lengthStep: Byte): String {
            var index = -1
            var value = valueStep * 7 + 114
            val length = lengthStep * 4 + 1
            val table = decodeTable
            var offset = 4 - offsetStep * 4
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table[offset]
                offset++
                value += step
            }
        }

        /**
         * decodeString reads this table instead of byteTable when byteTable is null. It is
         * accessed with !!, so it must be set on those paths.
         */
        private var shortTable: ShortArray? = null

        /**
         * buildName subtracts successive entries of this table, and decodeString also uses its
         * size as the value seed for one lookup name.
         */
        private val nameBytes: ByteArray = ByteArray(0)

        private val nameSeed: Int = 184

        // Branch counters; their values only steer control flow
        private var decodeStep: Int = 0

        private var decodeTick: Int = 1

        /**
         * Only readSuffix and readPrefix advance callStep and callTick.
         */
        private var callStep: Int = 0

        private var callTick: Int = 1

        /**
         * decodeString passes these keys to helpers or XORs them with a fixed 64-bit mask, and
         * nothing in this class reassigns them.
         */
        private var offsetKey: Int = 954023989

        private var lengthKey: Int = -178376955

        private var appendKey: Int = 1921827733

        /**
         * When this table is non-null it is the main encoded source in decodeString, and its
         * entries are read backwards from dg.index.
         */
        private var byteTable: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            try {
                val dg = DecoderState()
                val msg = StringBuilder()
                var n: Int
                try {
                    // A helper derives the char count n from lengthSeed and lengthKey, and a
                    // result of -1 means the count must be read from the encoded tables instead.
                    val ids = arrayOf<Any?>(lengthSeed, lengthKey)
                    var method = ReflectionCache.methodCache.get(-2013912985)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        buildName(b1, b2, b2, name)
                        method = clazz.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.java, Int::class.java))
                        ReflectionCache.methodCache.put(-2013912985, method)
                    }
                    n = (method as Method).invoke(null, *ids) as Int
                } catch (throwable: Throwable) {
                    throw if (throwable.cause == null) throwable else throwable.cause!!
                }
                // When the count is unset, it is recovered from the table entry selected by
                // offset: from byteTable if it is present, otherwise from shortTable.
                val lengthUnset = (n == -1)
                if (lengthUnset) {
                    decodeStep = (decodeTick + 121) % 128
                }
                if (lengthUnset) {
                    var table = byteTable
                    if (table != null) {
                        val ys = ByteArray(table.size)
                        var k = 0
                        // Each byteTable entry is passed through a helper into a new array, and
                        // byteTable itself is left unchanged.
                        while (k < ys.size) {
                            try {
                                val ids = arrayOf<Any?>(table[k].toInt())
                                var method = ReflectionCache.methodCache.get(26780931)
                                if (method == null) {
                                    val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val b2: Byte = 0
                                    val b3: Byte = b2
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(b2, b3, (b3 + 1).toByte(), name)
                                    method = clazz.getMethod(name[0] as String, *arrayOf<Class<*>>(Int::class.java))
                                    ReflectionCache.methodCache.put(26780931, method)
                                }
                                ys[k] = (method as Method).invoke(null, *ids) as Byte
                            } catch (throwable: Throwable) {
                                throw if (throwable.cause == null) throwable else throwable.cause!!
                            }
                            ++k
                        }
                        table = ys
                    }
                    if (table != null) {
                        val bytes = byteTable
                        val index: Int
                        try {
                            val ids = arrayOf<Any?>(
                                offset,
                                offsetKey
                            )
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val clazz = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                buildName(b1, b2, b2, name)
                                method = clazz.getMethod(
                                    name[0] as String, *arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            index = (method as Method).invoke(null, *ids) as Int
                        } catch (throwable: Throwable) {
                            throw if (throwable.cause == null) throwable else throwable.cause!!
                        }
                        // The entry is unmasked, the unmasked lengthKey is added, and the sum is
                        // narrowed to a byte, so on this path n lies between -128 and 127.
                        n = ((bytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        val shorts = shortTable!!
                        val i = shorts[(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                        n = ((i.toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less skips decoding, and out[0] then receives an empty
                // string.
                if (n > 0) {
                    val step = decodeStep + 47
                    decodeTick = step % 128
                    val start: Int
                    val extra: Int
                    // The parity of decodeStep + 47 chooses one of two start formulas, and both
                    // add 1 when the count came from a table.
                    if (step % 2 == 0) {
                        start = offset % n + 5 - (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                        extra = if (lengthUnset) 1 else 0
                    } else {
                        start = offset + n - 2 + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                        extra = if (!lengthUnset) 0 else 1
                    }
                    // dg.index is where backward reading starts, and each later char decrements it
                    // by one.
                    dg.index = start + extra
                    val result: Any?
                    try {
                        // The first char is produced by a helper that receives dg, seed, appendKey
                        // and msg; dg.current is then appended to the builder it returns and
                        // becomes the base for the next char.
                        val ids = arrayOf<Any?>(dg, seed, appendKey, msg)
                        var method = ReflectionCache.methodCache.get(-225920088)
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b1, b1, b2, name)
                            method = clazz.getMethod(name[0] as String, *arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java))
                            ReflectionCache.methodCache.put(-225920088, method)
                        }
                        result = (method as Method).invoke(null, *ids)
                    } catch (throwable: Throwable) {
                        throw if (throwable.cause == null) throwable else throwable.cause!!
                    }
                    (result as StringBuilder).append(dg.current)
                    dg.previous = dg.current
                    // This unmasked copy only decides useBytes, because the loop below reads
                    // byteTable directly and unmasks each unit itself.
                    var table = byteTable
                    if (table != null) {
                        decodeTick = (decodeStep + 59) % 128
                        val ys2 = ByteArray(table.size)
                        decodeTick = (decodeStep + 111) % 128
                        var k2 = 0
                        while (k2 < ys2.size) {
                            ys2[k2] = (table[k2].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            ++k2
                        }
                        table = ys2
                    }
                    val useBytes: Boolean
                    if (table != null) {
                        useBytes = true
                    } else {
                        useBytes = false
                        decodeTick = (decodeStep + 113) % 128
                    }
                    // Chars 2 through n are each built from the unit at dg.index: it is unmasked,
                    // shift is added, the result is narrowed, XORed with mask and added to the
                    // previous char's code. For n = 3 the loop runs twice.
                    dg.count = 1
                    while (dg.count < n) {
                        // The byte path narrows the unmasked unit plus shift to a byte, and the
                        // short path narrows it to a short, before the XOR with mask.
                        if (useBytes) {
                            val b13 = byteTable!![dg.index--]
                            dg.current = ((((b13.toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt() xor
                                    mask.toInt()) + dg.previous.code).toChar()
                        } else {
                            val n15 = shortTable!![dg.index--]
                            dg.current = ((((n15.toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt() xor
                                    mask.toInt()) + dg.previous.code).toChar()
                        }
                        msg.append(dg.current)
                        dg.previous = dg.current
                        dg.count++
                    }
                }
                // out[0] is set even when no char was decoded.
                out[0] = msg.toString()
            } catch (undeclaredThrowable: Throwable) {
                throw undeclaredThrowable
            }
        }

        // Builds a reflective method name from nameBytes and stores it in out[0]
        private fun buildName(sizeSeed: Byte, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // Builds a name of sizeSeed * 4 + 1 bytes. It starts at valueSeed * 2 + 102 and
            // subtracts successive nameBytes entries, beginning at 4 - offsetSeed * 3. With
            // sizeSeed 0 only one byte is written and nameBytes is never read.
            var value = valueSeed * 2 + 102
            val size = sizeSeed * 4 + 1
            var source = 4 - offsetSeed * 3
            val bytes = nameBytes
            val ys = ByteArray(size)
            val last = size - 1
            var num = 0
            if (bytes == null) {
                value = source + -value
                source++
            }
            while (true) {
                ys[num] = value.toByte()
                if (num == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    out[0] = String(ys, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[source]
                ++num
                value += -b
                ++source
            }
        }

        /**
         * buildName3 subtracts successive entries of this table to produce name bytes.
         */
        private val nameBytes3: ByteArray = byteArrayOf()

        private val nameKey: Int = 9

        // Counters that only steer opaque branches; some of those branches divide by zero.
        private var decryptCounter: Int = 0

        private var decryptState: Int = 1

        private var flowCounter: Int = 0

        private var flowState: Int = 1

        /**
         * decrypt passes each word of this schedule through mapKeyWord. The rounds read key[0] to
         * key[15] and the finish reads key[16] and key[17], so 18 words are needed.
         */
        private val keySchedule: IntArray = intArrayOf()

        // Decodes pairs of ints into four chars each with a 16-round block cipher over the key schedule.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the returned length can be at most data.size *
            // 2.
            val chars = CharArray(data.size * 2)
            val source = keySchedule

            // The first pass only fixes the size of the working key.
            val sized = IntArray(source.size)
            var i = 0
            while (i < source.size) {
                sized[i] = mapKeyWord(source[i])
                i++
                val step = decryptCounter + 67
                decryptState = step % 128
            }
            val key = IntArray(sized.size)

            val step = decryptState + 121
            decryptCounter = step % 128
            val words = IntArray(source.size)
            var j = if (step % 2 != 0) 1 else 0
            while (j < source.size) {
                words[j] = mapKeyWord(source[j])
                j++
            }
            System.arraycopy(words, 0, key, 0, key.size)

            state.index = 0
            // Each pass reads data[state.index] and data[state.index + 1] and writes four chars.
            while (state.index < data.size) {
                val step1 = decryptCounter + 109
                decryptState = step1 % 128
                // Each int is split into its high and low 16-bit chars and then recombined, so
                // left and right equal the two input ints; for example, 0x00010002 gives chars 1
                // and 2 and left 65538.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(key)

                var round = 0
                while (round < 16) {
                    val step2 = decryptState + 37
                    decryptCounter = step2 % 128
                    // In each round, left is XORed with the round key and passed through
                    // roundFunction, a helper combines the result into next, and then the halves
                    // rotate.
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round += if (step2 % 2 != 0) 72 else 1
                }

                // The final swap undoes the last rotation, and then key[16] and key[17] are XORed
                // into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val pair = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKey(key)
                // The block for data indices i and i + 1 fills chars 2i through 2i + 3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                // Moves the state on to the next pair of ints.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars beyond length are dropped, and a length greater than data.size * 2 throws.
            out[0] = String(chars, 0, length)
        }

        // Passes one key word through a method looked up by reflection.
        private fun mapKeyWord(value: Int): Int {
            // The lookup is resolved once and cached under a fixed key. Its name comes from
            // buildName3 with seed 0, offset -1 and count 0, which gives a one-byte name.
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val offset = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName3(seed.toInt(), offset.toShort(), (offset + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes 1 - count * 3 bytes, starting from seed * 2 + 103 and subtracting nameBytes3
         * entries read from index offset + 5 onward. With count 0 the size is 1 and the loop
         * returns after the first byte.
         */
        private fun buildName3(seed: Int, offset: Short, count: Short, out: Array<Any?>) {
            var index = offset + 4
            var value = seed * 2 + 103
            val size = 1 - count * 3
            val source = nameBytes3
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = source[index]
                position = next
                value += -b
            }
        }
    }

    /**
     * readPrefix and readSuffix read these copies of the constructor values.
     */
    private val prefix: String = firstValue

    private val suffix: String = secondValue

    /**
     * With callStep at 0, step is 93, which is odd, so callTick becomes 93 and the suffix is
     * returned.
     */
    fun readSuffix(): String {
        val step = callStep + 93
        callTick = step % 128
        val str = suffix
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return str
    }

    /**
     * With callStep at 0, callTick becomes 117 and step becomes 124, which is even, so callStep
     * ends at 124 and the prefix is returned.
     */
    fun readPrefix(): String {
        callTick = (callStep + 117) % 128
        val str = prefix
        val step = callTick + 7
        callStep = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return str
    }

    private val f: String = firstValue

    private val s: String = secondValue

    /**
     * With flowCounter at 0, step is 55, which is odd, so flowState becomes 55 and f is returned.
     */
    fun first(): String {
        val step = flowCounter + 55
        flowState = step % 128
        val value = f
        if (step % 2 == 0) {
            val trap = 93 / 0
        }
        return value
    }

    /**
     * With flowState at 1, step is 88, which is even, so flowCounter becomes 88 and s is returned.
     */
    fun second(): String {
        val step = flowState + 87
        flowCounter = step % 128
        val value = s
        if (step % 2 != 0) {
            val trap = 90 / 0
        }
        return value
    }
}
