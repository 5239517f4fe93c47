/*
 * Holds consent content: a header and footer message, a details object and a flag for whether a
 * PIN is required, with equals, hashCode and toString based on those values. Each getter, toString
 * and hashCode, and equals on some of its exits, advance two counters shared in the companion
 * object, stateIcon and stateWrite, each kept in 0..127. The parity of the new value picks a
 * branch, so what a call does depends on which calls ran before it on any instance. toString gets
 * its literal text from decodeString, which undoes a two-character substitution over an alphabet
 * built through methods found by reflection. Those methods are cached by integer key in
 * ReflectionCache.methodCache, and their names come from decodeName.
 */
package app

import java.lang.reflect.Method

class ConsentContent {
    /**
     * Each field carries a JsonKey name spelled the same as the field; headerMessage,
     * footerMessage and details stay null until something sets them.
     */
    @JsonKey(name = "headerMessage")
    private var headerMessage: String? = null
    @JsonKey(name = "footerMessage")
    private var footerMessage: String? = null
    @JsonKey(name = "details")
    private var details: ConsentDetails? = null
    /**
     * Defaults to false when nothing sets it, unlike the nullable fields above.
     */
    @JsonKey(name = "requirePinForConsent")
    private var requirePinForConsent = false

    override fun toString(): String {
        // The output interleaves five decoded literal segments with the fields in the fixed order
        // details, footerMessage, headerMessage, requirePinForConsent. Each segment is decoded
        // again on every call and interned, so repeated calls share one String instance per
        // segment.
        val text = StringBuilder(run {
            val out = arrayOfNulls<Any>(1)
            decodeString(59.toByte(), 33, charArrayOf(), out)
            (out[0] as String).intern()
        }).append(details).append(run {
            val out = arrayOfNulls<Any>(1)
            decodeString(70.toByte(), 16, charArrayOf(), out)
            (out[0] as String).intern()
        }).append(footerMessage).append(run {
            val out = arrayOfNulls<Any>(1)
            decodeString(12.toByte(), 16, charArrayOf(), out)
            (out[0] as String).intern()
        }).append(headerMessage).append(run {
            val out = arrayOfNulls<Any>(1)
            decodeString(56.toByte(), 23, charArrayOf(), out)
            (out[0] as String).intern()
        }).append(requirePinForConsent).append(run {
            val out = arrayOfNulls<Any>(1)
            decodeString(113.toByte(), 1, charArrayOf('\u3624'), out)
            (out[0] as String).intern()
        }).toString()
        // After the text is built, stateIcon becomes (stateWrite + 19) mod 128. With stateWrite at
        // 0 that is 19, which is odd, so the text is returned; an even result throws
        // NullPointerException instead.
        val step = stateWrite + 19
        stateIcon = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        // With stateIcon at 1 the step is 44, which is even, so the usual 31-multiplier
        // combination of the four fields is used; an odd step takes the second formula.
        val step = stateIcon + 43
        stateWrite = step % 128
        // Both branches dereference the three nullable fields with !!, so a null header, footer or
        // details throws NullPointerException here.
        val hash = if (step % 2 == 0) {
            ((details!!.hashCode() * 31 + footerMessage!!.hashCode()) * 31 + headerMessage!!.hashCode()) * 31 + requirePinForConsent.hashCode()
        } else {
            ((details!!.hashCode() ushr 62) % footerMessage!!.hashCode() / 127 - headerMessage!!.hashCode()) % 24 * requirePinForConsent.hashCode()
        }
        // After the example above stateWrite is 44, so next is 101, which is odd, and the hash is
        // returned; an even next throws.
        val next = stateWrite + 57
        stateIcon = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun getRequirePinForConsent(): Boolean {
        // stateWrite becomes (stateIcon + 73) mod 128, then stateIcon becomes (stateWrite + 55)
        // mod 128, and the flag is returned only when that second value is odd.
        val step = stateIcon + 73
        stateWrite = step % 128
        val value = requirePinForConsent
        val next = stateWrite + 55
        stateIcon = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getHeaderMessage(): String? {
        // Unlike the other getters, parity is checked on this first step itself: from stateWrite 0
        // the step is 33, which is odd, so the header is returned.
        val step = stateWrite + 33
        stateIcon = step % 128
        val value = headerMessage
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getFooterMessage(): String? {
        val step = stateIcon + 31
        stateWrite = step % 128
        val value = footerMessage
        // Here the second step is also built from stateIcon rather than the stateWrite just
        // written, and the test is reversed: an odd value throws ArithmeticException and an even
        // one returns the footer. From stateIcon 1 that gives 70, so the footer is returned.
        val next = stateIcon + 69
        stateWrite = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun getDetails(): ConsentDetails? {
        val step = stateIcon + 71
        stateWrite = step % 128
        val value = details
        // From stateIcon 1, stateWrite becomes 72 and then stateIcon becomes 79, which is odd, so
        // details is returned; an even value throws ArithmeticException.
        val next = stateWrite + 7
        stateIcon = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        //check for self-comparison
        if (this === other) {
            return true
        }

        // Any other type, null included, is unequal, and this exit advances stateWrite.
        if (other !is ConsentContent) {
            val step = stateIcon + 33
            stateWrite = step % 128
            return false
        }

        // Kotlin's equals on a nullable receiver treats two nulls as equal, so fields unset on
        // both sides compare equal without throwing, unlike in hashCode.
        if (!details.equals(other.details)) {
            val step = stateIcon + 51
            stateWrite = step % 128
            return step % 2 != 0
        }
        if (!footerMessage.equals(other.footerMessage)) {
            val step = stateWrite + 1
            stateIcon = step % 128
            return false
        }
        if (!headerMessage.equals(other.headerMessage)) {
            return false
        }
        if (requirePinForConsent != other.requirePinForConsent) {
            val step = stateIcon + 41
            stateWrite = step % 128
            return step % 2 != 0
        }
        return true
    }

    companion object {
        /**
         * Source of the alphabet for decodeString; each char is mapped through a reflectively
         * resolved method before use, and a null table leaves the alphabet null.
         */
        private var lookupChars: CharArray? = CharArray(0)
        /**
         * Mapped through the same method to give size, the side length of the grid used for the
         * row and column arithmetic.
         */
        private var lookupChar = '\u54b2'
        /**
         * Byte table read by decodeName; a null value changes how the first byte of a name is
         * computed.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)

        // Control-flow counters; the parity of each step picks the branch taken.
        private var phaseA = 0
        /**
         * stateWrite and stateIcon are shared by every instance and written by the getters and
         * overrides above, while phaseA and phaseB are used only inside decodeString.
         */
        private var stateWrite = 0
        private var phaseB = 1
        private var stateIcon = 1
        /**
         * keyBase minus 5 is the count passed to decodeName, so that count is 0 and each
         * reflective name comes out one byte long.
         */
        private val keyBase = 5

        /**
         * Decodes an obfuscated string: digraph substitution over an alphabet
         * that is built at runtime through reflective calls.
         */
        @Throws(Throwable::class)
        private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // state is passed as every object argument to the reflected helpers, and its row and
            // column fields are read after the column helper returns.
            val state = DigraphState()
            val table = lookupChars
            val alphabet: CharArray?
            if (table != null) {
                phaseA = (phaseB + 65) % 128
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    // Each table char is converted through the method cached under 592732776. On
                    // first use the owner class is loaded, the name is built by decodeName and the
                    // Method is stored, so later calls skip the lookup.
                    alphabet[index] = try {
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val count = (keyBase - 5).toByte()
                            val start = (count - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(count, start, (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing its cause hands the caller the original error.
                        throw e.cause ?: e
                    }
                }
            } else {
                alphabet = table
            }
            // size is the grid side, and an alphabet index is row * size + column; for example,
            // row 2 and column 3 with size 5 give index 13.
            val size: Char = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val count = (keyBase - 5).toByte()
                    val start = (count - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(count, start, (start + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, lookupChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            var count = length
            // An odd length leaves one trailing character outside the pairs, and it is decoded
            // alone by subtracting key. For length 33 the pairs cover indices 0..31 and index 32
            // is handled here.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                val step = phaseA + 105
                phaseB = step % 128
                // The start index is 0 or 1 depending on the parity of the phase step; each pass
                // reads index and index + 1, then advances index by 2.
                state.index = if (step % 2 == 0) 1 else 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal characters is shifted by key instead of being looked up in
                    // the grid; on the even branch, key is subtracted from both.
                    if (state.first == state.second) {
                        val next = phaseB + 39
                        phaseA = next % 128
                        if (next % 2 != 0) {
                            result[state.index] = (state.first.code + key).toChar()
                            result[state.index shr 1] = (state.second.code % key).toChar()
                        } else {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        val column: Int = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameCount = (keyBase - 5).toByte()
                                val start = (nameCount - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameCount, start, (start.toInt() and 0x35).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, size.code, state, state,
                                    size.code, state, state, size.code, state, state, size.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // If the columns differ and the rows match, both columns move one to the
                        // left with wraparound, so column 0 with size 5 becomes 4. Otherwise each
                        // character takes the other's column in its own row.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                                state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                                result[state.index] = alphabet!![state.firstRow * size.code + state.firstColumn]
                                result[state.index + 1] = alphabet[state.secondRow * size.code + state.secondColumn]
                            } else {
                                result[state.index] = alphabet!![state.firstRow * size.code + state.secondColumn]
                                result[state.index + 1] = alphabet[state.secondRow * size.code + state.firstColumn]
                            }
                        } else {
                            // In the same-column case a second reflected helper gives the first
                            // character's cell index, and the second character keeps its own row
                            // and column.
                            val cell: Int = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameCount = (keyBase - 5).toByte()
                                    val start = (nameCount - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameCount, start, (start.toInt() and 0x33).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, size.code, size.code, state,
                                        state, size.code, size.code, state, size.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[state.index] = alphabet!![cell]
                            result[state.index + 1] = alphabet[state.secondRow * size.code + state.secondColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // Every decoded char is XORed with 0x359a last, including the trailing odd character
            // set above.
            for (c in result.indices) {
                result[c] = (result[c].code xor 0x359a).toChar()
            }

            // The result goes back through out[0], and callers cast it to String.
            out[0] = String(result)
        }

        /** Builds a reflective member name from the encoded byte table. */
        @Throws(Throwable::class)
        private fun decodeName(count: Byte, start: Byte, seed: Short, out: Array<Any?>) {
            // Builds count * 3 + 1 bytes. The first is 118 - seed, or start + 4 - last when
            // encodedBytes is null, and each later byte subtracts the next encodedBytes value from
            // the running total.
            var index = -1
            var value = 118 - seed
            val source = encodedBytes
            val size = count * 3 + 1
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // With count 0 the size is 1, so the loop writes one byte and returns before
                // source is read.
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, 0..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source!![position]
            }
        }
    }
}
