/*
 * Declares two sealed families of event values nested in UiEvents: ImageEvent for image screens
 * and FlowEvent for flow state. Objects stand for events without a payload, and small classes wrap
 * a CircularImageView, a MessageType, a FlowStepsIndicatorView or a step. Each concrete type's
 * toString builds its text at run time by running a private decode routine over constant tables.
 * Decode resolves static helper methods by reflection through MethodCache on first use and keeps
 * them there under an integer key. Each concrete type also keeps its own modulo-128 counters,
 * which its members advance on every call, and several members throw when a counter sum has a
 * given parity.
 */
package app

import java.lang.reflect.Method

class UiEvents {
    /**
     * ImageEvent groups the image-related screen events: Plain holds the payload-free Default
     * case, and WithImage carries a view.
     */
    sealed interface ImageEvent : ScreenEvent {
        sealed interface Plain : ImageEvent {
            object Default : Plain {
                /**
                 * Never used raw: decode xors it with a fixed constant to get the mask applied to
                 * each helper result, so changing either value changes every decoded character.
                 */
                private var cipherKey: Long = -6807511704708531843L
                /**
                 * decodeGuard and decodeProbe are stepped only inside decode and are separate from
                 * the guard and probe pair used by the public members.
                 */
                private var decodeGuard = 0
                private var decodeProbe = 1
                // Integrity counters; some parities end in a thrown exception.
                private var guard = 0
                private var probe = 1

                /**
                 * Runs once when Default is first initialized. With guard at 0 the sum is 87,
                 * which is odd, so probe becomes 87 and the block does not throw. An even sum
                 * would throw NullPointerException out of class initialization.
                 */
                init {
                    val i = guard + 87
                    probe = i % 128
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                }

                /**
                 * Decodes cs into a String written to os[0] in two passes. The first pass turns
                 * each char into a Long through a reflected helper fed the char code and the
                 * shared state, then masks it. The second pass narrows each Long to a char. seed
                 * becomes state.key before the first pass starts.
                 */
                private fun decode(cs: CharArray, seed: Int, os: Array<Any?>) {
                    val state = CharDecodeState()
                    state.key = seed
                    // Holds one masked Long per input char between the two passes.
                    val ls = LongArray(cs.size)
                    state.index = 0
                    // With decodeProbe at its initial 1, this sets decodeGuard to 22, and that
                    // value later decides whether the second pass and the final check throw.
                    val i = decodeProbe + 21
                    decodeGuard = i % 128
                    // Only the reflected helper at the end of the body assigns state.index, so the
                    // loop ends only if that helper advances it. The index is captured first so
                    // that the write to ls lands where the char was read.
                    while (state.index < cs.size) {
                        val index = state.index
                        val c = cs[state.index]
                        // Methods are resolved once and kept in MethodCache by key.
                        val longValue = try {
                            var method = MethodCache.methods.get(1402162071)
                            if (method == null) {
                                // The class comes from MethodCache.loadClass, given a char and two
                                // ints. The Method found on it is invoked with a null receiver, so
                                // it must be static.
                                method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                MethodCache.methods.put(1402162071, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The same mask, cipherKey xor the constant, is applied at every position,
                        // so any variation between positions has to come from the helper and the
                        // state it reads.
                        ls[index] = longValue xor (cipherKey xor -0x11E10FEDC38AE632L)
                        // The second helper takes state twice and its result is ignored. It runs
                        // after each char and is what moves the first loop forward.
                        try {
                            var method = MethodCache.methods.get(-1754542114)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // state.index is reset because the first loop left it at or beyond cs.size.
                    val cs1 = CharArray(ls.size)
                    state.index = 0
                    while (state.index < cs.size) {
                        // This loop never changes decodeGuard, so i1 is the same on every pass.
                        // From decodeGuard 22 it is 145, decodeProbe becomes 17, and the parity
                        // check below passes on each pass.
                        val i1 = decodeGuard + 123
                        decodeProbe = i1 % 128
                        // toInt().toChar() keeps only the low 16 bits of each Long; for example,
                        // 0x10041 becomes the char with code 0x41.
                        cs1[state.index] = ls[state.index].toInt().toChar()
                        // This is the same advancing helper as in the first pass, cached under the
                        // same key, so after its first resolution both loops share one Method.
                        try {
                            var method = MethodCache.methods.get(-1754542114)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (i1 % 2 == 0) {
                            throw NullPointerException()
                        }
                    }
                    val s = String(cs1)
                    // On a first call decodeGuard is 22, so the sum is 119, which is odd and does
                    // not throw. os[0] is written only after this check passes.
                    val i2 = decodeGuard + 97
                    decodeProbe = i2 % 128
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                    os[0] = s
                }

                /**
                 * Decodes a constant char array with seed 58831 and interns the result, so
                 * repeated calls return one canonical instance for equal text.
                 */
                override fun toString(): String {
                    // With probe at 87 from the initializer, a first call sets guard to 120. This
                    // method has no parity check of its own, so it can only throw through decode.
                    val i = probe + 33
                    guard = i % 128
                    val os = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 58831, os)
                    val s = (os[0] as String).intern()
                    val i1 = guard + 109
                    probe = i1 % 128
                    return s
                }

                /**
                 * Returns a fixed constant for the singleton. Because 128 is even, x % 128 keeps
                 * the parity of x, so i1 has the parity of probe + 114, which is the parity of
                 * probe itself. An odd probe such as 87 gives guard 18 and i1 73, and nothing is
                 * thrown.
                 */
                override fun hashCode(): Int {
                    val i = probe + 59
                    guard = i % 128
                    val i1 = guard + 55
                    probe = i1 % 128
                    if (i1 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return -1936507576
                }

                /**
                 * Returns true for the same reference or for any Default, and false otherwise.
                 * There is no parity check, and the branches differ only in how they move probe.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        val i = guard + 31
                        probe = i % 128
                        return true
                    }
                    if (other is Default) {
                        return true
                    }
                    val i = guard + 125
                    probe = i % 128
                    return false
                }
            }
        }

        /**
         * Wraps a single CircularImageView. equals and hashCode both follow that view, and
         * toString places the view's text between two decoded fragments.
         */
        class WithImage(private val image: CircularImageView) : ImageEvent {
            companion object {
                /**
                 * Source of the round keys used by decode. It is a nullable var, and decode needs
                 * it non-null when it reaches keys!!.
                 */
                private var keyTable: IntArray? = intArrayOf()
                /**
                 * Supplies the byte deltas that decodeName adds up when it builds a method name.
                 */
                private val nameBytes = byteArrayOf()
                private const val nameSeed = 145
                private var decodeGuard = 0
                private var decodeProbe = 1
                private var guard = 0
                private var probe = 1

                /**
                 * On class load probe is 1, so guard becomes 64. No parity check is made here.
                 */
                init {
                    val i = probe + 63
                    guard = i % 128
                }

                /**
                 * Decodes the input two ints at a time as 64-bit blocks through a 16-round Feistel
                 * structure, writing four chars per block into out. The first length chars are
                 * returned in os[0]. keyTable is passed through the same reflected helper twice:
                 * once into keys, which only sets the size of roundKeys, and once into the copy
                 * that the rounds read.
                 */
                private fun decode(input: IntArray, length: Int, os: Array<Any?>) {
                    val state = BlockDecodeState()
                    val block = CharArray(4)
                    // Holds two chars per input int, so a two-int input gives four slots, which
                    // length may cut shorter.
                    val out = CharArray(input.size * 2)
                    var keys = keyTable
                    if (keys != null) {
                        // With decodeProbe 1 the sum is 36, which is even, so the loop below
                        // starts at index 0. An odd sum would start at 1 and leave decoded[0] at
                        // zero.
                        val i1 = decodeProbe + 35
                        decodeGuard = i1 % 128
                        val size = keys.size
                        val decoded = IntArray(size)
                        var i2 = if (i1 % 2 != 0) 1 else 0
                        while (i2 < size) {
                            // Each key word goes through a reflected Int-to-Int helper whose name
                            // decodeName builds. The Method is cached under the same key that the
                            // second transform below uses.
                            val i3 = keys[i2]
                            decoded[i2] = try {
                                var method = MethodCache.methods.get(-1907295932)
                                if (method == null) {
                                    val c = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val os2 = arrayOfNulls<Any>(1)
                                    // With all-zero arguments, decodeName writes a name of i1 * 4
                                    // + 1 = 1 byte.
                                    decodeName(0, 0, 0, os2)
                                    method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, i3) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i2++
                        }
                        keys = decoded
                    }
                    // roundKeys has the length of keyTable, and keys!! throws NullPointerException
                    // when keyTable is null. The rounds index up to roundKeys[17], so the table
                    // needs at least 18 entries.
                    val roundKeys = IntArray(keys!!.size)
                    // keyTable is read again and run through the same per-word helper, so
                    // roundKeys receives the transformed words rather than the raw table.
                    val source = keyTable
                    val copied: IntArray?
                    if (source != null) {
                        val table = IntArray(source.size)
                        for (i1 in source.indices) {
                            val i2 = source[i1]
                            table[i1] = try {
                                var method = MethodCache.methods.get(-1907295932)
                                if (method == null) {
                                    val c = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, os2)
                                    method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, i2) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        copied = table
                    } else {
                        copied = source
                    }
                    System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
                    state.index = 0
                    // Only the reflected helper at the end of each block assigns state.index, so
                    // that helper steps the loop. Each block reads input[state.index] and
                    // input[state.index + 1], so that pair must exist at every index the helper
                    // reaches.
                    while (state.index < input.size) {
                        val i2 = decodeProbe + 51
                        decodeGuard = i2 % 128
                        // Each int is split into a high and a low 16-bit char; for example,
                        // 0x12345678 gives block[0] = 0x1234 and block[1] = 0x5678.
                        block[0] = (input[state.index] shr 16).toChar()
                        block[1] = input[state.index].toChar()
                        block[2] = (input[state.index + 1] shr 16).toChar()
                        block[3] = input[state.index + 1].toChar()
                        // Joins the two chars back into one int, so 0x1234 and 0x5678 rebuild left
                        // as 0x12345678.
                        state.left = (block[0].code shl 16) + block[1].code
                        state.right = (block[2].code shl 16) + block[3].code
                        // flipKeys runs once before the rounds and once after each block, so it is
                        // applied to roundKeys twice per block.
                        BlockDecodeState.flipKeys(roundKeys)
                        // Each round xors left with its round key and passes the result through
                        // BlockDecodeState.mix. A reflected helper then combines the mixed value
                        // with state, and the halves move: the old right becomes left, and the
                        // helper's result becomes right.
                        for (i4 in 0 until 16) {
                            state.left = state.left xor roundKeys[i4]
                            val mixed = BlockDecodeState.mix(state.left)
                            val intValue = try {
                                var method = MethodCache.methods.get(-1961624268)
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    MethodCache.methods.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = intValue
                        }
                        // Undoes the swap made by the last round, then xors right with
                        // roundKeys[16] and left with roundKeys[17].
                        val i4 = state.left
                        state.left = state.right
                        state.right = i4
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        // ushr keeps sign bits out of the high half, and toChar takes the low 16
                        // bits, so a left value of 0x80000001 still yields 0x8000 and 0x0001.
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        BlockDecodeState.flipKeys(roundKeys)
                        // The four chars land at state.index * 2 through state.index * 2 + 3, two
                        // per input int.
                        out[state.index * 2] = block[0]
                        out[state.index * 2 + 1] = block[1]
                        out[state.index * 2 + 2] = block[2]
                        out[state.index * 2 + 3] = block[3]
                        try {
                            // This advancing helper for the block loop comes from a different
                            // class and cache key than the helper used inside the rounds.
                            var method = MethodCache.methods.get(1839068945)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(1839068945, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Only the first length chars are kept. The second toString call asks for 1
                    // char from a two-int input, so three of the four decoded slots are dropped.
                    os[0] = String(out, 0, length)
                }

                /**
                 * Builds a method name as ISO-8859-1 bytes. The first byte is 103 - 2 * i, and
                 * each later byte adds the next nameBytes entry, starting at index s * 3 + 4. The
                 * length is i1 * 4 + 1, so with i1 at 0 the loop writes one byte and returns
                 * before reading nameBytes.
                 */
                private fun decodeName(i: Int, i1: Int, s: Short, os: Array<Any?>) {
                    var i2 = s * 3 + 4
                    val bs = nameBytes
                    var i3 = 103 - i * 2
                    val i4 = i1 * 4 + 1
                    val bs1 = ByteArray(i4)
                    val i5 = i4 - 1
                    var i6 = 0
                    if (bs == null) {
                        i3 += i2
                        i2++
                    }
                    while (true) {
                        // toByte keeps only the low 8 bits, so a running sum of 300 is stored as
                        // 44, while i3 itself keeps the full sum.
                        bs1[i6] = i3.toByte()
                        if (i6 == i5) {
                            os[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        val b = bs[i2]
                        i6++
                        i3 += b
                        i2++
                    }
                }
            }

            /**
             * Concatenates a decoded prefix, the image's own toString and a decoded suffix,
             * interning both fragments.
             */
            override fun toString(): String {
                val image1 = image
                val os = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 50, os)
                val s = (os[0] as String).intern()
                val builder = StringBuilder(s).append(image1)
                val os1 = arrayOfNulls<Any>(1)
                decode(intArrayOf(-360050167, -55685574), 1, os1)
                val s1 = builder.append((os1[0] as String).intern()).toString()
                // The counter steps after the text is built, with no parity check.
                val i = guard + 75
                probe = i % 128
                return s1
            }

            /**
             * Delegates to image.hashCode, which keeps it consistent with equals, since equals
             * compares image with ==.
             */
            override fun hashCode(): Int {
                val i = probe + 63
                guard = i % 128
                val hashCode = image.hashCode()
                val i1 = probe + 15
                guard = i1 % 128
                return hashCode
            }

            /**
             * Returns the wrapped view, but throws NullPointerException when probe + 29 is odd.
             * With probe at its initial 1 the sum is 30, so the view is returned.
             */
            fun image(): CircularImageView {
                val i = probe + 29
                guard = i % 128
                val image1 = image
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                return image1
            }

            /**
             * The same reference is equal without looking at the view. Otherwise both values must
             * be WithImage, and their views must be equal under ==, which calls the view's equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i1 = probe + 117
                    guard = i1 % 128
                    val i2 = guard + 37
                    probe = i2 % 128
                    return true
                }
                if (other !is WithImage) {
                    return false
                }
                return image == other.image
            }
        }
    }

    /**
     * FlowEvent groups the flow state events: None, Empty and Unset carry nothing, and the With
     * classes each wrap one value.
     */
    sealed interface FlowEvent : OnDeviceValidationTransformer {
        object None : FlowEvent {
            /**
             * Masked with a constant to form the key for MRTDData.prepare, and passed unmasked to
             * the per-char helper. Empty and WithMessages use the same constant with their own
             * cipherKey.
             */
            private var cipherKey: Long = -6425852803199947133L
            private var decodeGuard = 0
            private var decodeProbe = 1
            private var guard = 0
            private var probe = 1

            /**
             * With guard at 0 on load the sum is 91, which is odd, so probe becomes 91 and nothing
             * is thrown.
             */
            init {
                val i = guard + 91
                probe = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * MRTDData.prepare turns cs and i into a working array keyed by the masked cipherKey.
             * Each char from index 4 on is xored with cs1[index % 4], one of the first four chars.
             * It is then passed with its offset and the raw key to a reflected helper, and the
             * returned Char is stored back in its place. os[0] receives everything after the first
             * four chars.
             */
            private fun decode(cs: CharArray, i: Int, os: Array<Any?>) {
                val data = MRTDData()
                val l = cipherKey xor -0x3D9CC8E7288DA91CL
                val cs1 = MRTDData.prepare(l, cs, i)
                // Starting at 4 leaves the first four chars in place as the repeating mask. offset
                // counts from the first payload char, so index 6 gives offset 2 and mask char
                // cs1[2].
                data.index = 4
                // Only the reflected helper at the end of the body changes data.index, so it is
                // what moves the loop forward. The output has prepare's result size minus four
                // chars.
                while (data.index < cs1.size) {
                    // These counter updates carry no parity check, so decode has no counter-based
                    // throw of its own.
                    val i1 = decodeGuard + 65
                    decodeProbe = i1 % 128
                    data.offset = data.index - 4
                    val i2 = data.index
                    // The char is widened to Long because the helper takes three Longs: the masked
                    // char, the offset and the key.
                    val l1 = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                    val l2 = data.offset.toLong()
                    val key = cipherKey
                    val charValue = try {
                        var method = MethodCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            MethodCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, l1, l2, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The result overwrites the char it came from, at the index captured before
                    // the helper ran.
                    cs1[i2] = charValue
                    try {
                        var method = MethodCache.methods.get(-551961777)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i3 = decodeProbe + 97
                    decodeGuard = i3 % 128
                }
                // Drops the four mask chars, so prepare must return at least four chars for this
                // String constructor to accept the count.
                os[0] = String(cs1, 4, cs1.size - 4)
            }

            /**
             * With probe 91 from the initializer, guard becomes 106 and i1 is 164, which is even,
             * so the text is returned. An odd i1 throws NullPointerException after decoding has
             * already run.
             */
            override fun toString(): String {
                val i = probe + 15
                guard = i % 128
                val os = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, os)
                val s = (os[0] as String).intern()
                val i1 = probe + 73
                guard = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                return s
            }

            /**
             * A constant hash for the singleton. i1 has the parity of probe, because 81 + 121 =
             * 202 is even. An odd probe such as 91 passes with guard 44 and i1 165, leaving probe
             * at 37.
             */
            override fun hashCode(): Int {
                val i = probe + 81
                guard = i % 128
                val i1 = guard + 121
                probe = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return -25037265
            }

            /**
             * The parity check comes before any comparison: probe + 27 must be even, which holds
             * for an odd probe such as 91 (sum 118). After that, the same reference or any None is
             * equal.
             */
            override fun equals(other: Any?): Boolean {
                val i = probe + 27
                guard = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                if (this === other) {
                    val i1 = guard + 21
                    probe = i1 % 128
                    return true
                }
                // This branch leaves probe unchanged and moves only guard.
                if (other is None) {
                    val i1 = probe + 83
                    guard = i1 % 128
                    return true
                }
                val i2 = probe + 19
                guard = i2 % 128
                return false
            }
        }

        /**
         * Empty uses the same MRTDData scheme as None with its own cipherKey. None of its members
         * throws on a counter parity.
         */
        object Empty : FlowEvent {
            private var cipherKey: Long = 4148903692956507727L
            private var decodeGuard = 0
            private var decodeProbe = 1
            private var guard = 0
            private var probe = 1

            /**
             * probe 1 gives guard 78 on load, with no parity check.
             */
            init {
                val i = probe + 77
                guard = i % 128
            }

            private fun decode(cs: CharArray, i: Int, os: Array<Any?>) {
                val data = MRTDData()
                val cs1 = MRTDData.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, cs, i)
                data.index = 4
                // Computed once before the loop. Inside the loop, decodeProbe is recomputed from
                // decodeGuard, which the loop never changes.
                val i1 = decodeGuard + 11
                decodeProbe = i1 % 128
                while (data.index < cs1.size) {
                    val i3 = decodeGuard + 107
                    decodeProbe = i3 % 128
                    data.offset = data.index - 4
                    val i4 = data.index
                    // Xors the char at data.index with mask char cs1[data.index % 4] before the
                    // helper sees it.
                    val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                    val l1 = data.offset.toLong()
                    val key = cipherKey
                    val charValue = try {
                        var method = MethodCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            MethodCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, l, l1, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[i4] = charValue
                    try {
                        var method = MethodCache.methods.get(-551961777)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returns the chars after the four mask positions.
                os[0] = String(cs1, 4, cs1.size - 4)
            }

            /**
             * The counter sum picks the second argument for decode. With guard 78 from the
             * initializer the sum is 137, which is odd, so i is 1 and probe becomes 9; an even sum
             * passes 0.
             */
            override fun toString(): String {
                val i = guard + 59
                probe = i % 128
                val os = arrayOfNulls<Any>(1)
                if (i % 2 == 0) {
                    decode(charArrayOf(), 0, os)
                } else {
                    decode(charArrayOf(), 1, os)
                }
                return (os[0] as String).intern()
            }

            /**
             * A constant hash; the counters step with no check, so probe 1 gives guard 2 and probe
             * 9.
             */
            override fun hashCode(): Int {
                val i = probe + 1
                guard = i % 128
                val i1 = guard + 7
                probe = i1 % 128
                return 344248323
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = probe + 95
                    guard = i % 128
                    return i % 2 == 0
                }
                // Anything that is not Empty compares false; an Empty reached past this check
                // compares true.
                if (other !is Empty) {
                    val i = probe + 11
                    guard = i % 128
                    return false
                }
                return true
            }
        }

        /**
         * Builds its text from a char alphabet, indexed by input values read back to front, with
         * each char shifted down by a value derived from shift.
         */
        object Unset : FlowEvent {
            /**
             * alphabet is the lookup table. useBytes and useChars choose which input decode reads:
             * bs is checked first, then cs, then ints.
             */
            private var alphabet: CharArray? = charArrayOf()
            private var useBytes = true
            private var useChars = true
            /**
             * Never used raw: decode passes it through a reflected Int-to-Int helper and subtracts
             * the result from every output char code.
             */
            private var shift: Int = -1975575444
            private val nameBytes = byteArrayOf()
            private const val nameSeed = 115
            private var decodeGuard = 0
            private var decodeProbe = 1
            private var guard = 0
            private var probe = 1

            /**
             * With guard at 0 the sum is 81, which is odd, so probe becomes 81 and no
             * ArithmeticException leaves the initializer.
             */
            init {
                val i = guard + 81
                probe = i % 128
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            /**
             * Works in three stages. First, the alphabet is copied through a per-char reflected
             * helper into cs2. Second, shift is turned into intValue. Third, one input array is
             * mapped through cs2. On the branch taken with the initial counters, the output char
             * at index k is cs2[bs[length - 1 - k] + i] minus intValue, so the output reverses bs
             * and i offsets every lookup.
             */
            private fun decode(ints: IntArray?, i: Int, cs: CharArray?, bs: ByteArray, os: Array<Any?>) {
                val state = TableDecodeState()
                val cs1 = alphabet
                val cs2: CharArray?
                if (cs1 != null) {
                    // With decodeProbe 1 this sets decodeGuard to 90, and nothing checks its
                    // parity.
                    val i2 = decodeProbe + 89
                    decodeGuard = i2 % 128
                    val length = cs1.size
                    val table = CharArray(length)
                    for (i3 in 0 until length) {
                        val c = cs1[i3]
                        table[i3] = try {
                            var method = MethodCache.methods.get(678113782)
                            if (method == null) {
                                val c1 = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                                // The name arguments come from the size of nameBytes: b is the
                                // size and b1 is four less. decodeName then builds 1 - 3 * b1
                                // bytes, so a size of 4 gives b1 = 0 and a one-byte name.
                                val b = nameBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), b1, os2)
                                method = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(678113782, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    cs2 = table
                } else {
                    cs2 = cs1
                }
                val shiftValue = shift
                val intValue = try {
                    var method = MethodCache.methods.get(1899903855)
                    if (method == null) {
                        val c = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                        // nameSeed and 0xf is 115 & 15 = 3, so b is 3, b1 is 0 and the name has
                        // one byte.
                        val b = (nameSeed and 0xf).toByte()
                        val b1 = (b - 3).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1, os2)
                        method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1899903855, method)
                    }
                    (method as Method).invoke(null, shiftValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When useBytes is set, this branch returns before the cs and ints branches are
                // considered.
                if (useBytes) {
                    // On a first call with decodeProbe 1, decodeGuard becomes 98.
                    val i1 = decodeProbe + 97
                    decodeGuard = i1 % 128
                    state.length = bs.size
                    val cs3 = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // decodeGuard stays fixed within this loop, so i3 is the same on every
                        // pass. From 98 it is 191, which is odd, so the else branch's reversed
                        // read is used, and decodeProbe becomes 63.
                        val i3 = decodeGuard + 93
                        decodeProbe = i3 % 128
                        if (i3 % 2 == 0) {
                            cs3[state.index] = (cs2!![bs[state.length shl state.index] + i].code - intValue).toChar()
                        } else {
                            // bs holds signed bytes, so i shifts each byte into the alphabet's
                            // index range; for example, byte -10 with i = 127 reads cs2[117].
                            // Subtracting intValue then lowers the char code.
                            cs3[state.index] = (cs2!![bs[state.length - 1 - state.index] + i].code - intValue).toChar()
                        }
                        // This reflected helper is what advances state.index; nothing else in the
                        // loop changes it.
                        try {
                            var method = MethodCache.methods.get(-1584789702)
                            if (method == null) {
                                val c = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, os2)
                                method = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    os[0] = String(cs3)
                    return
                }
                // Reached only when useBytes is false. It reads cs back to front, so cs must be
                // non-null or cs!! throws.
                if (useChars) {
                    val i1 = decodeGuard + 107
                    decodeProbe = i1 % 128
                    state.length = cs!!.size
                    val cs3 = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val i2 = decodeProbe + 97
                        decodeGuard = i2 % 128
                        if (i2 % 2 != 0) {
                            cs3[state.index] = ((cs2!![cs[(state.length - 1) shr state.index].code].code / i) ushr intValue).toChar()
                        } else {
                            cs3[state.index] = (cs2!![cs[state.length - 1 - state.index].code - i].code - intValue).toChar()
                        }
                        try {
                            var method = MethodCache.methods.get(-1584789702)
                            if (method == null) {
                                val c = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, os2)
                                method = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    os[0] = String(cs3)
                    return
                }
                // Fallback for when both flags are false. It reads ints back to front with the
                // same i offset and intValue shift, and here the loop increments state.index
                // itself.
                state.length = ints!!.size
                val cs3 = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    cs3[state.index] = (cs2!![ints[state.length - 1 - state.index] - i].code - intValue).toChar()
                    state.index++
                }
                val s = String(cs3)
                val i1 = decodeProbe + 25
                decodeGuard = i1 % 128
                os[0] = s
            }

            /**
             * Builds a name of length 1 - 3 * b1. The first byte is b + 97, and each later byte
             * adds nameBytes entries starting at index i * 3 + 4; with b1 at 0, only the first
             * byte is written.
             */
            private fun decodeName(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
                val i1 = 1 - b1 * 3
                val bs = nameBytes
                var i2 = b + 97
                var i3 = i * 3 + 4
                val bs1 = ByteArray(i1)
                val i4 = i1 - 1
                var i5 = 0
                if (bs == null) {
                    i2 += i4
                    i3++
                }
                while (true) {
                    bs1[i5] = i2.toByte()
                    if (i5 == i4) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    i5++
                    i2 += bs[i3]
                    i3++
                }
            }

            /**
             * In this object only equals assigns guard, so on a first call the sum is 37, which is
             * odd, and decode gets offset 127; an even sum passes 77.
             */
            override fun toString(): String {
                val i = guard + 37
                probe = i % 128
                val os = arrayOfNulls<Any>(1)
                if (i % 2 != 0) {
                    decode(null, 127, null, byteArrayOf(), os)
                } else {
                    decode(null, 77, null, byteArrayOf(), os)
                }
                return (os[0] as String).intern()
            }

            /**
             * Throws ArithmeticException when guard + 119 is even. With guard at 0 the sum is 119,
             * so the constant is returned, and the outcome stays the same until equals changes
             * guard.
             */
            override fun hashCode(): Int {
                val i = guard + 119
                probe = i % 128
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return 367555602
            }

            /**
             * The same reference returns true at once. A non-Unset returns false and moves guard,
             * which changes what toString and hashCode see next. Another Unset passes only when
             * guard + 59 is odd.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is Unset) {
                        val i2 = probe + 119
                        guard = i2 % 128
                        return false
                    }
                    val i2 = guard + 59
                    probe = i2 % 128
                    if (i2 % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                return true
            }
        }

        /**
         * Wraps one MessageType. equals requires the very same instance, while hashCode uses that
         * instance's hashCode, so equal wrappers always hash alike.
         */
        class WithMessages(private val messages: MessageType) : FlowEvent {
            companion object {
                private var decodeGuard = 0
                private var decodeProbe = 1
                private var guard = 0
                private var probe = 1
                private var cipherKey: Long = -3454375992003292032L

                /**
                 * The same MRTDData scheme as None, keyed by this companion's cipherKey.
                 */
                private fun decode(cs: CharArray, i: Int, os: Array<Any?>) {
                    val data = MRTDData()
                    val cs1 = MRTDData.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, cs, i)
                    data.index = 4
                    // The counter steps once before the loop and at the end of each pass, with no
                    // parity checks.
                    val i1 = decodeProbe + 27
                    decodeGuard = i1 % 128
                    while (data.index < cs1.size) {
                        data.offset = data.index - 4
                        val i2 = data.index
                        val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                        val l1 = data.offset.toLong()
                        val key = cipherKey
                        val charValue = try {
                            var method = MethodCache.methods.get(-1783642377)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                MethodCache.methods.put(-1783642377, method)
                            }
                            (method as Method).invoke(null, l, l1, key) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[i2] = charValue
                        try {
                            var method = MethodCache.methods.get(-551961777)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-551961777, method)
                            }
                            (method as Method).invoke(null, data, data)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i3 = decodeGuard + 33
                        decodeProbe = i3 % 128
                    }
                    os[0] = String(cs1, 4, cs1.size - 4)
                }
            }

            /**
             * Places the messages text between two decoded fragments, each of which is interned.
             */
            override fun toString(): String {
                val messages1 = messages
                val os = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, os)
                val s = (os[0] as String).intern()
                val builder = StringBuilder(s).append(messages1)
                val os1 = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, os1)
                val s1 = builder.append((os1[0] as String).intern()).toString()
                val i = probe + 55
                guard = i % 128
                return s1
            }

            /**
             * Throws ArithmeticException when i1 is even. i1 has the parity of probe + 114, which
             * is the parity of probe, so probe 1 gives guard 8 and i1 115, and the hash is
             * returned.
             */
            override fun hashCode(): Int {
                val i = probe + 7
                guard = i % 128
                val hashCode = messages.hashCode()
                val i1 = guard + 107
                probe = i1 % 128
                if (i1 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return hashCode
            }

            /**
             * A plain accessor apart from the guard updates; it makes no parity check.
             */
            fun messages(): MessageType {
                val i = probe + 87
                guard = i % 128
                val messages1 = messages
                val i2 = probe + 89
                guard = i2 % 128
                return messages1
            }

            /**
             * Compares messages by reference rather than with ==, so two wrappers around equal but
             * distinct MessageType objects compare false.
             */
            override fun equals(other: Any?): Boolean {
                val i = probe + 115
                guard = i % 128
                if (this === other) {
                    return true
                }
                if (other !is WithMessages) {
                    val i1 = probe + 119
                    guard = i1 % 128
                    return false
                }
                if (messages !== other.messages) {
                    return false
                }
                val i1 = guard + 23
                probe = i1 % 128
                return true
            }
        }

        /**
         * Wraps a FlowStepsIndicatorView. toString decodes two fragments with a run-based decoder
         * driven by five arguments and by the tables in the companion.
         */
        class WithStepsIndicator(private val indicator: FlowStepsIndicatorView) : FlowEvent {
            companion object {
                /**
                 * lengthKey and offsetKey are unmasked by xoring with 0x264559edf55e2f5e and
                 * keeping the low 32 bits, and seedKey goes raw to a helper. byteTable is
                 * preferred over shortTable whenever it is non-null.
                 */
                private var lengthKey = -178376839
                private var byteTable: ByteArray? = byteArrayOf()
                private var offsetKey = -1135093309
                private var shortTable: ShortArray? = null
                private var seedKey = -750438416
                private val nameBytes = byteArrayOf()
                private const val nameSeed = 55
                private var decodeGuard = 0
                private var decodeProbe = 1
                private var guard = 0
                private var probe = 1

                /**
                 * probe 1 gives guard 6 on load.
                 */
                init {
                    val i1 = probe + 5
                    guard = i1 % 128
                }

                /**
                 * Decodes one run of chars into os[0]. A reflected helper applied to i2 and
                 * lengthKey gives the run length, or -1, in which case the length is read from
                 * byteTable or shortTable instead. For a positive length, a second helper supplies
                 * the first char from state, i and seedKey. Each further char is read from a table
                 * entry, which is unmasked, offset by s, xored with b and added to the previous
                 * char code. A length of zero or less returns the builder with nothing appended.
                 */
                private fun decode(i: Int, b: Byte, i1: Int, s: Short, i2: Int, os: Array<Any?>) {
                    val state = RunDecodeState()
                    val builder = StringBuilder()
                    val i3 = lengthKey
                    var intValue = try {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val c = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1 = nameBytes.size.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(0, b1.toInt(), (b1 - 4).toByte().toInt(), os2)
                            method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, i2, i3) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4: Int
                    // -1 is the only helper result that switches to reading the length from the
                    // tables, and the same flag adds one to the starting position below.
                    if (intValue == -1) {
                        val i5 = decodeProbe + 121
                        decodeGuard = i5 % 128
                        i4 = 1
                    } else {
                        i4 = 0
                    }
                    if (i4 != 0) {
                        // When byteTable is non-null, each byte goes through a reflected
                        // Int-to-Byte helper into a new array. bs then only decides which table
                        // branch is taken.
                        var bs = byteTable
                        if (bs != null) {
                            val length = bs.size
                            val bs1 = ByteArray(length)
                            val i5 = decodeProbe + 115
                            decodeGuard = i5 % 128
                            var i6 = 0
                            while (i6 < length) {
                                val b1 = bs[i6]
                                val byteValue = try {
                                    var method = MethodCache.methods.get(26780931)
                                    if (method == null) {
                                        val c = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeName(0, 3, 0, os2)
                                        method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                        MethodCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, b1.toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                bs1[i6] = byteValue
                                i6++
                            }
                            bs = bs1
                        }
                        // With a byte table, the length is byteTable at index helper(i1,
                        // offsetKey), unmasked and added to the unmasked lengthKey, then kept to 8
                        // bits. Without one, shortTable is indexed by the unmasked offsetKey plus
                        // i1, and the sum is kept to 16 bits.
                        if (bs != null) {
                            val bs1 = byteTable
                            val i5 = offsetKey
                            val intValue1 = try {
                                var method = MethodCache.methods.get(-2013912985)
                                if (method == null) {
                                    val c = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val b1 = nameBytes.size.toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(0, b1.toInt(), (b1 - 4).toByte().toInt(), os2)
                                    method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, i1, i5) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            intValue = ((bs1!![intValue1].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                        } else {
                            intValue = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong()
                                    xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                        }
                    }
                    // Only a positive length produces chars. The start position is the unmasked
                    // offsetKey plus i1 + length - 2, plus one when i4 is set; unmasked offsetKey
                    // 10, i1 5 and length 3 give 16, or 17 with i4.
                    if (intValue > 0) {
                        val i5 = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (i1 + intValue - 2)
                        val i6: Int
                        if (i4 != 0) {
                            val i7 = decodeProbe + 49
                            decodeGuard = i7 % 128
                            i6 = 1
                        } else {
                            i6 = 0
                        }
                        state.position = i6 + i5
                        val seed = seedKey
                        // After the helper runs, state.current is appended to the builder it
                        // returns and copied into state.previous to seed the chain of differences.
                        val result = try {
                            var method = MethodCache.methods.get(-225920088)
                            if (method == null) {
                                val c = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, os2)
                                method = c.getMethod(os2[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(-225920088, method)
                            }
                            (method as Method).invoke(null, state, i, seed, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result as StringBuilder).append(state.current)
                        state.previous = state.current
                        // Builds an unmasked copy of byteTable only to decide hasBytes; the loop
                        // below reads byteTable directly and unmasks each entry itself.
                        val bs = byteTable
                        val bs1: ByteArray?
                        if (bs != null) {
                            val length = bs.size
                            val table = ByteArray(length)
                            for (i7 in 0 until length) {
                                val i8 = decodeGuard + 35
                                decodeProbe = i8 % 128
                                table[i7] = (bs[i7].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            }
                            bs1 = table
                        } else {
                            bs1 = bs
                        }
                        val hasBytes = bs1 != null
                        state.count = 1
                        // The count starts at 1 because the helper supplied the first char. Each
                        // pass reads the entry at position and then decrements position, so the
                        // run is read back to front. Each char is ((entry + s) xor b) + previous
                        // char code, and since b is 0 in both toString calls, the xor leaves the
                        // value unchanged.
                        while (state.count < intValue) {
                            if (hasBytes) {
                                state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        + s).toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                            } else {
                                state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                        + s).toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                        os[0] = builder.toString()
                    } else {
                        os[0] = builder.toString()
                    }
                }

                /**
                 * Builds a name of length 1 - 3 * b whose first byte is 110 - 2 * i, reading
                 * nameBytes from index 4 - 2 * i1. i5 is incremented before the length check, so
                 * with b at 0 the single byte is written and the method returns without touching
                 * nameBytes.
                 */
                private fun decodeName(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
                    val bs = nameBytes
                    val i2 = 1 - b * 3
                    var i3 = 110 - i * 2
                    val i4 = 4 - i1 * 2
                    val bs1 = ByteArray(i2)
                    var i5 = 0
                    var i6: Int
                    if (bs == null) {
                        i6 = i4
                        i6++
                        i3 = i2 + i4
                    } else {
                        i6 = i4
                    }
                    while (true) {
                        bs1[i5] = i3.toByte()
                        i5++
                        if (i5 == i2) {
                            os[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        val b1 = bs[i6]
                        i6++
                        i3 += b1
                    }
                }
            }

            /**
             * Both calls share b = 0 and i2 = -40 and differ in i, i1 and s. The two fragments
             * frame the indicator's text.
             */
            override fun toString(): String {
                val indicator1 = indicator
                val os = arrayOfNulls<Any>(1)
                decode(-639309915, (0).toByte(), -1225389725, (-13).toShort(), -40, os)
                val s = (os[0] as String).intern()
                val builder = StringBuilder(s).append(indicator1)
                val os1 = arrayOfNulls<Any>(1)
                decode(-639309957, (0).toByte(), -1225389683, (-71).toShort(), -40, os1)
                val s1 = builder.append((os1[0] as String).intern()).toString()
                // With guard 6 from the initializer the sum is 9, which is odd, so probe becomes 9
                // and the text is returned. An even sum throws after the string has been built.
                val i = guard + 3
                probe = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return s1
            }

            /**
             * Both guard + 101 and guard + 31 must be odd. Since they differ by 70 they always
             * share parity, and guard 6 gives 107 and 37.
             */
            override fun hashCode(): Int {
                val i = guard + 101
                probe = i % 128
                val hashCode = indicator.hashCode()
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val i3 = guard + 31
                probe = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                return hashCode
            }

            /**
             * Throws NullPointerException when guard + 31 is even; with guard 6 the sum is 37, so
             * the view is returned.
             */
            fun indicator(): FlowStepsIndicatorView {
                val i = guard + 31
                probe = i % 128
                val indicator1 = indicator
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val i1 = guard + 101
                probe = i1 % 128
                return indicator1
            }

            /**
             * For matching views, probe + 15 must be even; for differing views, guard + 3 must be
             * odd. With probe 1 and guard 6 these sums are 16 and 9, so the method returns true or
             * false without throwing.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i2 = probe + 85
                    guard = i2 % 128
                    return true
                }
                if (other !is WithStepsIndicator) {
                    return false
                }
                if (indicator == other.indicator) {
                    val i3 = probe + 15
                    guard = i3 % 128
                    if (i3 % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return true
                }
                val i3 = guard + 3
                probe = i3 % 128
                if (i3 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
        }

        /**
         * Takes no constructor argument, and step is fixed at null. step() can therefore only
         * return null, and equals treats any two WithStep values as equal.
         */
        class WithStep : FlowEvent {
            private val step: StepInfo? = null

            companion object {
                private val nameBytes = byteArrayOf()
                private const val nameSeed = 76
                private var decodeGuard = 0
                private var decodeProbe = 1
                private var guard = 0
                private var probe = 1
                /**
                 * Each of these three keys is xored with 0x7e2d2a1262c5630a in decode and folded
                 * into one mask applied to every output char. intKey and charKey are narrowed
                 * after unmasking, charKey down to 16 bits.
                 */
                private var longKey: Long = 3985936556322525398L
                private var intKey = 1657103114
                private var charKey = '\u630a'

                /**
                 * Works on copies, cs3 from cs2 and cs4 from cs, so the caller's arrays are left
                 * unchanged. Two reflected helpers derive the indices intValue and intValue1 from
                 * state. A third updates state from entries of cs3 and cs4, and a fourth yields a
                 * char that is stored back into cs4. The output char is cs1 at that position xored
                 * with the refreshed cs3 entry and the key mask.
                 */
                private fun decode(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
                    val state = StreamDecodeState()
                    val cs3 = CharArray(cs2.size)
                    val cs4 = CharArray(cs.size)
                    // cs3 and cs4 need at least one and three chars respectively for the writes at
                    // [0] and [2].
                    System.arraycopy(cs2, 0, cs3, 0, cs3.size)
                    System.arraycopy(cs, 0, cs4, 0, cs4.size)
                    cs3[0] = (cs3[0].code xor c.code).toChar()
                    // i.toChar() keeps the low 16 bits of i, so the addition wraps within a char.
                    cs4[2] = (cs4[2].code + i.toChar().code).toChar()
                    val length = cs1.size
                    val cs5 = CharArray(length)
                    state.index = 0
                    // Unlike the other decoders, this loop advances state.index itself, at the end
                    // of each pass.
                    while (state.index < length) {
                        val i1 = decodeProbe + 25
                        decodeGuard = i1 % 128
                        val intValue = try {
                            var method = MethodCache.methods.get(-818761910)
                            if (method == null) {
                                val c1 = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, os2)
                                method = c1.getMethod(os2[0] as String, Any::class.java)
                                MethodCache.methods.put(-818761910, method)
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val intValue1 = try {
                            var method = MethodCache.methods.get(-1356573093)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                MethodCache.methods.put(-1356573093, method)
                            }
                            (method as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // cs3 is read at state.index % 4, so only its first four chars are used
                        // here, and the code is multiplied by 32718 before the helper sees it.
                        val i3 = cs3[state.index % 4].code * 32718
                        val c1 = cs4[intValue]
                        try {
                            var method = MethodCache.methods.get(1813657188)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1813657188, method)
                            }
                            (method as Method).invoke(null, state, i3, c1.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i4 = cs3[intValue1].code * 32718
                        val c2 = cs4[intValue]
                        val charValue = try {
                            var method = MethodCache.methods.get(-1139470247)
                            if (method == null) {
                                val c3 = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, os2)
                                method = c3.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1139470247, method)
                            }
                            (method as Method).invoke(null, i4, c2.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both tables are rewritten at intValue1, so later positions read the
                        // updated entries; cs3 takes state.value after the helpers have run.
                        cs4[intValue1] = charValue
                        cs3[intValue1] = state.value
                        // The key mask is the same at every position; only cs1 and the refreshed
                        // cs3 entry vary between positions.
                        cs5[state.index] = ((cs1[state.index].code xor cs3[intValue1].code).toLong()
                                xor (longKey xor 0x7e2d2a1262c5630aL)
                                xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                        val i5 = decodeGuard + 11
                        decodeProbe = i5 % 128
                    }
                    os[0] = String(cs5)
                }

                /**
                 * Builds a name by subtraction: the length is 1 - 4 * s and the first byte is 121
                 * - 7 * i1. Each later byte subtracts a nameBytes entry, starting at index i * 4 +
                 * 4, and with s at 0 the method returns after one byte.
                 */
                private fun decodeName(s: Short, i: Int, i1: Int, os: Array<Any?>) {
                    var i2 = i * 4 + 4
                    var i3 = 121 - i1 * 7
                    val bs = nameBytes
                    val i4 = 1 - s * 4
                    val bs1 = ByteArray(i4)
                    var i5 = 0
                    if (bs == null) {
                        i2++
                        i3 += -i4
                    }
                    while (true) {
                        val i6 = i5 + 1
                        bs1[i5] = i3.toByte()
                        if (i6 == i4) {
                            os[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        val b = bs[i2]
                        i2++
                        i3 += -b
                        i5 = i6
                    }
                }
            }

            /**
             * The middle part is a null reference, which StringBuilder.append writes as the text
             * null, matching step's fixed value.
             */
            override fun toString(): String {
                val os = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os)
                val s = (os[0] as String).intern()
                val builder = StringBuilder(s).append(null as Any?)
                val os1 = arrayOfNulls<Any>(1)
                decode(charArrayOf(), -1057861492, charArrayOf('\uc0d4'), '\uc9ff', charArrayOf(), os1)
                val s1 = builder.append((os1[0] as String).intern()).toString()
                // The counter steps after the text is built, with no parity check.
                val i = guard + 39
                probe = i % 128
                return s1
            }

            override fun hashCode(): Int {
                throw NullPointerException()
            }

            /**
             * Throws ArithmeticException when guard + 27 is even; with guard at 0 the sum is 27,
             * so null is returned.
             */
            fun step(): StepInfo? {
                val i = guard + 27
                probe = i % 128
                val step1 = step
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return step1
            }

            /**
             * Throws NullPointerException when guard + 47 is even; guard 0 gives 47 and passes.
             * After that check, any WithStep is equal, which is consistent with step never holding
             * a value.
             */
            override fun equals(other: Any?): Boolean {
                val i = guard + 47
                probe = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                if (this === other) {
                    return true
                }
                if (other !is WithStep) {
                    val i1 = guard + 65
                    probe = i1 % 128
                    val i2 = probe + 25
                    guard = i2 % 128
                    return false
                }
                return true
            }
        }
    }
}
