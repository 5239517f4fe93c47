/*
 * Wraps one String and exposes it through several accessors, while toString surrounds it with two
 * decoded pieces and equals and hashCode compare or hash that same wrapped text. The companion
 * holds routines that rebuild strings or member names from key tables, each resolving helper
 * methods reflectively by an integer id, caching them in a shared map and rethrowing the helper's
 * own exception. Shared mutable counters in the companion, advanced modulo 128 by the accessors
 * and decoders, pick branches, so whether equals or hashCode returns or throws depends on which
 * members ran before, and in what order, across every instance.
 */
package core

import java.lang.reflect.Method

/**
 * The wrapped text is fixed at construction; every accessor below returns this same reference,
 * whatever counters they touch on the way.
 */
class TextValue(private val value: String) {
    /**
     * Private, so only this class reaches these keys, counters and decoders; the vars are shared
     * by every instance.
     */
    private companion object {
        private val nameKey: ByteArray = byteArrayOf()

        private const val NAME_OFFSET: Int = 80

        /**
         * loopCounter and entryCounter are written only by decode, as (entryCounter + 41) % 128
         * and (loopCounter + 89) % 128, so both stay in 0..127.
         */
        private var loopCounter: Int = 0

        private var entryCounter: Int = 1

        /**
         * accessCounter and callCounter feed each other through toString, hashCode, text and
         * equals; from their start values of 0 and 1, a call to text() moves them to 68 and 99.
         */
        private var accessCounter: Int = 0

        private var callCounter: Int = 1

        /**
         * longKey, intKey and charKey only enter decode's per-character xor; because the final
         * toChar keeps the low 16 bits, only their low 16 bits can change the output, and since
         * none is reassigned here that term is the same for every character.
         */
        private var longKey: Long = -6891950187864652733L

        private var intKey: Int = 1657103114

        private var charKey: Char = '\u630a'

        // String cipher: mixes the key arrays through reflectively resolved helpers
        private fun decode(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // Works on copies, so the caller's key and seed arrays stay unchanged even though the
            // loop overwrites entries of both.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Only the first seed char is changed by mask and only key index 2 by offset; every
            // other entry starts as the caller passed it.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            // These writes only move the shared counters; nothing in the decoding reads them.
            val entry = entryCounter + 41
            loopCounter = entry % 128
            // state.index advances by exactly one per pass, at the end of the loop, so each input
            // char yields one output char and result has input's length.
            while (state.index < length) {
                val step = loopCounter + 89
                entryCounter = step % 128

                val first = try {
                    // Resolved once by id and then served from the shared cache; the first call
                    // also rebuilds the member name through decodeName.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        // b = 1 and b1 = 0 give decodeName a size of 0*2 + 1 = 1, so it returns a
                        // one-character name without reading nameKey.
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, while errors with
                    // no cause, such as a failed lookup or cast, propagate as they are.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The seed char is chosen by index % 4, so indexes 0, 4, 8 and so on reuse
                // seedCopy[0]; the largest product, 65535 * 32718 = 2144174130, still fits in an
                // Int.
                val mixed = seedCopy[state.index % 4].code * 32718
                // first comes from the helper above and must be a valid index into keyCopy.
                val firstKeyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, firstKeyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondMixed = seedCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondMixed, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The combined char replaces keyCopy[second] and state.current replaces
                // seedCopy[second], so later characters depend on every earlier step and the order
                // of the four helper calls matters.
                keyCopy[second] = next
                seedCopy[second] = state.current
                // seedCopy[second] is read after the update above, so the freshly stored
                // state.current is what masks this input char.
                result[state.index] = ((input[state.index].code xor seedCopy[second].code).toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // out is a one-slot array used as an output parameter, as in the other routines here.
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the name key
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // Reads nameKey from index 4 - s*2 and builds b1*2 + 1 bytes; each byte after the
            // first is the previous one plus the next key byte, wrapped by toByte.
            var position = 4 - s * 2
            val key = nameKey
            val size = b1 * 2 + 1
            var current = 121 - b * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                // The check comes before the key read, so a one-byte name never touches nameKey.
                if (index == last) {
                    // java.lang.String(bytes, 0) is the hibyte constructor: each char gets high
                    // byte 0 and the byte as its low eight bits.
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                current += key[position]
                position++
                index = next
            }
        }

        private val secondHalfKey: Char = '\uada7';

        private val secondHalfMixKey: Char = '\ucb48';

        private val firstHalfKey: Char = '\u4c35';

        private val firstHalfMixKey: Char = '\u56c3';

        private val nameBytes: ByteArray = byteArrayOf();

        private const val KEY_MASK = -0x41e128acb50fccf8L;

        // Decodes the chars in pairs over 16 rounds; each half-round is computed by a reflectively loaded method.
        fun decodeChars(encoded: CharArray, length: Int, dest: Array<Any?>) {
            val st = DecodeState();
            // res has encoded's full length; only its first length chars become the result at the
            // end, so length must not exceed encoded.size.
            var res = CharArray(encoded.size);
            st.index = 0;
            val chunk = CharArray(2);
            // Reads encoded in pairs at st.index and st.index + 1, so an odd-length array reads
            // past its end on the last pair; st.index moves only through the reflective call
            // below, so the loop ends only if that call advances it.
            while (st.index < encoded.size) {
                chunk[0] = encoded[st.index];
                chunk[1] = encoded[st.index + 1];
                // keyVal1 drops by 40503 after each round, 58224, 17721, -22782 and so on, giving
                // 16 values in all.
                var keyVal1 = 58224;
                for (i in 0 until 16) {
                    // toChar keeps only the low 16 bits of firstHalfKey xor KEY_MASK, so only the
                    // low 16 bits of KEY_MASK affect this key.
                    val temp1 = (chunk[0].code + keyVal1) xor ((chunk[0].code shl 4) + (firstHalfKey.code.toLong() xor KEY_MASK).toInt().toChar().code);
                    val temp2 = chunk[0].code ushr 5;
                    val temp3 = chunk[1];
                    try {
                        // The helper takes the other half, this half's two mixed values and a mix
                        // key, and returns the new second half; the step below reuses the same
                        // cached helper with the halves swapped.
                        val args = arrayOf<Any?>(temp3.code, temp1, temp2, firstHalfMixKey.code);
                        var method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        chunk[1] = (method as Method).invoke(null, *args) as Char;
                    } catch (e: Throwable) {
                        throw e.cause ?: e;
                    }
                    // Uses the second half just written, so the two half-steps of a round cannot
                    // be reordered.
                    val temp4 = (chunk[1].code + keyVal1) xor ((chunk[1].code shl 4) + (secondHalfKey.code.toLong() xor KEY_MASK).toInt().toChar().code);
                    val temp5 = chunk[1].code ushr 5;
                    val temp6 = chunk[0];
                    try {
                        val args = arrayOf<Any?>(temp6.code, temp4, temp5, secondHalfMixKey.code);
                        var method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        chunk[0] = (method as Method).invoke(null, *args) as Char;
                    } catch (e: Throwable) {
                        throw e.cause ?: e;
                    }
                    keyVal1 -= 40503;
                }
                // Both halves are written back at the pair's own positions before the index moves
                // on.
                res[st.index] = chunk[0];
                res[st.index + 1] = chunk[1];
                // Advances the decode position through a reflectively loaded method.
                try {
                    val args = arrayOf<Any?>(st, st);
                    var method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>;
                        val zero: Byte = 0;
                        val nameOut = arrayOfNulls<Any>(1);
                        // All-zero arguments give decodeBytes a size of 1 - 0*4 = 1, a single-byte
                        // name built without reading nameBytes.
                        decodeBytes(zero, zero, zero.toInt(), nameOut);
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    (method as Method).invoke(null, *args);
                } catch (e: Throwable) {
                    throw e.cause ?: e;
                }
            }
            // Keeps the first length chars and drops anything past them.
            dest[0] = String(res, 0, length);
        }

        // Builds a method name from the byte table.
        fun decodeBytes(count: Byte, offset: Byte, seed: Int, dest: Array<Any?>) {
            // A count of 0 gives size 1 and each step of -1 adds four bytes (-1 gives 5); a
            // positive count makes the size negative and the ByteArray constructor throws
            // NegativeArraySizeException.
            val size = 1 - count * 4;
            var idx = -1;
            var j = 4 - offset * 3;
            val data = nameBytes;
            var k = seed * 2 + 72;
            val output = ByteArray(size);
            val i = size - 1;
            if (data == null) {
                j++;
                k += -i;
            }
            // idx starts at -1 and is bumped before each write; each byte after the first is the
            // previous value minus the next table byte, read from index 4 - offset*3 on.
            while (true) {
                idx++;
                output[idx] = k.toByte();
                if (idx == i) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value.
                    dest[0] = String(output, Charsets.ISO_8859_1);
                    return;
                }
                val current = data[j];
                j++;
                k += -current;
            }
        }

        private val key: Long = 2557604781727538579L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decode(chars: CharArray, count: Int, out: Array<Any?>) {
            val state = MRTDData()
            // The buffer's first four chars act as a key: decoding starts at position 4, each
            // later char is mixed with buffer[position % 4], and indexes 0 to 3 are never
            // overwritten.
            val buffer = MRTDData.expand(key xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.position = 4
            while (state.position < buffer.size) {
                // offset is the char's place in the result, so buffer index 6 is result index 2;
                // it goes to the helper with the mixed value and key.
                state.offset = state.position - 4
                val index = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded: Char = try {
                    var method = CallSiteCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (CallSiteCache.lookup('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        CallSiteCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                // The position moves only through this helper, called with state twice, so the
                // loop ends only if it advances state.position.
                try {
                    var method = CallSiteCache.methods.get(-551961777)
                    if (method == null) {
                        method = (CallSiteCache.lookup('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CallSiteCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key chars; a buffer of exactly four chars yields an empty
            // string.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Round keys of the string cipher
        private const val KEY_0: Char = '\ue807'

        private const val KEY_1: Char = '\u69fb'

        private const val KEY_2: Char = '\ufb4f'

        private const val KEY_3: Char = '\u9fe1'

        // 0xbe1ed7534af03308
        private const val KEY_MASK4: Long = -0x41e128acb50fccf8L

        /**
         * decodeBytes4 reads this with !! whenever a name needs more than one byte.
         */
        private val keyBytes: ByteArray? = byteArrayOf()

        // Decrypts the chars pairwise over 16 rounds; each half step runs through a reflectively resolved helper.
        private fun decodeString(data: CharArray, length: Int): String {
            val cursor = DecodeCursor()
            // output has the full data length; only its first length chars are returned.
            val output = CharArray(data.size)
            cursor.position = 0
            val chars = CharArray(2)
            while (cursor.position < data.size) {
                chars[0] = data[cursor.position]
                chars[1] = data[cursor.position + 1]
                // Same schedule as decodeChars, with sum starting at 58224 and dropping by 40503
                // over 16 rounds; KEY_2 and KEY_3 drive the first half-step and KEY_0 and KEY_1
                // the second.
                var sum = 58224
                for (round in 0 until 16) {
                    // The old second half is captured before chars[1] is overwritten, since the
                    // helper needs it as input.
                    val second = chars[1]
                    val mixedSecond = (chars[0].code + sum) xor
                        ((chars[0].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK4).toInt().toChar().code)
                    val shiftedSecond = chars[0].code ushr 5
                    chars[1] = try {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, mixedSecond, shiftedSecond, KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // chars[1] already holds its new value here, so this half-step depends on the
                    // first.
                    val first = chars[0]
                    val mixedFirst = (chars[1].code + sum) xor
                        ((chars[1].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK4).toInt().toChar().code)
                    val shiftedFirst = chars[1].code ushr 5
                    chars[0] = try {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, mixedFirst, shiftedFirst, KEY_1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                output[cursor.position] = chars[0]
                output[cursor.position + 1] = chars[1]
                // The cursor advance goes through the cached helper; the loop relies on it to move
                // position past the pair just written.
                try {
                    var method = ReflectionRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val outDest = arrayOfNulls<Any>(1)
                        // Zero start, length and seed give decodeBytes4 a size of 1 - 0*2 = 1, so
                        // the name is a single byte and keyBytes is not read.
                        decodeBytes4(0, 0, 0, outDest)
                        method = (ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(outDest[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        /**
         * size is 1 - length*2, so length 0 gives one byte and -1 gives three; keyBytes is read
         * from start*3 + 4 on, and each byte is added to y, wrapped by toByte.
         */
        private fun decodeBytes4(start: Int, length: Int, seed: Short, outDest: Array<Any?>) {
            var y: Int = seed * 4 + 72
            val tempBuffer = keyBytes
            val size = 1 - length * 2
            val offset = start * 3 + 4
            val tempBuffer2 = ByteArray(size)
            var index = 0
            var count = offset
            if (tempBuffer == null) {
                count++
                y += offset
            }
            while (true) {
                val next = index + 1
                tempBuffer2[index] = y.toByte()
                // Checked before reading keyBytes, so no byte past those the name needs is read.
                if (next == size) {
                    outDest[0] = String(tempBuffer2, Charsets.ISO_8859_1)
                    return
                }
                val step = tempBuffer!![count]
                index = next
                count++
                y += step
            }
        }

        private const val methodNameSeed: Int = 45

        private val methodNameData = byteArrayOf()

        private val encodedChars = charArrayOf()

        private const val key5: Long = 760142420936424614L

        // Decodes `length` chars of encodedChars, starting at `offset`, through reflectively loaded helpers
        private fun decodeText(length: Int, keyChar: Char, offset: Int): String {
            val counter = IndexCounter()
            // The first pass holds decoded codes as Long and the second turns them into chars,
            // with toInt().toChar() keeping each value's low 16 bits.
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                // Reads encodedChars from offset on, so offset + length must not exceed its size.
                val ch = encodedChars[counter.index + offset]
                val mixed = try {
                    var method = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // methodName(0, 0, 0) yields a one-byte name, since its length is 0*4 + 1
                        // = 1.
                        method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                val decoded = try {
                    var method = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, key5, keyChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // advance is the only step that changes counter.index, so it must move it forward
                // or this loop never ends.
                advance(counter)
            }
            val chars = CharArray(values.size)
            // Reset before the second pass, which walks the same indexes.
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Moves the counter to the next position
        private fun advance(counter: IndexCounter) {
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    // 45 and 3 is 1, and (1 - 1).toByte() is 0, so methodName gets (1, 0, 0):
                    // length 0*4 + 1 = 1, a one-byte name that reads no table data.
                    val first = methodNameSeed and 3
                    val second = (first - 1).toByte().toInt()
                    method = type.getMethod(methodName(first, second, second), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from methodNameData
        private fun methodName(first: Int, second: Int, third: Int): String {
            var value = first * 4 + 112
            val data = methodNameData
            // second 0 gives one byte and 1 gives five; a negative second makes the length
            // negative and the ByteArray constructor throws.
            val length = second * 4 + 1
            // position is bumped once before the loop, so the first data byte read is at 4 -
            // third*4, index 4 when third is 0; each read byte is added to value.
            var position = 3 - third * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            bytes[index] = value.toByte()
            position++
            while (index != last) {
                value += data[position]
                index++
                bytes[index] = value.toByte()
                position++
            }
            // Masking with 0xff turns each signed byte into a char in 0..255, the same mapping as
            // ISO_8859_1.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }

        private val byteTable = byteArrayOf(
        )

        private val keyLength = 76

        private var shortTable: ShortArray? = null

        // Turn counters that select the branches below.
        private var stateA = 0

        private var stateB = 1

        private var counterA = 0

        private var counterB = 1

        /**
         * seedA and seedB are used in decode6 after xor with the same 64-bit constant and
         * truncation to Int, seedB is also passed as the length key, and seedC goes to the
         * first-char helper.
         */
        private const val seedA = -1119806707

        private const val seedB = -178376950

        private const val seedC = 1566101670

        /**
         * decode6 checks this for null to choose between the byte table and shortTable.
         */
        private var byteData: ByteArray? = byteArrayOf(
        )

        // Builds the name of a reflectively called method into out[0].
        private fun write(
            seed: Short,
            sizeKey: Byte,
            offset: Int,
            out: Array<Any?>,
        ) {
            // sizeKey 0 gives one byte and -1 gives three; index is bumped before each table read,
            // so the first byte read is at offset + 5.
            val size = 1 - sizeKey * 2
            var index = offset + 4
            var current = 110 - seed * 2
            val table: ByteArray? = byteTable
            val chars = ByteArray(size)
            var pos = 0
            if (table == null) {
                current = size + -index
            }
            while (true) {
                val next = pos + 1
                chars[pos] = current.toByte()
                index++
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                pos = next
                // Each later byte is the previous value minus the table byte, wrapped to a Byte
                // when stored.
                current += -step
            }
        }

        // Decodes a string from the tables into out[0].
        private fun decode6(
            key: Int,
            mask: Byte,
            start: Int,
            shift: Short,
            encodedLength: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val builder: StringBuilder = StringBuilder()
            // The first helper call maps encodedLength with seedB; its result is used directly as
            // the length unless it is -1, which switches to reading the length from byteData or
            // shortTable.
            val lengthKey = seedB
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSize = byteTable.size.toByte()
                    val nameSeed = (nameSize - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable records that the -1 path was taken, and later decides whether the start
            // index gets a parity-based extra.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val turn = stateA + 53
                stateB = turn % 128
                var bytes: ByteArray? = byteData
                if (turn % 2 == 0) {
                    // Throws a NullPointerException on even turns.
                    (null as Any?)!!.hashCode()
                }
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    // Each table byte passes through the cached single-Int helper; the turn
                    // counters move on every byte but never change a value.
                    while (pos < size) {
                        val loopTurn = stateA + 63
                        stateB = loopTurn % 128
                        val raw = bytes[pos]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameSize = 3.toByte()
                                val nameSeed = (nameSize - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // nameSize 3 with nameSeed 0 gives write a size of 1 - 0*2 = 1, a
                                // one-byte name with no table reads.
                                write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[pos] = value
                        pos++
                        val nextTurn = stateA + 21
                        stateB = nextTurn % 128
                    }
                    val endTurn = stateB + 73
                    stateA = endTurn % 128
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteData
                    // A second call to the same cached helper, now with start and seedA, picks
                    // which byteData entry holds the length.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seedA
                        args[0] = start
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSize = byteTable.size.toByte()
                            val nameSeed = (nameSize - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and the seedB term are each xored with the same constant,
                    // added and cut to a Byte, so this length lies in -128..127 and anything at or
                    // below 0 ends with an empty result.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // With byteData null, the length comes from shortTable at the seedA-derived
                    // base plus start, cut to a Short.
                    length = ((shortTable!![(seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips all decoding, and out[0] gets the empty builder's
            // string.
            if (length > 0) {
                val base = (seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                val extra: Int
                if (fromTable != 0) {
                    val turn = stateB + 45
                    stateA = turn % 128
                    // On this path odd turns add 0 and even turns add 1; for example stateB 0
                    // gives turn 45, which is odd, so extra is 0.
                    extra = if (turn % 2 != 0) 0 else 1
                } else {
                    extra = 0
                }
                // The loop below reads the table with state.index--, walking it backwards from
                // where the first-char helper leaves the index.
                state.index = extra + base
                val seed = seedC
                // The helper gets state, key, seedC and the builder; its return is cast to
                // StringBuilder and receives state.current as the first char.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = key
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSize = 0.toByte()
                        val nameSeed = nameSize
                        val name = arrayOfNulls<Any>(1)
                        write(nameSize.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds a running sum, because each later char adds the previous char's
                // code.
                state.previous = state.current
                val bytes = byteData
                val decoded: ByteArray?
                if (bytes != null) {
                    val turn = stateA + 95
                    stateB = turn % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    var pos = if (turn % 2 == 0) 1 else 0
                    while (pos < size) {
                        decoded[pos] = (bytes[pos].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        pos++
                    }
                } else {
                    decoded = bytes
                }
                // useBytes only records whether byteData was non-null, which selects the table the
                // loop reads.
                val useBytes = if (decoded != null) 1 else 0
                state.position = 1
                // position counts from 1 because the first char is already appended, so a length
                // of n yields n chars in all.
                while (state.position < length) {
                    val turn = stateA + 57
                    stateB = turn % 128
                    if (turn % 2 == 0) {
                        // Throws an ArithmeticException on even turns.
                        64 / 0
                    }
                    if (useBytes != 0) {
                        // Each char is the table value xored with the constant, plus shift, cut to
                        // the table's width, then xored with mask and added to the previous char's
                        // code; for example a value of 3 after the xor, shift 2, mask 0 and
                        // previous code 100 give 105.
                        state.current = ((((byteData!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // An empty builder here means the length was 0 or less.
            out[0] = builder.toString()
        }

        /**
         * Used only by the instance decodeChars, where it is xored with a second constant to form
         * the mask applied to each mapped value.
         */
        private final val key7: Long = 4995716997676325142L

        /**
         * keySeed and 7 is 1, which decryptChars uses as the high argument when naming its combine
         * helper.
         */
        private val keySeed: Int = 89

        private val emptyKey: ByteArray = byteArrayOf()

        private var callCount: Int = 0

        private var callIndex: Int = 1

        private var readCounter: Int = 0

        private var nextIndex: Int = 1

        /**
         * longKey8, intKey8 and charKey form decryptChars' per-character xor term in the same way
         * longKey and intKey do in decode, and again only their low 16 bits reach the output.
         */
        private var longKey8: Long = 9091969481185780490L

        private var intKey8: Int = -97282237

        /**
         * Follows the same chain as decode with the longKey8 and intKey8 keys: it copies key and
         * table, changes key[0] by mask and table[2] by shift, then for each data char gets two
         * indexes from helpers, updates state, replaces tableCopy[second] and keyCopy[second], and
         * xors the char with keyCopy[second] and the key term.
         */
        private fun decryptChars(
            table: CharArray,
            shift: Int,
            data: CharArray,
            mask: Char,
            key: CharArray,
            result: Array<Any?>,
        ) {
            val state: DecoderState = DecoderState()
            val keyCopy: CharArray = CharArray(key.size)
            val tableCopy: CharArray = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length: Int = data.size
            val decoded: CharArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                callIndex = (callCount + 75) % 128
                val second: Int
                // All four helper calls share one try block, so a failure in any of them ends the
                // whole decode with the unwrapped cause.
                try {
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // All-zero arguments give decodeBytes8 a size of 1 - 0*3 = 1, a one-byte
                        // name.
                        decodeBytes8(low.toInt(), low.toInt(), low.toShort(), name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    val first = (indexMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    var updateMethod = ReflectionCache.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixed, tableChar.code)
                    val mixedSecond = keyCopy[second].code * 32718
                    val tableCharSecond = tableCopy[first]
                    var combineMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (combineMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        // keySeed and 7 is 1 and low is 0, so decodeBytes8 gets count 0 and again
                        // builds a one-byte name.
                        val high: Byte = (keySeed and 7).toByte()
                        val low: Byte = (high - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes8(high.toInt(), low.toInt(), low.toShort(), name)
                        combineMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1139470247, combineMethod)
                    }
                    val replaced = (combineMethod as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                    tableCopy[second] = replaced
                    // keyCopy[second] is overwritten before the xor below reads it, so
                    // state.value, not the old key char, masks this data char.
                    keyCopy[second] = state.value
                } catch (e: Throwable) {
                    // reflective failures surface with their underlying cause
                    throw e.cause ?: e
                }
                decoded[state.index] =
                    ((data[state.index].code xor keyCopy[second].code).toLong() xor
                            (longKey8 xor 0x7e2d2a1262c5630aL) xor
                            (intKey8.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                // One output char per data char; in this loop the index moves only here.
                state.index++
                callIndex = (callCount + 33) % 128
            }
            result[0] = String(decoded)
        }

        /**
         * size is 1 - count*3, so count 0 gives one byte and -1 gives four; each byte after the
         * first adds the next emptyKey byte, read from index 4 - second*3 on.
         */
        private fun decodeBytes8(first: Int, second: Int, count: Short, result: Array<Any?>) {
            val size: Int = 1 - count * 3
            val source: ByteArray = emptyKey
            var value: Int = first * 7 + 114
            var position: Int = 4 - second * 3
            val bytes: ByteArray = ByteArray(size)
            val last: Int = size - 1
            val index: Int
            if (source == null) {
                index = 0
                value = last + value
                position++
            } else {
                index = 0
            }
            var current: Int = index
            while (true) {
                bytes[current] = value.toByte()
                if (current == last) {
                    // each byte becomes the char with the same low eight bits
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current++
                value += source[position]
                position++
            }
        }

        private val keyBytes9 = byteArrayOf()

        private const val KEY_BASE = 100

        private var counterC = 0

        private var counterD = 1

        private var encodedChars9 = charArrayOf()

        private var decodeKey: Long = 5112352421666044387L

        // Decodes `count` characters of the encoded table, starting at `offset`, into out[0].
        @JvmStatic
        private fun decodeChars(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val loopIndex = LoopIndex()
            val codes = LongArray(count)
            loopIndex.value = 0
            while (loopIndex.value < count) {
                val next = counterC + 7
                counterD = next % 128
                val position = loopIndex.value
                // Reads encodedChars9 from offset on, so offset + count must fit within it.
                val encoded = encodedChars9[loopIndex.value + offset]
                val code = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // decodeName9(1, 0, 0) has length 1 - 0*3 = 1, so it returns one char
                        // without reading keyBytes9.
                        decodeName9(1, 0, 0.toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = loopIndex.value.toLong()
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, code, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = decoded
                // The index advances only through this helper; if it did not move loopIndex.value,
                // the loop would not end.
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(0, 0, 0.toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, loopIndex, loopIndex)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each decoded Long as a char.
            val chars = CharArray(codes.size)
            loopIndex.value = 0
            while (loopIndex.value < count) {
                chars[loopIndex.value] = codes[loopIndex.value].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(0, 0, 0.toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, loopIndex, loopIndex)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // counterC and counterD are turn counters kept in 0..127 and change no decoded
                // value.
                val next = counterD + 63
                counterC = next % 128
            }
            out[0] = String(chars)
        }

        // Builds a short name from the key bytes into out[0].
        @JvmStatic
        private fun decodeName9(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = keyBytes9
            var current = 116 - first * 4
            // source is bumped before each read, so the first keyBytes9 byte read is at 4 -
            // third*3; each later byte is the previous one minus it.
            var source = 3 - third * 3
            // second 0 gives one byte and -1 gives four; a positive second makes the length
            // negative and the ByteArray constructor throws.
            val length = 1 - second * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                current = last + -source
            }
            while (true) {
                result[position] = current.toByte()
                source++
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![source]
                position++
                current += -delta
            }
        }
    }

    /**
     * Builds prefix + value + suffix, with both pieces from decode and interned; at the end
     * accessCounter becomes (callCounter + 29) % 128, which is 30 from the initial callCounter of
     * 1.
     */
    override fun toString(): String {
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -622470653, charArrayOf('\ub6b9'), '\uc2ac', charArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = callCounter + 29
        accessCounter = counter % 128
        return result
    }

    /**
     * Returns value.hashCode() only when callCounter + 21 is even and takes the throwing branch on
     * odd sums; the initial callCounter of 1 gives 22, and after text() sets it to 99 the sum is
     * 120, so both return the hash. The sum modulo 128 also becomes accessCounter, which equals
     * and text read later.
     */
    override fun hashCode(): Int {
        val counter = callCounter + 21
        accessCounter = counter % 128
        val hashCode: Int
        when (if (counter % 2 != 0) 41 else 15) {
            15 -> hashCode = value.hashCode()
            else -> {
                hashCode = value.hashCode()
                // Throws ArithmeticException on this branch
                val trap = 72 / 0
            }
        }
        return hashCode
    }

    /**
     * Returns the wrapped value after two counter steps, accessCounter = (callCounter + 67) % 128
     * and then callCounter = (accessCounter + 31) % 128, so 1 becomes 68 and then 99.
     */
    fun text(): String {
        val counter = callCounter + 67
        accessCounter = counter % 128
        val value = this.value
        val next = accessCounter + 31
        callCounter = next % 128
        return value
    }

    /**
     * Before comparing, callCounter becomes (accessCounter + 15) % 128 and the method throws when
     * that sum is even; with accessCounter 0 the sum is 15, odd, so the normal path runs and the
     * same reference gives true at once.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        val counter = accessCounter + 15
        callCounter = counter % 128
        if (counter % 2 == 0) {
            // Throws ArithmeticException on this branch
            val trap = 65 / 0
            if (this === other) {
                return result
            }
        } else if (this === other) {
            return result
        }
        // For any other type, including null, callCounter becomes (accessCounter + 85) % 128 and a
        // NullPointerException is thrown when that sum is even; accessCounter 0 gives 85, odd, so
        // false is returned.
        if (other !is TextValue) {
            val next = accessCounter + 85
            callCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            result = false
        } else {
            // Equal text means equal objects, which matches hashCode hashing the same value.
            if (value != other.value) {
                result = false
            }
        }
        return result
    }

    /**
     * Reads the text property, which is initialized from value, so it returns the same string as
     * value() and text().
     */
    public fun getText(): String {
        val key = text;
        return key;
    }

    /**
     * Declared after getText but set during construction, before any method can run.
     */
    private val text = value

    fun value(): String = value

    /**
     * Advances counterA = (counterB + 65) % 128 and counterB = (counterA + 91) % 128, so 1 gives
     * 66 and then 29, and returns text unchanged.
     */
    fun asString(): String {
        val turn = counterB + 65
        counterA = turn % 128
        val value = text
        val nextTurn = counterA + 91
        counterB = nextTurn % 128
        return value
    }

    // Decodes an encoded string; the per-character transform and the index step are
    // methods looked up by reflection and cached by id.
    private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
      val state = DecodeState()
      // The seed travels only inside state, which is the seed input the per-character helper
      // receives.
      state.seed = seed
      val ls = LongArray(chars.size)
      state.index = 0
      while (state.index < chars.size) {
        val c: Int = state.index
        val mapped: Long = try {
          // The helper gets the char code and state twice and returns a Long for this position.
          val args = arrayOf<Any?>(chars[state.index].code, state, state)
          var method = ReflectionCache.methods.get(1402162071)
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1402162071, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The mask key7 xor the constant is the same for every char, so each mapped value gets the
        // same xor.
        ls[c] = mapped xor (key7 xor -0x11e10fedc38ae632L)
        // The index advance is delegated to a cached helper, so the loop ends only if that call
        // moves state.index.
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(-1754542114)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val cs2 = CharArray(ls.size)
      state.index = 0
      while (state.index < chars.size) {
        // Keeps the low 16 bits of each masked value as the output char.
        cs2[state.index] = ls[state.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = ReflectionCache.methods.get(-1754542114)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // concatToString builds the String and intern returns the pooled copy, so equal results
      // share one instance.
      out[0] = cs2.concatToString().intern()
    }
}
