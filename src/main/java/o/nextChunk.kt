/*
 * Declares value-style types whose text forms are rebuilt at run time from packed tables instead
 * of stored as literals. ListEntry keeps a list and a flag, EncodedKind is a singleton decoded
 * through a 16-round block routine, and ActivityViewModelLazyKtviewModels2 and viewModels follow
 * the same pattern with their own decoders. Each decoder resolves helper methods by reflection on
 * first use and caches them in a method cache keyed by an int, so later calls skip the lookup.
 * Every group keeps companion-level counters that each call moves forward modulo 128, and their
 * parity selects which branch runs, so that state is shared by all instances of a type.
 */
package o

import java.lang.reflect.Method

/**
 * Container for the nested Entry, Kind and IconCompatParcelizer groups; it declares no members of
 * its own.
 */
public interface nextChunk {
    /**
     * Entry values are also checkForMLKitDownloadError values; ListEntry is the only
     * implementation declared here.
     */
    public interface Entry : checkForMLKitDownloadError {

        /**
         * Both constructor values are private and read-only, so an instance is fixed after
         * construction. equals and hashCode are built from items and flag, and toString wraps both
         * with decoded text.
         */
        public class ListEntry(private val items: List<bindNoCanButton>, private val flag: Boolean) : Entry {
            private companion object {
                // Builds a name from the payload bytes, one byte per char.
                private fun unpackName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
                    val bs: ByteArray? = payload
                    // i1 is the running byte value; each later byte adds the next payload entry to
                    // the one before.
                    var i1 = 111 - i
                    // i2 is pre-incremented at the top of the loop, so the first payload read is
                    // at index 4 - 4*b. For b = 0 that read is payload[4].
                    var i2 = 3 - (b * 4)
                    val i3 = 1 - (b1 * 2)
                    val bs1 = ByteArray(i3)
                    var i4: Int
                    // When payload is absent, the start value is reset from the length and the
                    // index instead of from i.
                    if (bs == null) {
                        i4 = 0
                        i1 = i3 + i2
                    } else {
                        i4 = 0
                    }
                    while (true) {
                        i2++
                        val i5 = i4 + 1
                        // The byte is written before the end check, so a one-byte result never
                        // reads payload.
                        bs1[i4] = i1.toByte()
                        if (i5 == i3) {
                            // ISO_8859_1 maps each byte to exactly one char, so the string length
                            // equals i3 and negative bytes become chars 128 to 255.
                            out[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        i4 = i5
                        // Runs only after the end check, so the payload index read grows by one
                        // per extra output byte.
                        i1 += bs!![i2]
                    }
                }

                // Rebuilds a string from the char table; offsets hold start, count, trim and shift.
                private fun decode(reversed: Boolean, mask: ByteArray?, offsets: IntArray, out: Array<Any?>) {
                    // The cursor's index serves as the loop counter in every pass below, and the
                    // reflected helper in the mask pass moves it.
                    val error = DecodeCursor()
                    // offsets must hold at least four entries: start, count and two more values.
                    // The third is subtracted in the trim pass, and the fourth is the
                    // left-rotation amount.
                    val start = offsets[0]
                    val count = offsets[1]
                    val trim = offsets[2]
                    val shift = offsets[3]
                    var chars: CharArray? = charTable
                    // When a table is present, every char is first mapped through a reflected
                    // Int-to-Char helper. Only the local copy is replaced; the charTable field is
                    // never reassigned here.
                    if (chars != null) {
                        // Advances the shared counter pair; later parity checks read these values.
                        counterHigh = (counterLow + 77) % 128
                        val src = chars!!
                        val n = src.size
                        val cs = CharArray(n)
                        var i5 = 0
                        while (i5 < n) {
                            val c = src[i5]
                            val charValue: Char
                            try {
                                val os1: Array<Any?> = arrayOf(c.code)
                                // Looks up the cached Method first. On a miss it resolves the
                                // class, builds the method name with unpackName and stores the
                                // result, so reflection lookup happens once per key.
                                var o1 = ReflectCache.methodCache.get(26989468)
                                if (o1 == null) {
                                    val c1 = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    unpackName(b.toInt(), b1, b1, os2)
                                    // The helper takes one primitive int; the char code is boxed
                                    // into os1 for invoke.
                                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectCache.methodCache.put(26989468, o1)
                                }
                                charValue = (o1 as Method).invoke(null, *os1) as Char
                            } catch (e1: Throwable) {
                                // Reflection wraps a helper's exception, so the cause is rethrown
                                // to surface the helper's own error. If there is no cause, the
                                // wrapper itself is thrown.
                                throw e1.cause ?: throw e1
                            }
                            cs[i5] = charValue
                            ++i5
                        }
                        chars = cs
                    }
                    // Takes count chars from position start of the mapped table; start + count
                    // must not exceed the table size.
                    val buf = CharArray(count)
                    System.arraycopy(chars!!, start, buf, 0, count)

                    val buf1: CharArray
                    // With a mask, each position goes through one of two reflected (Int,
                    // Int)-to-Char helpers, picked by whether its mask byte equals 1. The second
                    // argument is the previous output char, so each output depends on the one
                    // before it.
                    if (mask != null) {
                        buf1 = CharArray(count)
                        // The chain starts from char code 0 for the first position.
                        var c = 0.toChar()
                        error.index = 0
                        while (true) {
                            if (error.index >= count) break
                            if (mask[error.index].toInt() == 1) {
                                val read1 = error.index
                                val c1 = buf[error.index]
                                val charValue: Char
                                try {
                                    val os1 = arrayOfNulls<Any>(2)
                                    os1[1] = c.code
                                    os1[0] = c1.code
                                    var o1 = ReflectCache.methodCache.get(1317125068)
                                    if (o1 == null) {
                                        val c2 = ReflectCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        // The method name is built from this byte and its value
                                        // minus 4.
                                        val b: Byte = payload.size.toByte()
                                        val b1: Byte = (b - 4).toByte()
                                        val os2 = arrayOfNulls<Any>(1)
                                        unpackName(b.toInt(), b1, b1, os2)
                                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectCache.methodCache.put(1317125068, o1)
                                    }
                                    charValue = (o1 as Method).invoke(null, *os1) as Char
                                } catch (e2: Throwable) {
                                    throw e2.cause ?: throw e2
                                }
                                buf1[read1] = charValue
                            } else {
                                try {
                                    val read1 = error.index
                                    val c1 = buf[error.index]
                                    val charValue: Char
                                    try {
                                        val os1 = arrayOfNulls<Any>(2)
                                        os1[1] = c.code
                                        os1[0] = c1.code
                                        var o1 = ReflectCache.methodCache.get(253592377)
                                        if (o1 == null) {
                                            val c2 = ReflectCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            // payloadKey 55 masked with 0xb gives 3, and b1
                                            // becomes 0, so the method name has length 1 and reads
                                            // no payload.
                                            val b: Byte = (payloadKey and 0xb).toByte()
                                            val b1: Byte = (b - 3).toByte()
                                            val os2 = arrayOfNulls<Any>(1)
                                            unpackName(b.toInt(), b1, b1, os2)
                                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectCache.methodCache.put(253592377, o1)
                                        }
                                        charValue = (o1 as Method).invoke(null, *os1) as Char
                                    } catch (e2: Throwable) {
                                        throw e2.cause ?: throw e2
                                    }
                                    buf1[read1] = charValue
                                } catch (undeclared: Exception) {
                                    throw undeclared
                                }
                            }
                            // Keeps this output char as the chained input for the next position.
                            c = buf1[error.index]
                            // The reflected helper advances the cursor.
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = error
                                os1[0] = error
                                // The loop has no increment of its own; it ends only because this
                                // reflected call moves error.index forward.
                                var o1 = ReflectCache.methodCache.get(-1571968791)
                                if (o1 == null) {
                                    o1 = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectCache.methodCache.put(-1571968791, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e2: Throwable) {
                                throw e2.cause ?: throw e2
                            }
                        }
                    } else {
                        // Without a mask the copied slice is used as is, and later passes modify
                        // the same array.
                        buf1 = buf
                    }

                    // Rotates left by shift, which must not exceed count. Example: count 5, shift
                    // 2, "abcde": the first two chars move to the end, then the other three move
                    // to the front, giving "cdeab".
                    if (shift > 0) {
                        val buf2 = CharArray(count)
                        System.arraycopy(buf1, 0, buf2, 0, count)
                        System.arraycopy(buf2, 0, buf1, count - shift, shift)
                        System.arraycopy(buf2, shift, buf1, 0, count - shift)
                    }

                    // The reversed flag selects a reversed copy; otherwise buf1 passes through
                    // unchanged.
                    val buf2 = if (reversed) {
                        val i4 = counterHigh + 89
                        counterLow = i4 % 128
                        val buf2 = CharArray(count)
                        // The starting index depends on the parity of the counter: 0 when
                        // counterHigh + 89 is odd, 1 when it is even.
                        error.index = if (i4 % 2 == 0) 1 else 0
                        while (error.index < count) {
                            val i5 = counterHigh + 91
                            counterLow = i5 % 128
                            if (i5 % 2 == 0) {
                                val read1 = error.index
                                buf2[read1] = buf1[(count shl error.index) * 0]
                                error.index /= 0
                            } else {
                                // On this branch the copy mirrors the input. Example: count 3,
                                // "abc" becomes "cba".
                                buf2[error.index] = buf1[count - error.index - 1]
                                error.index++
                            }
                        }
                        buf2
                    } else buf1

                    // Subtracts offsets[2] from every char code in place. Example: trim 4 turns
                    // 'e' (101) into 'a' (97).
                    if (trim > 0) {
                        error.index = 0
                        while (error.index < count) {
                            val i4 = counterHigh + 17
                            counterLow = i4 % 128
                            if (i4 % 2 == 0) {}
                            buf2[error.index] = (buf2[error.index].code - offsets[2]).toChar()
                            error.index++
                        }
                    }

                    // The caller reads the decoded string from out[0], because the method returns
                    // nothing.
                    out[0] = String(buf2)
                }

                /**
                 * Byte source that unpackName reads to build method names.
                 */
                private val payload: ByteArray = ByteArray(0)
                /**
                 * Combined with 0xb to choose the name-building inputs for one of the mask
                 * helpers.
                 */
                private val payloadKey: Int = 55
                /**
                 * counterHigh and counterLow form the companion-wide counter pair that decode
                 * updates.
                 */
                private var counterHigh: Int = 0
                private var counterLow: Int = 1
                /**
                 * stateIndex and tempIndex are shared by all ListEntry instances; every public
                 * method moves one of them forward modulo 128.
                 */
                private var stateIndex: Int = 0
                private var tempIndex: Int = 1
                /**
                 * Source table for decode; when it is present, each call maps it char by char
                 * before slicing.
                 */
                private var charTable: CharArray? = CharArray(0)
            }

            /**
             * Produces first piece + items + second piece + flag + third piece. Each piece is
             * decoded with different options: a mask and no reversal, reversal with no mask, then
             * a single-byte mask of 1. The list and flag are appended with their own toString
             * forms.
             */
            public override fun toString(): String {
                val list = items
                val z = flag
                val bs = byteArrayOf()
                val ints = intArrayOf()
                val os = arrayOfNulls<Any>(1)
                decode(false, bs, ints, os)
                // intern() returns the canonical pooled instance of each decoded piece.
                val s = (os[0] as String).intern()
                val builder = StringBuilder(s).append(list)
                val is1 = intArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decode(true, null, is1, os1)
                val builder1 = builder.append((os1[0] as String).intern()).append(z)
                val bs1 = byteArrayOf(1)
                val is2 = intArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decode(false, bs1, is2, os2)
                val s1 = builder1.append((os2[0] as String).intern()).toString()
                // The counters move after the string is built, so the returned text does not
                // depend on this branch.
                val i = tempIndex + 13
                stateIndex = i % 128
                if (i % 2 != 0) {}
                return s1
            }

            public fun getFlag(): Boolean {
                // Moves the shared counter before the field is read; the returned value is always
                // the stored flag.
                val i1 = stateIndex + 123
                tempIndex = i1 % 128
                val z = flag
                if (i1 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return z
            }

            public override fun hashCode(): Int {
                val i = tempIndex + 69
                stateIndex = i % 128
                // On the even branch this is the usual 31-based combination. Example: items hash
                // 10 and flag true (Boolean hash 1231) give 310 + 1231 = 1541. The odd branch
                // combines them with division and a shift.
                return if (i % 2 != 0) items.hashCode() / 121 shr flag.hashCode() else items.hashCode() * 31 + flag.hashCode()
            }

            public fun getItems(): List<bindNoCanButton> {
                // Same counter step as getFlag, but with its own offset; the stored list reference
                // itself is returned.
                val i = stateIndex + 121
                tempIndex = i % 128
                val list = items
                if (i % 2 == 0) {
                    val i1 = 41 / 0
                }
                return list
            }

            public override fun equals(other: Any?): Boolean {
                var z = true
                val i = tempIndex + 51
                stateIndex = i % 128
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                    // The same instance is equal to itself before any field is compared.
                    if (this === other) {
                        return z
                    }
                } else {
                    if (this === other) {
                        return z
                    }
                }

                // For a type other than ListEntry, the result follows a parity check on the shared
                // counter instead of a field comparison.
                if (other !is Entry.ListEntry) {
                    val i1 = stateIndex + 77
                    tempIndex = i1 % 128
                    if (i1 % 2 != 0) {
                        z = false
                    }
                } else {
                    // ListEntry values compare items first and flag second; a mismatch in either
                    // makes the result false.
                    if (items != other.items) {
                        z = false
                    } else if (flag != other.flag) {
                        z = false
                    } else {
                        val i1 = tempIndex + 67
                        stateIndex = i1 % 128
                        if (i1 % 2 != 0) {}
                    }
                }
                return z
            }
        }
    }

    interface Kind : OnDeviceValidationTransformer {

        /**
         * Singleton kind whose text form is decoded at run time from a block-encoded
         * int table, using round keys and methods resolved by reflection.
         */
        object EncodedKind : Kind {
            /**
             * Key table that decode reads; init fills it through initKeyTable before any decode
             * runs.
             */
            private var keyTable: IntArray? = null
            /**
             * Delta bytes that decodeName reads to build method names.
             */
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 7
            /**
             * decodeState and decodeCounter are stepped inside decode; flowState and flowCounter
             * are stepped by toString, hashCode and equals.
             */
            private var decodeState = 0
            private var decodeCounter = 1
            private var flowState = 0
            private var flowCounter = 1

            init {
                // Must run before the first toString, because decode needs keyTable to be non-null
                // for its round keys.
                initKeyTable()
                val next = flowCounter + 95
                flowState = next % 128
            }

            /**
             * input is read two ints per block, so its size must be even. Each block yields four
             * chars into out, which holds twice as many chars as input has ints, and length chars
             * of out form the result.
             */
            private fun decode(input: IntArray, length: Int, output: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                val out = CharArray(input.size * 2)

                var table = keyTable
                // Every table entry passes through a reflected Int-to-Int helper; the transformed
                // copy only sets the size of the round-key array.
                if (table != null) {
                    val transformed = IntArray(table.size)
                    for (index in table.indices) {
                        val entry = table[index]
                        val value = try {
                            var method = ReflectionRegistry.methodCache[-1907295932]
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                    }
                    table = transformed
                }

                // roundKeys needs at least 18 entries: 16 per-round keys plus indexes 16 and 17
                // for the final step.
                val roundKeys = IntArray(table!!.size)
                // The keys are rebuilt from keyTable itself through the same cached helper, and
                // this second result fills roundKeys.
                val source = keyTable
                val keys: IntArray?
                if (source == null) {
                    keys = source
                } else {
                    keys = IntArray(source.size)
                    for (index in source.indices) {
                        val entry = source[index]
                        val value = try {
                            var method = ReflectionRegistry.methodCache[-1907295932]
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zero, zero.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keys[index] = value
                    }
                }
                System.arraycopy(keys, 0, roundKeys, 0, roundKeys.size)

                state.position = 0
                while (state.position < input.size) {
                    val step = decodeState + 89
                    decodeCounter = step % 128

                    // Splits two ints into four 16-bit chars, high half first. Recombining them
                    // below gives left equal to input[position] and right equal to input[position
                    // + 1].
                    block[0] = (input[state.position] shr 16).toChar()
                    block[1] = input[state.position].toChar()
                    block[2] = (input[state.position + 1] shr 16).toChar()
                    block[3] = input[state.position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The round keys pass through CipherState.mixKeys before the rounds and again
                    // after the block is rebuilt.
                    CipherState.mixKeys(roundKeys)

                    // 16 rounds, each mixing the left half through a reflectively resolved function
                    for (round in 0 until 16) {
                        val roundStep = decodeCounter + 47
                        decodeState = roundStep % 128
                        // Feistel step: left is keyed with this round's key, passed through
                        // CipherState.round, and the reflected helper combines that with the
                        // state. Its result becomes the new right, and the old right becomes left.
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.round(state.left)
                        val value = try {
                            var method = ReflectionRegistry.methodCache[-1961624268]
                            if (method == null) {
                                method = (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionRegistry.methodCache.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                    }

                    // Undoes the swap left by the last round, then combines both halves with the
                    // two final keys, right with roundKeys[16] and left with roundKeys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]

                    // ushr keeps the sign bit out of the high half, so each char holds exactly 16
                    // bits of the halves.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.mixKeys(roundKeys)

                    // Writes at position * 2. Because each block reads two ints from position,
                    // consecutive blocks fill disjoint four-char runs only when position advances
                    // by two.
                    out[state.position * 2] = block[0]
                    out[state.position * 2 + 1] = block[1]
                    out[state.position * 2 + 2] = block[2]
                    out[state.position * 2 + 3] = block[3]

                    try {
                        // The loop has no increment of its own; it depends on this reflected call
                        // to move state.position.
                        var method = ReflectionRegistry.methodCache[1839068945]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops any chars of the buffer that lie beyond length.
                output[0] = String(out, 0, length)
            }

            internal fun initKeyTable() {
                // Replaces the key table; decode reads it on every call.
                keyTable = intArrayOf()
            }

            override fun toString(): String {
                val first = flowState + 3
                flowCounter = first % 128
                val encoded = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The decoded text is cut to 17 chars.
                decode(encoded, 17, out)
                val text = (out[0] as String).intern()
                // Advances the flow counter again after decoding.
                val second = flowState + 117
                flowCounter = second % 128
                if (second % 2 == 0) {
                    throw NullPointerException()
                }
                return text
            }

            override fun hashCode(): Int {
                val first = flowState + 93
                flowCounter = first % 128
                val second = flowCounter + 59
                flowState = second % 128
                // A constant, which fits the singleton: it matches for every EncodedKind no matter
                // what the counters hold.
                return -1798495326
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = flowState + 73
                    flowCounter = step % 128
                    return true
                }
                // Any EncodedKind reference is equal, because only the one object exists; other
                // types are never equal.
                if (other !is EncodedKind) {
                    val step = flowState + 63
                    flowCounter = step % 128
                    return false
                }
                return true
            }

            private fun decodeName(b: Byte, b1: Byte, seed: Int, output: Array<Any?>) {
                // The name length comes from b (1 - 4*b), the delta start from b1 (3*b1 + 4), and
                // the first byte from seed (2*seed + 103). With all three zero the length is 1, so
                // the loop returns before it reads nameBytes.
                val length = 1 - b * 4
                val start = b1 * 3 + 4
                var value = seed * 2 + 103
                val source = nameBytes
                val bytes = ByteArray(length)
                val last = length - 1
                var pos: Int
                var index: Int
                if (source == null) {
                    pos = 0
                    index = start
                    index++
                    value = start + -value
                } else {
                    pos = 0
                    index = start
                }
                while (true) {
                    bytes[pos] = value.toByte()
                    val next = pos + 1
                    if (pos == last) {
                        // each byte becomes one char with a zero high byte
                        output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each later byte is the previous one minus the next delta, read forward from
                    // start.
                    val delta = source[index]
                    pos = next
                    index++
                    value += -delta
                }
            }
        }
    }

    interface IconCompatParcelizer : OnDeviceValidationTransformer {
        // Holds a single flag; its string form is decoded at runtime.
        class ActivityViewModelLazyKtviewModels2(
            enabled: Boolean
        ) : IconCompatParcelizer {
            /**
             * The single state that equality, hashing and text all reflect.
             */
            private val enabled: Boolean

            init {
                this.enabled = enabled
            }

            fun read(): Boolean {
                // Moves the companion counters; they are shared by every instance of this class.
                stateIndex = (nextIndex + 35) % 128
                val intrinsicValue: Boolean = this.enabled
                val step = nextIndex + 103
                stateIndex = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return intrinsicValue
            }

            override fun hashCode(): Int {
                stateIndex = (nextIndex + 125) % 128
                // Boolean hashing gives 1231 for true and 1237 for false, so only two hash values
                // occur.
                val intrinsicValue: Int = this.enabled.hashCode()
                val step = stateIndex + 97
                nextIndex = step % 128
                if (step % 2 == 0) {
                    val failure = 12 / 0
                }
                return intrinsicValue
            }

            override fun equals(obj: Any?): Boolean {
                // Counter step; it does not influence the comparison that follows.
                nextIndex = (stateIndex + 95) % 128
                var result = true
                if (this === obj) {
                    return result
                }
                if (obj !is nextChunk.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2) {
                    return false
                }
                val other: nextChunk.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2 =
                    obj as nextChunk.IconCompatParcelizer.ActivityViewModelLazyKtviewModels2
                // Two instances are equal exactly when their enabled flags match.
                if (this.enabled != other.enabled) {
                    nextIndex = (stateIndex + 31) % 128
                    result = false
                }
                return result
            }

            override fun toString(): String {
                val i = 1
                val intrinsicValue: Boolean = this.enabled
                val prefixBytes = byteArrayOf()
                val prefixOut = arrayOfNulls<Any>(1)
                // Both pieces use shift 127 and, while decodeBytes is true, take the byte path of
                // decode. The prefix comes from an empty array and the suffix from one byte.
                decode(null, 127, null, prefixBytes, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                // Result shape: prefix + enabled as "true" or "false" + suffix.
                val builder = StringBuilder(prefix).append(intrinsicValue)
                val suffixBytes = byteArrayOf(-110)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(null, 127, null, suffixBytes, suffixOut)
                val replace: String = builder.append((suffixOut[0] as String).intern()).toString()
                val step = nextIndex + 87
                stateIndex = step % 128
                // The parity of nextIndex + 87 picks the branch after the text is already built.
                when (if (step % 2 == 0) 0 else i) {
                    0 -> {}
                    else -> {
                        val size = (null as Array<Any>?)!!.size
                    }
                }
                return replace
            }

            companion object {
                /**
                 * Delta bytes read by buildKey when it builds method names.
                 */
                private val keyBytes = byteArrayOf()
                private val keyBase = 131
                private var flowState = 0
                private var flowStep = 1
                /**
                 * Passed through a reflected Int-to-Int helper on every decode call to produce the
                 * subtraction key.
                 */
                private var seedValue = (-1975575492)
                /**
                 * decodeBytes has priority: while it is true, bytes are decoded and codes and
                 * chars are ignored. The codes path runs only when decodeChars is false.
                 */
                private var decodeChars = true
                private var decodeBytes = true
                /**
                 * Table that maps each input value to an output char; it is remapped through a
                 * reflected helper on every call.
                 */
                private var charTable: CharArray? = charArrayOf()
                /**
                 * Counters shared by all instances, moved by read, hashCode, equals and toString.
                 */
                private var stateIndex = 0
                private var nextIndex = 1

                // Rebuilds a string from one of the code arrays using the mapped character table.
                private fun decode(
                    codes: IntArray?,
                    shift: Int,
                    chars: CharArray?,
                    bytes: ByteArray?,
                    out: Array<Any?>
                ) {
                    val cursor = DecodeCursor()
                    val source = charTable
                    val table: CharArray?
                    if (source != null) {
                        val length = source.size
                        val mappedTable = CharArray(length)
                        for (position in 0 until length) {
                            val c = source[position]
                            val mapped: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache.get(678113782)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val keyLength = keyBytes.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    // The name inputs come from the size of keyBytes and that size
                                    // minus 4.
                                    buildKey(0, keyLength.toInt(), (keyLength - 4).toByte(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mappedTable[position] = mapped
                        }
                        table = mappedTable
                    } else {
                        table = source
                    }
                    // The key is computed fresh on each call from seedValue, so a change to
                    // seedValue takes effect on the next decode.
                    val key: Int = try {
                        val args = arrayOf<Any?>(seedValue)
                        var method = ReflectionCache.methodCache.get(1899903855)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val zero: Byte = 0
                            val three = (zero + 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // buildKey with b = 0 yields a one-byte name, so no key bytes are
                            // read.
                            buildKey(zero, three.toInt(), (three - 3).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1899903855, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The inputs are read from the end, so output order is reversed. Each value
                    // picks a table char, adjusted by shift, and the key is then combined with it.
                    if (decodeBytes) {
                        cursor.size = bytes!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val step = flowStep + 9
                            flowState = step % 128
                            if (step % 2 != 0) {
                                result[cursor.index] =
                                    (table!![bytes[cursor.size - 1 + cursor.index].toInt() ushr shift].code * key).toChar()
                            } else {
                                result[cursor.index] =
                                    (table!![bytes[cursor.size - 1 - cursor.index].toInt() + shift].code - key).toChar()
                            }
                            // The byte and char paths move the cursor through the reflected step
                            // helper, while the codes path increments it directly.
                            advance(cursor)
                        }
                        out[0] = String(result)
                        return
                    }
                    if (!decodeChars) {
                        cursor.size = codes!!.size
                        val result = CharArray(cursor.size)
                        cursor.index = 0
                        while (cursor.index < cursor.size) {
                            val step = flowStep + 23
                            flowState = step % 128
                            // Example: codes [10, 20] with shift 5 give result[0] = table[15] -
                            // key and result[1] = table[5] - key.
                            result[cursor.index] =
                                (table!![codes[cursor.size - 1 - cursor.index] - shift].code - key).toChar()
                            cursor.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    // Reached when decodeBytes is false and decodeChars is true; then chars must
                    // be non-null.
                    cursor.size = chars!!.size
                    val result = CharArray(cursor.size)
                    cursor.index = 0
                    while (cursor.index < cursor.size) {
                        val step = flowState + 69
                        flowStep = step % 128
                        if (step % 2 == 0) {
                            result[cursor.index] =
                                (table!![chars[(cursor.size ushr 0) % cursor.index].code / shift].code shl key).toChar()
                        } else {
                            // Each source char's code minus shift indexes the table, read from the
                            // end of chars.
                            result[cursor.index] =
                                (table!![chars[cursor.size - 1 - cursor.index].code - shift].code - key).toChar()
                        }
                        advance(cursor)
                        val after = flowState + 3
                        flowStep = after % 128
                    }
                    val text = String(result)
                    val last = flowState + 35
                    flowStep = last % 128
                    if (last % 2 == 0) {
                        val failure = 48 / 0
                        out[0] = text
                    } else {
                        out[0] = text
                    }
                }

                // Moves the cursor on through the reflectively resolved step method.
                private fun advance(cursor: DecodeCursor) {
                    // The cursor is passed as both arguments; the loops that call this depend on
                    // it to change cursor.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKey(zero, zero.toInt(), zero, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a method name from the key bytes.
                private fun buildKey(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
                    // The length comes from b (3*b + 1), the first byte from i (i + 97), and the
                    // delta start from b1 (4 - 4*b1). When b = 0 only one byte is produced.
                    var value = i + 97
                    val length = b * 3 + 1
                    val source = keyBytes
                    var pos = 4 - b1 * 4
                    val result = ByteArray(length)
                    var written: Int
                    if (source == null) {
                        written = 0
                        value += pos
                        pos++
                    } else {
                        written = 0
                    }
                    while (true) {
                        val next = written + 1
                        result[written] = value.toByte()
                        if (next == length) {
                            // ISO_8859_1 gives one char per byte, so the name length equals the
                            // byte count.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        // Each later byte is the previous one plus the next key byte.
                        val step = source[pos]
                        written = next
                        value += step
                        pos++
                    }
                }
            }
        }

        // Singleton whose toString() decodes its text from a char table through
        // reflectively resolved helper methods.
        class viewModels private constructor() : IconCompatParcelizer {

            override fun toString(): String {
                // Counter steps around the decode; the returned text comes only from decrypt.
                val step = slotCounter + 109
                slotIndex = step % 128
                if (step % 2 != 0) {
                }
                val out = arrayOfNulls<Any>(1)
                // Decodes 28 chars of the char table from offset 0, with the given key char.
                decrypt(28, '\u09ce', 0, out)
                val text = (out[0] as String).intern()
                val next = slotCounter + 25
                slotIndex = next % 128
                if (next % 2 != 0) {
                }
                return text
            }

            override fun hashCode(): Int {
                // The result is the constant 95220822, while the two parity checks move the
                // counters.
                val step = slotIndex + 81
                slotCounter = step % 128
                if (step % 2 == 0) {
                    // Deliberately dereferences null for this counter state.
                    val missing: Any? = null
                    missing!!.hashCode()
                }
                val next = slotCounter + 81
                slotIndex = next % 128
                if (next % 2 != 0) {
                    val fault = 26 / 0
                }
                return 95220822
            }

            override fun equals(other: Any?): Boolean {
                var result = false
                if (this === other) {
                    val step = slotCounter + 91
                    slotIndex = step % 128
                    if (step % 2 != 0) {
                    }
                    return true
                }
                // Every viewModels reference is equal to this one, since the private constructor
                // leaves the companion's instance as the only one.
                if (other is viewModels) {
                    return true
                }
                val step = slotCounter + 49
                slotIndex = step % 128
                // The result for a foreign object depends on the counter state.
                if (step % 2 != 0) {
                    result = true
                }
                return result
            }

            companion object {
                /**
                 * Filled by initData; decrypt reads it, so it must be set before the first
                 * toString.
                 */
                private lateinit var chars: CharArray
                /**
                 * Mixed into every decoded position by the 4-argument reflected helper.
                 */
                private var seedLong: Long = 0L
                private val keyBytes: ByteArray = byteArrayOf()
                private val mask: Int = 126
                private var stepA: Int = 0
                private var stepB: Int = 1
                /**
                 * Counters shared by the instance methods; stepA and stepB are stepped inside
                 * decrypt.
                 */
                private var slotIndex: Int = 0
                private var slotCounter: Int = 1

                @JvmField
                val ActivityViewModelLazyKt: viewModels

                init {
                    // initData runs before the instance is created, so chars is set before
                    // anything can call toString on the singleton.
                    initData()
                    ActivityViewModelLazyKt = viewModels()
                    val next = slotCounter + 19
                    slotIndex = next % 128
                    if (next % 2 == 0) {
                    }
                }

                // Decodes [length] chars of [chars] starting at [offset] and stores the text in out[0].
                private fun decrypt(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                    // The cursor field ActivityViewModelLazyKt is the loop index in both passes,
                    // and the reflected step helper moves it.
                    val cursor = getCom()
                    val values = LongArray(length)
                    cursor.ActivityViewModelLazyKt = 0
                    while (cursor.ActivityViewModelLazyKt < length) {
                        val slot = cursor.ActivityViewModelLazyKt
                        // Reads from offset onward; offset + length must fit within chars.
                        val source = chars[cursor.ActivityViewModelLazyKt + offset]
                        // Converts the char code to a Long through a reflected Int-to-Long helper.
                        val widened = try {
                            val args = arrayOf<Any?>(source.code)
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpack(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val position = cursor.ActivityViewModelLazyKt.toLong()
                        val seed = seedLong
                        // Combines the widened value, its position, seedLong and the key char code
                        // through a reflected 4-argument helper. The same char at two positions
                        // can therefore decode differently.
                        val mixed = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = seed
                            args[1] = position
                            args[0] = widened
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[slot] = mixed
                        // The loop has no increment of its own; this call advances the cursor.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // Same name-building call as the widening helper except for seed
                                // 1, so the two one-byte names differ.
                                unpack(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = stepA + 83
                        stepB = step % 128
                        if (step % 2 == 0) {
                        }
                    }
                    val decoded = CharArray(values.size)
                    cursor.ActivityViewModelLazyKt = 0
                    while (cursor.ActivityViewModelLazyKt < length) {
                        val step = stepA + 119
                        stepB = step % 128
                        // Keeps only the low 16 bits of each mixed Long as the output char.
                        decoded[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpack(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (step % 2 == 0) {
                            val fault = 42 / 0
                        }
                    }
                    out[0] = String(decoded)
                }

                internal fun initData() {
                    chars = charArrayOf()
                    // The long seed used by decrypt; it is set together with the char table so
                    // both are ready before decoding.
                    seedLong = 6689043697082469401L
                }

                // Builds a short string from [keyBytes] and stores it in out[0].
                private fun unpack(start: Int, length: Short, seed: Int, out: Array<Any?>) {
                    // The size comes from length (3*length + 1), the first byte from seed (4*seed
                    // + 112), and the delta start from start (4 - 4*start). Both callers pass
                    // length 0, so one byte is built and keyBytes is never read.
                    var value = seed * 4 + 112
                    val size = length * 3 + 1
                    val bytes = keyBytes
                    var index = 4 - start * 4
                    val result = ByteArray(size)
                    val last = size - 1
                    var position: Int
                    if (bytes == null) {
                        position = 0
                        value = last + -index
                        index++
                    } else {
                        position = 0
                    }
                    while (true) {
                        result[position] = value.toByte()
                        if (position == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        // Each later byte is the previous one minus the next key byte, read
                        // forward.
                        val delta = bytes[index]
                        position++
                        value += -delta
                        index++
                    }
                }
            }
        }
    
    }
}
