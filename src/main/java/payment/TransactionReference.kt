/*
 * Wraps a transaction reference number: equality and hashing depend only on that number, and
 * toString puts it between a prefix and a suffix that the companion builds at run time. To build
 * each piece, decode maps the characters of a shared pool through methods found by reflection and
 * cached in ReflectionRegistry, then cuts out a slice and optionally unmasks, rotates, reverses
 * and shifts it. decodeName produces the names of those methods. equals, hashCode and toString
 * also update counters kept in the companion, which are shared by every instance.
 */
package payment

import java.lang.reflect.Method

class TransactionReference(private val trxRefNo: String) {

    /**
     * The text has three parts: a prefix from decode called without a mask, trxRefNo, and a suffix
     * from decode called with a one-byte mask. Both decoded parts are interned before they are
     * appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(trxRefNo)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // oddCounter is odd, so step is even: with oddCounter 1, step is 40 and evenCounter
        // becomes 40.
        val step = oddCounter + 39
        evenCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * The result is trxRefNo's hash, which matches equals; the counter writes do not affect it.
     * Tracing from evenCounter 0: oddCounter becomes 85, then evenCounter becomes 98.
     */
    override fun hashCode(): Int {
        oddCounter = (evenCounter + 85) % 128
        val hashCode = trxRefNo.hashCode()
        evenCounter = (oddCounter + 13) % 128
        return hashCode
    }

    /**
     * References are equal only when both are TransactionReference with the same trxRefNo; the
     * counter arithmetic before each false return only produces that false through parity.
     */
    override fun equals(other: Any?): Boolean {
        // With evenCounter 0, step is 29 and oddCounter becomes 29.
        val step = evenCounter + 29
        oddCounter = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (this === other) {
            return true
        }
        if (other !is TransactionReference) {
            // oddCounter is odd, so next is even and the result is false: with oddCounter 29, next
            // is 132, evenCounter becomes 4, and the method returns false.
            val next = oddCounter + 103
            evenCounter = next % 128
            return next % 2 != 0
        }
        if (trxRefNo != other.trxRefNo) {
            // evenCounter is even, so next is odd and differing numbers give false: with
            // evenCounter 4, next is 89.
            val next = evenCounter + 85
            oddCounter = next % 128
            return next % 2 == 0
        }
        return true
    }

    private companion object {
        /**
         * decodeName subtracts these entries one after another to build reflective method names.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // decodeSeed is never written, so every branch that depends on it is fixed.
        private var decodeSeed = 0
        private var decodeCounter = 1

        // evenCounter only ever holds even values and oddCounter odd ones,
        // so the branches guarded by their parity never run.
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Character pool that decode maps in full before it cuts out the requested slice.
         */
        private val encodedChars: CharArray? = charArrayOf()

        /**
         * Writes one string to out[0]. params holds offset, length, shift and rotation in that
         * order. The steps run in a fixed sequence: map the whole pool, copy the slice, apply the
         * mask step if a mask is given, rotate left, reverse, then subtract the shift.
         */
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                decodeCounter = (decodeSeed + 57) % 128
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val value = try {
                        // The one-argument mapping method is resolved once and stored under a
                        // fixed key, so later characters and calls skip resolveClass and
                        // decodeName.
                        var method = ReflectionRegistry.methodCache[26989468]
                        if (method == null) {
                            val target = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes!!.size.toByte().toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Throws the exception raised inside the invoked method rather than the
                        // reflective wrapper, so callers see the underlying failure.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }

            var chars = CharArray(length)
            // Copies length characters starting at offset; the slice must fit inside the pool.
            System.arraycopy(source, offset, chars, 0, length)

            // At each position the mask byte chooses one of two two-argument methods. Both receive
            // the current character and the character produced just before it, so each output
            // depends on all earlier outputs. Position 0 is paired with the NUL character.
            if (mask != null) {
                val unmasked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A mask value of 1 selects the first method; any other value selects the
                    // second.
                    if (mask[state.index].toInt() == 1) {
                        decodeCounter = (decodeSeed + 27) % 128
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            var method = ReflectionRegistry.methodCache[1317125068]
                            if (method == null) {
                                val target = ReflectionRegistry.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = value
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            var method = ReflectionRegistry.methodCache[253592377]
                            if (method == null) {
                                val target = ReflectionRegistry.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = value
                    }
                    // The output character, not the input, is carried forward as previous.
                    previous = unmasked[state.index]
                    try {
                        // This cached method receives state as both arguments; the loop has no
                        // increment of its own, so moving state.index depends on this call.
                        var method = ReflectionRegistry.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = unmasked
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // With decodeSeed 0, step is 43 and odd, so the index starts at 0, and inner is 29, so
            // only the mirrored copy runs: "abc" becomes "cba".
            if (reverse) {
                val step = decodeSeed + 43
                decodeCounter = step % 128
                val reversed = CharArray(length)
                state.index = if (step % 2 == 0) 1 else 0
                while (state.index < length) {
                    val inner = decodeSeed + 29
                    decodeCounter = inner % 128
                    if (inner % 2 == 0) {
                        reversed[state.index] = chars[(length shl state.index) % 1]
                        state.index--
                        continue
                    }
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }

            // Subtracts the shift from every character code: a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                decodeCounter = (decodeSeed + 89) % 128
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }

            out[0] = String(chars)
        }

        /**
         * Builds a name of second*4+1 bytes. The first byte comes from seed plus 107, and each
         * later byte subtracts the next nameBytes entry, starting at index first*3+4. Every call
         * here passes 0 for both first and second, so the size is 1 and the loop returns after one
         * byte without reading nameBytes.
         */
        private fun decodeName(first: Byte, second: Byte, seed: Int, out: Array<Any?>) {
            val start = first * 3 + 4
            val size = second * 4 + 1
            val source = nameBytes
            var value = seed + 107
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            var index = start
            // If nameBytes is null, the start index moves forward by one and the running value
            // restarts from start minus last.
            if (source == null) {
                index++
                value = start - last
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each stored entry is the difference between two consecutive output bytes.
                val delta = source!![index]
                position++
                index++
                value += -delta
            }
        }
    }
}
