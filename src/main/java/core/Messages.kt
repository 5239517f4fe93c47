/*
 * Defines a sealed message hierarchy whose concrete Label entry wraps one text value and exposes
 * it through toString, hashCode, getLabel and equals. Each of those methods also updates two
 * counters in Label's companion by reading one, adding a constant and storing the result modulo
 * 128 in the other, so calls on any Label instance change what later calls on every instance see.
 * toString places the text between a prefix and a suffix produced by the companion's decode
 * routine, which unpacks int blocks into characters through a 16-round Feistel structure. decode
 * looks up its helper methods reflectively, checking ReflectionCache.methodCache under a fixed int
 * key before loading a class and storing the found Method there.
 */
package core

import java.lang.reflect.Method

/**
 * Messages has no members of its own here and serves only as the outer scope for the nested
 * hierarchy.
 */
class Messages {
    /**
     * Because Entry is sealed, its direct subclasses are fixed at compile time, and in this file
     * TextEntry is the only one.
     */
    sealed class Entry : Message {

        sealed class TextEntry : Entry() {

            /**
             * Label keeps its text immutable, while all mutable state lives in the companion and
             * is shared across instances.
             */
            class Label(private val text: String) : TextEntry() {

                override fun toString(): String {
                    val current = text
                    val prefixHolder = arrayOfNulls<Any>(1)
                    // decode returns nothing and instead writes its String into slot 0 of the
                    // holder, so the cast on the next line depends on that slot being filled.
                    decode(intArrayOf(), 43, prefixHolder)
                    val prefix = (prefixHolder[0] as String).intern()
                    val builder = StringBuilder(prefix).append(current)
                    val suffixHolder = arrayOfNulls<Any>(1)
                    // The two ints form one block that unpacks to four chars, of which only the
                    // first is kept because the length argument is 1.
                    decode(intArrayOf(447104566, 87516320), 1, suffixHolder)
                    val result = builder.append((suffixHolder[0] as String).intern()).toString()
                    // This counter update runs after the result is built and does not change it;
                    // for example, secondaryCounter 1 sets primaryCounter to (1 + 117) % 128 =
                    // 118.
                    val next = secondaryCounter + 117
                    primaryCounter = next % 128
                    return result
                }

                override fun hashCode(): Int {
                    val first = primaryCounter + 1
                    secondaryCounter = first % 128
                    // The hash depends only on text, matching equals, which compares text, so
                    // equal Labels hash alike whenever no exception is thrown.
                    val hash = text.hashCode()
                    // Worked case: primaryCounter 0 gives second = 5, which is odd, so the hash is
                    // returned; primaryCounter 1 gives 6, and the call throws.
                    val second = primaryCounter + 5
                    secondaryCounter = second % 128
                    // Even counter values fail on purpose
                    if (second % 2 == 0) {
                        throw NullPointerException()
                    }
                    return hash
                }

                /**
                 * getLabel returns the stored text unchanged, and its only other effects are the
                 * two counter updates.
                 */
                fun getLabel(): String {
                    val first = secondaryCounter + 77
                    primaryCounter = first % 128
                    val label = text
                    val second = primaryCounter + 63
                    secondaryCounter = second % 128
                    return label
                }

                override fun equals(other: Any?): Boolean {
                    // result acts as an int flag, 1 for equal and 0 for not equal, and is turned
                    // into a Boolean at the end.
                    var result = 1
                    // For example, primaryCounter 0 gives 125, which is odd, so the checks run;
                    // primaryCounter 1 gives 126, and the call throws before the identity check,
                    // even for x.equals(x).
                    val first = primaryCounter + 125
                    secondaryCounter = first % 128
                    // Even counter values fail on purpose
                    if (first % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    if (this === other) {
                        return true
                    }
                    // A null other is not a Label, so it falls into this branch and yields false.
                    if (other !is Label) {
                        val next = primaryCounter + 41
                        secondaryCounter = next % 128
                        result = 0
                    } else {
                        if (text != other.text) {
                            result = 0
                        }
                    }
                    return result != 0
                }

                companion object {
                    private val nameBytes: ByteArray = byteArrayOf()
                    /**
                     * Where the shown code uses nameBase, decodeSeed and decodeCounter, they are
                     * updated only with the same add-and-modulo pattern as the two counters below.
                     */
                    private val nameBase: Int = 235
                    private var decodeSeed: Int = 0
                    private var decodeCounter: Int = 1
                    private var primaryCounter: Int = 0
                    private var secondaryCounter: Int = 1
                    /**
                     * Nullable key table; when it is null, decode skips both reflective conversion
                     * passes.
                     */
                    private var keyTable: IntArray? = intArrayOf()

                    /**
                     * Decodes [length] characters from packed blocks with a 16-round Feistel cipher
                     * whose key words and round steps are resolved reflectively.
                     */
                    private fun decode(input: IntArray, length: Int, result: Array<Any?>) {
                        // CipherState carries the block index and the left and right halves, and
                        // it is passed whole to the reflective round and step methods.
                        val state = CipherState()
                        val block = CharArray(4)
                        // Output holds two chars per input int, since each int supplies a high and
                        // a low 16-bit half.
                        val output = CharArray(input.size * 2)
                        var table = keyTable
                        if (table != null) {
                            val start = decodeSeed + 43
                            decodeCounter = start % 128
                            val tableSize = table.size
                            val converted = IntArray(tableSize)
                            // The parity of decodeSeed + 43 picks the first converted index;
                            // decodeSeed 0 gives 43, which is odd, so conversion starts at index
                            // 0.
                            var position = if (start % 2 == 0) 1 else 0
                            while (position < tableSize) {
                                val step = decodeSeed + 83
                                decodeCounter = step % 128
                                val word = table[position]
                                val value = try {
                                    val args = arrayOf<Any?>(word)
                                    // Each key word goes through a reflectively found static
                                    // method that takes an int and returns an int.
                                    var method = ReflectionCache.methodCache.get(-1907295932)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val zero: Byte = 0
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        methodName(zero, zero, zero.toInt(), nameHolder)
                                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    // The catch rethrows the wrapped cause, so callers see the
                                    // exception thrown inside the invoked method rather than the
                                    // reflection wrapper.
                                    throw e.cause ?: e
                                }
                                converted[position] = value
                                if (step % 2 == 0) {
                                    position /= 1
                                } else {
                                    position++
                                }
                            }
                            table = converted
                        }
                        // The key array is sized from the first conversion and filled by a second
                        // conversion pass over keyTable that always starts at index 0.
                        val key = IntArray(table!!.size)
                        var source = keyTable
                        if (source != null) {
                            val sourceSize = source.size
                            val converted = IntArray(sourceSize)
                            for (position in 0 until sourceSize) {
                                val word = source[position]
                                val value = try {
                                    val args = arrayOf<Any?>(word)
                                    var method = ReflectionCache.methodCache.get(-1907295932)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val zero: Byte = 0
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        methodName(zero, zero, zero.toInt(), nameHolder)
                                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                converted[position] = value
                            }
                            source = converted
                        }
                        System.arraycopy(source, 0, key, 0, key.size)
                        state.index = 0
                        while (state.index < input.size) {
                            // Each input int splits into two chars; for example, 0x00410042 gives
                            // 0x0041 from the shifted high half and 0x0042 from toChar's low 16
                            // bits.
                            block[0] = (input[state.index] shr 16).toChar()
                            block[1] = input[state.index].toChar()
                            block[2] = (input[state.index + 1] shr 16).toChar()
                            block[3] = input[state.index + 1].toChar()
                            // The four chars are recombined into two 32-bit halves, which form the
                            // state for this block's rounds.
                            state.left = (block[0].code shl 16) + block[1].code
                            state.right = (block[2].code shl 16) + block[3].code
                            CipherState.write(key)
                            var round = 0
                            // Each round XORs left with key[round], passes the result through the
                            // reflective round function, then moves right into left and the round
                            // output into right.
                            while (round < 16) {
                                state.left = state.left xor key[round]
                                val mixed = CipherState.write(state.left)
                                val value = try {
                                    val args = arrayOf<Any?>(state, mixed, state, state)
                                    var method = ReflectionCache.methodCache.get(-1961624268)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-1961624268, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                state.left = state.right
                                state.right = value
                                round++
                            }
                            // Swapping back undoes the last round's exchange before key[16] and
                            // key[17] are XORed in, so the key needs at least 18 words.
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor key[16]
                            state.left = state.left xor key[17]
                            val halves = intArrayOf(state.left, state.right)
                            // ushr shifts zeros into the top bits, so the high char is the upper
                            // 16 bits of the half without sign extension.
                            block[0] = (state.left ushr 16).toChar()
                            block[1] = state.left.toChar()
                            block[2] = (state.right ushr 16).toChar()
                            block[3] = state.right.toChar()
                            CipherState.write(key)
                            // Writing at state.index * 2 matches the unpacking, in which input int
                            // i yields output chars 2i and 2i+1.
                            output[state.index * 2] = block[0]
                            output[state.index * 2 + 1] = block[1]
                            output[state.index * 2 + 2] = block[2]
                            output[state.index * 2 + 3] = block[3]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(1839068945)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1839068945, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Only the first length chars become the result, which trims the unused
                        // characters of the final block.
                        val decoded = String(output, 0, length)
                        val tail = decodeSeed + 15
                        decodeCounter = tail % 128
                        result[0] = decoded
                    }

                    /** Builds a reflective method name from [nameBytes]. */
                    private fun methodName(count: Byte, offset: Byte, base: Int, result: Array<Any?>) {
                        // The output is count * 4 + 1 bytes long, so a count of 0 produces a
                        // single byte.
                        var index = 3 - offset * 4
                        var value = base * 2 + 103
                        val bytes = nameBytes
                        var position = -1
                        val size = count * 4 + 1
                        val out = ByteArray(size)
                        val last = size - 1
                        if (bytes == null) {
                            value += index
                        }
                        while (true) {
                            position++
                            out[position] = value.toByte()
                            index++
                            if (position == last) {
                                // ISO-8859-1 maps each byte to exactly one char, so the name has
                                // the same length as out.
                                result[0] = String(out, Charsets.ISO_8859_1)
                                return
                            }
                            // Each later byte is the running value plus the next nameBytes entry,
                            // truncated to 8 bits when it is stored.
                            value += bytes[index]
                        }
                    }
                }
            }
        }
    }
}
