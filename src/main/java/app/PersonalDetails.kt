/*
 * Holds six personal fields and gives them value-based toString, hashCode and equals. The labels
 * that toString prints are not stored as literals. They are rebuilt on every call by two companion
 * decoders, decodeString and decipherBlocks, and each decoder writes its text into a one-element
 * array that the caller then reads. Both decoders find helper methods by reflection through
 * ReflectionCache and store each Method under a fixed int key, so only the first call per key does
 * the lookup. The companion counters phase, phaseOut, stepCounter and nextStep are shared mutable
 * state that most paths update as a side effect.
 */
package app

import java.lang.reflect.Method

/**
 * All six fields are read-only vals. Only spouseNameSurname, spouseCNP and rentValue may be null,
 * and the members below treat a null as an ordinary value rather than an error.
 */
class PersonalDetails(
    private val maritalStatus: String,
    private val spouseNameSurname: String?,
    private val spouseCNP: String?,
    private val residentialStatus: String,
    private val rentValue: Long?,
    private val education: String
) {
    override fun toString(): String {
        // Each decoder hands its text back through a one-element array, so every label gets a
        // fresh array that is read at slot 0 right after the call.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 27, charArrayOf(), 30, 215, prefix)
        // The builder starts from the decoded prefix, and the fields follow in declaration order,
        // each preceded by its label. A null field is appended as the text null rather than
        // skipped.
        val builder = StringBuilder((prefix[0] as String).intern()).append(maritalStatus)
        val spouseNameLabel = arrayOfNulls<Any>(1)
        decodeString(true, 12, charArrayOf(), 20, 214, spouseNameLabel)
        builder.append((spouseNameLabel[0] as String).intern()).append(spouseNameSurname)
        val spouseCnpLabel = arrayOfNulls<Any>(1)
        // For decipherBlocks, the Int argument is the number of chars kept from the deciphered
        // output, so 12 here gives a label of 12 chars.
        decipherBlocks(intArrayOf(), 12, spouseCnpLabel)
        builder.append((spouseCnpLabel[0] as String).intern()).append(spouseCNP)
        val residentialLabel = arrayOfNulls<Any>(1)
        decipherBlocks(intArrayOf(), 20, residentialLabel)
        builder.append((residentialLabel[0] as String).intern()).append(residentialStatus)
        val rentLabel = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 12, 208, rentLabel)
        // rentValue is a Long?, so this goes through the Any? overload of append, which prints the
        // number in decimal or the text null.
        builder.append((rentLabel[0] as String).intern()).append(rentValue)
        val educationLabel = arrayOfNulls<Any>(1)
        decipherBlocks(intArrayOf(), 12, educationLabel)
        builder.append((educationLabel[0] as String).intern()).append(education)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 159, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // This counter update does not change the returned string.
        phaseOut = (phase + 69) % 128
        return result
    }

    override fun hashCode(): Int {
        var cnpHash = 1
        var rentHash = 0
        // Fields are combined in declaration order with the usual multiply-by-31 scheme, and a
        // null spouse name contributes 0.
        val result = this.maritalStatus.hashCode()
        val spouseNameHash: Int
        if (this.spouseNameSurname == null) {
            phaseOut = (phase + 33) % 128
            spouseNameHash = 0
        } else {
            spouseNameHash = this.spouseNameSurname.hashCode()
        }
        if (this.spouseCNP == null) {
            val step = phaseOut + 111
            phase = step % 128
            if (step % 2 == 0) {
                cnpHash = 0
            }
        } else {
            cnpHash = this.spouseCNP.hashCode()
        }
        val residentialHash = this.residentialStatus.hashCode()
        if (this.rentValue != null) {
            val step = phase + 85
            phaseOut = step % 128
            rentHash = this.rentValue.hashCode()
            if (step % 2 == 0) {
                // always throws ArithmeticException
                val trap = 70 / 0
            }
        }
        // Int arithmetic wraps on overflow. For example, if maritalStatus hashes to 1 and every
        // other term is 0, the result is 1*31^5 = 28629151.
        return ((((spouseNameHash + result * 31) * 31 + cnpHash) * 31 + residentialHash) * 31 + rentHash) * 31 + this.education.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = phase + 121
            phaseOut = step % 128
            if (step % 2 == 0) {
                return false
            }
            return true
        }

        // This check also covers other == null, since null is not an instance of any class.
        if (other !is PersonalDetails) {
            return false
        }

        val subdoc = other

        // Fields are compared in declaration order, and the first mismatch returns false without
        // reading the later fields.
        if (this.maritalStatus != subdoc.maritalStatus) {
            val step = phase + 89
            phaseOut = step % 128
            if (step % 2 == 0) {
                // always throws ArithmeticException
                val trap = 8 / 0
            }
            return false
        }

        // Kotlin's != checks for null before calling equals, so two nulls count as equal, and a
        // null against a non-null value counts as different.
        if (this.spouseNameSurname != subdoc.spouseNameSurname) {
            phase = (phaseOut + 21) % 128
            return false
        }

        if (this.spouseCNP != subdoc.spouseCNP) {
            phaseOut = (phase + 7) % 128
            return false
        }

        if (this.residentialStatus != subdoc.residentialStatus) {
            phaseOut = (phase + 59) % 128
            return false
        }

        // rentValue is a boxed Long?, so this compares the numeric values through equals rather
        // than by reference.
        if (this.rentValue != subdoc.rentValue) {
            return false
        }

        if (this.education != subdoc.education) {
            phaseOut = (phase + 51) % 128
            return false
        }

        return true
    }

    companion object {
        /**
         * This is the byte source for decodeText. Each output byte after the first is the previous
         * one plus the next byte from this array.
         */
        private val stringData: ByteArray? = byteArrayOf()
        private val keyByte: Int = 120

        private var stepCounter: Int = 0
        private var nextStep: Int = 1

        /**
         * Like stepCounter and nextStep, these counters are advanced by fixed amounts and kept in
         * 0..127 by % 128.
         */
        private var phase: Int = 0
        private var phaseOut: Int = 1

        /**
         * This value is passed, together with each char, to the reflected transform in
         * decodeString.
         */
        private var keyValue: Int = 661538640
        /**
         * Raw key words that decipherBlocks passes, one at a time, through a reflected function to
         * build its key schedule.
         */
        private var keyWords: IntArray? = intArrayOf()

        /**
         * Builds a string of length chars. Each input char is raised by offset and then replaced
         * by the char a reflected static method returns for that char code and keyValue. The array
         * is then optionally rotated left by keyShift and reversed, and the result is stored in
         * out[0].
         */
        private fun decodeString(reverse: Boolean, keyShift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The reflected call made with
            // state at the end of each pass is the only step that can move it toward length.
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val current = chars[index]
                val key = keyValue
                val decoded = try {
                    // On first use this loads the owner class and decodes the method name, then
                    // stores the Method in ReflectionCache.methods so later calls reuse it.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText((-1).toShort(), 0, 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause passes the original exception out to the caller of
                    // toString.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates the array left by keyShift, so the first keyShift chars move to the
            // end. For example, with length 5 and shift 2, abcde becomes cdeab. keyShift must not
            // exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (keyShift > 0) {
                state.shift = keyShift
                val tmpChars = CharArray(length)
                System.arraycopy(chars, 0, tmpChars, 0, length)
                System.arraycopy(tmpChars, 0, chars, length - state.shift, state.shift)
                System.arraycopy(tmpChars, state.shift, chars, 0, length - state.shift)
                nextStep = (stepCounter + 117) % 128
            }

            // The reversal writes into a separate buffer so that no char is overwritten before it
            // is read. In the odd-step branch, index i takes chars[length-1-i], so abc becomes
            // cba.
            if (reverse) {
                stepCounter = (nextStep + 35) % 128
                val tmpChars = CharArray(length)
                state.index = 0

                while (state.index < length) {
                    val step = stepCounter + 99
                    nextStep = step % 128
                    if (step % 2 == 0) {
                        tmpChars[state.index] = chars[length ushr state.index shl 0]
                    } else {
                        tmpChars[state.index] = chars[(length - state.index) - 1]
                    }
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Copies the reversed buffer back so that the String below is always built from
                // chars.
                chars.indices.forEach { idx -> chars[idx] = tmpChars[idx] }
            }

            val result = String(chars)
            nextStep = (stepCounter + 3) % 128
            out[0] = result
        }

        /**
         * Turns pairs of ints into text. Each int holds two 16-bit chars, and each pair forms a
         * block split into 32-bit left and right halves. The block goes through 16 Feistel-style
         * rounds keyed by keySchedule before its four chars are stored, and only the first length
         * chars of the output reach out[0].
         */
        private fun decipherBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            val st = CipherState()
            val tmpBlock = CharArray(4)
            val cipherText = CharArray(blocks.size * 2)

            // This first conversion only fixes the size of keySchedule. The converted words are
            // not read again after that size is taken.
            var baseKey: IntArray? = keyWords
            if (baseKey != null) {
                stepCounter = (nextStep + 49) % 128
                val converted = IntArray(baseKey.size)
                var i = 0
                while (i < baseKey.size) {
                    val word = baseKey[i]
                    converted[i] = try {
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText((-1).toShort(), 0, 1.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                    nextStep = (stepCounter + 53) % 128
                }
                baseKey = converted
            }

            val keySchedule = IntArray(baseKey!!.size)
            // The schedule is filled from a second conversion of keyWords, so the reflected
            // function runs twice per key word on each call.
            var sourceKey: IntArray? = keyWords
            if (sourceKey != null) {
                val step = stepCounter + 37
                nextStep = step % 128
                val converted = IntArray(sourceKey.size)
                var i = if (step % 2 == 0) 1 else 0
                while (i < sourceKey.size) {
                    val word = sourceKey[i]
                    converted[i] = try {
                        var method = ReflectionCache.methods[-1907295932]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText((-1).toShort(), 0, 1.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1907295932] = method
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
                sourceKey = converted
            }
            System.arraycopy(sourceKey, 0, keySchedule, 0, keySchedule.size)

            st.blockIndex = 0

            while (st.blockIndex < blocks.size) {
                nextStep = (stepCounter + 59) % 128
                // toChar keeps the low 16 bits, so each int splits into its high and low halves,
                // and recombining them just below restores the int. For example, 0x00410042 gives
                // chars 0x41 and 0x42 and rebuilds to 0x00410042.
                tmpBlock[0] = (blocks[st.blockIndex] shr 16).toChar()
                tmpBlock[1] = blocks[st.blockIndex].toChar()
                tmpBlock[2] = (blocks[st.blockIndex + 1] shr 16).toChar()
                tmpBlock[3] = blocks[st.blockIndex + 1].toChar()
                st.left = (tmpBlock[0].code shl 16) + tmpBlock[1].code
                st.right = (tmpBlock[2].code shl 16) + tmpBlock[3].code
                CipherState.prepareKey(keySchedule)
                // Each round XORs the left half with subkey number round, feeds it through
                // CipherState.round and a reflected combiner, and then moves the halves along.
                // keySchedule needs at least 18 entries, because entries 16 and 17 are used after
                // the loop.
                for (round in 0..15) {
                    st.left = st.left xor keySchedule[round]
                    val mixed = CipherState.round(st.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, st, mixed, st, st) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    st.left = st.right
                    st.right = next
                }
                // Swaps the halves back after the last round, before the final XOR with subkeys 16
                // and 17.
                val swap = st.left
                st.left = st.right
                st.right = swap
                st.right = st.right xor keySchedule[16]
                st.left = st.left xor keySchedule[17]
                val block = intArrayOf(st.left, st.right)
                tmpBlock[0] = (st.left ushr 16).toChar()
                tmpBlock[1] = st.left.toChar()
                tmpBlock[2] = (st.right ushr 16).toChar()
                tmpBlock[3] = st.right.toChar()
                CipherState.prepareKey(keySchedule)
                // Output chars go at positions blockIndex*2 through blockIndex*2+3. Consecutive
                // int pairs starting at k and k+2 therefore fill chars 2k..2k+3 and 2k+4..2k+7
                // with no gap.
                cipherText[st.blockIndex * 2] = tmpBlock[0]
                cipherText[st.blockIndex * 2 + 1] = tmpBlock[1]
                cipherText[st.blockIndex * 2 + 2] = tmpBlock[2]
                cipherText[st.blockIndex * 2 + 3] = tmpBlock[3]
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, st, st)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Chars beyond length in the last block are dropped.
            val result = String(cipherText, 0, length)
            out[0] = result
        }

        /**
         * Builds a byte string of 1 - 2*count bytes. The first byte is derived from seed, and each
         * later byte adds the next stringData byte, read from index start+5 onward, to a running
         * total. The bytes are decoded as ISO-8859-1, which maps each byte to exactly one char.
         */
        private fun decodeText(start: Short, count: Int, seed: Byte, out: Array<Any?>) {
            val length = 1 - count * 2
            var value = 122 - seed * 19
            val data = stringData
            var position = start + 4
            val bytes = ByteArray(length)
            var index = 0
            // When there is no data array, the starting value is offset by position instead.
            if (data == null) {
                value += position
            }
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += data!![position]
            }
        }
    }
}
