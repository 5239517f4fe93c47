/*
 * Holds a status object and a nullable user message, and gives them value-style toString, hashCode
 * and equals. toString builds its text by calling decodeChars three times and putting the decoded
 * fragments around the status and the message. decodeChars copies a slice of the shared charTable
 * and transforms it through methods that are looked up by reflection and cached by integer key in
 * ReflectCache. decodeName supplies the method names for those lookups from decodeTable. Every
 * method also advances counters kept in the companion object, so all instances share that state.
 */
package o

import java.lang.reflect.Method

/**
 * The status is held by reference. equals compares it by identity, while hashCode uses its own
 * hashCode.
 */
class PoaDocumentSelectionFragmentCompanion(private val status: PoaDocumentDetailsFragment_MembersInjector) {
    /**
     * This is a val initialised to null and is never assigned elsewhere, so the message parts of
     * toString, hashCode and equals all see null.
     */
    private val userMessage: String? = null

    companion object {
        /**
         * decodeName reads these bytes as running deltas, starting at index seed * 3 + 4.
         */
        private val decodeTable: ByteArray = byteArrayOf()
        private val blockSize: Int = 32
        /**
         * sequenceIndex and sequenceOffset are updated in turn and always reduced modulo 128, so
         * each stays in 0..127.
         */
        private var sequenceIndex: Int = 0
        private var sequenceOffset: Int = 1
        /**
         * The accessors, hashCode, equals and toString update stateRead and stateWrite in the same
         * modulo-128 way.
         */
        private var stateRead: Int = 0
        private var stateWrite: Int = 1
        /**
         * This is the source of every decodeChars slice. When it is null, the per-character
         * mapping step is skipped.
         */
        private var charTable: CharArray? = charArrayOf()

        // Builds a string from a slice of the shared char table; the result is stored in out[0].
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // The params layout is [0] start offset, [1] slice length, [2] shift amount, [3]
            // rotation count. The shift loop also reads params[5].
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table character goes through a single-int method. Only the local copy is
            // replaced, and charTable itself stays unchanged.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                val step = sequenceOffset + 21
                sequenceIndex = step % 128
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is resolved once by class and decoded name, then reused
                        // through the integer cache key.
                        var method = ReflectCache.methodCache.get(26989468)
                        if (method == null) {
                            val target = ReflectCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0.toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // An invoked method's exception arrives wrapped, so the cause is rethrown
                        // to give callers the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val source = CharArray(length)
            // offset + length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, source, 0, length)
            val decoded: CharArray
            // Each mask byte chooses between two two-argument methods. Both receive the current
            // char and the previously decoded char, so each output depends on the one before it.
            if (mask != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val step = sequenceIndex + 53
                    sequenceOffset = step % 128
                    if (mask[cursor.index].toInt() == 1) {
                        val next = sequenceOffset + 85
                        sequenceIndex = next % 128
                        val position = cursor.index
                        val current = source[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectCache.methodCache.get(1317125068)
                            if (method == null) {
                                val target = ReflectCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, decodeTable.size.toByte().toShort(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = source[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectCache.methodCache.get(253592377)
                            if (method == null) {
                                val target = ReflectCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3.toShort(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // The chain value is set only after this position is written, so the next
                    // position sees this output.
                    previous = decoded[cursor.index]
                    // Nothing else in the loop body changes cursor.index, so the loop ends only if
                    // this reflective call advances it.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = source
            }
            // This rotates the slice left by rotation places, which needs rotation <= length. For
            // example, "abcde" rotated by 2 puts copy[0..1] at 3..4 and copy[2..4] at 0..2, which
            // gives "cdeab".
            if (rotation > 0) {
                val step = sequenceOffset + 53
                sequenceIndex = step % 128
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reversing writes into a new array, so "cdeab" becomes "baedc". Without reversal,
            // result is the same array as decoded.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            // Each character is shifted down by a parameter, and the parity of the running counter
            // picks params[5] or params[2]. For example, a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val step = sequenceOffset + 25
                    sequenceIndex = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] = result[cursor.index] - params[5]
                        cursor.index /= 1
                        continue
                    }
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The caller reads the finished string from out[0].
            out[0] = String(result)
        }

        // Builds a method name from the byte table; the result is stored in out[0].
        private fun decodeName(seed: Int, lengthFactor: Int, base: Short, out: Array<Any?>) {
            // The first byte is 111 - base. Each later byte adds the next table byte to a running
            // total, and the output has lengthFactor * 4 + 1 bytes. With lengthFactor 0 it returns
            // after one byte and never reads the table.
            var value = 111 - base
            val table: ByteArray? = decodeTable
            val size = lengthFactor * 4 + 1
            var position = seed * 3 + 4
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = size + position
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code. toByte
                    // has already kept only the low 8 bits of the running total.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table!![position]
                index = next
                value += b
                position++
            }
        }
    }

    /**
     * The text is laid out as prefix, status, middle, message, suffix. Each fragment is decoded
     * with reverse=true: the first with no mask, the second with an empty mask, the third with
     * mask [1].
     */
    override fun toString(): String {
        val status = this.status
        val userMessage = this.userMessage
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeChars(true, null, params, out)
        // intern returns the canonical pooled instance of each decoded fragment.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(status)
        val mask = byteArrayOf()
        val params1 = intArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(true, mask, params1, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(userMessage)
        val mask1 = byteArrayOf(1)
        val params2 = intArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(true, mask1, params2, out2)
        val text = builder1.append((out2[0] as String).intern()).toString()
        // This advances the shared counters after the text is built.
        val step = stateRead + 11
        stateWrite = step % 128
        if (step % 2 == 0) {
            val quotient = 49 / 0
        }
        return text
    }

    /**
     * The result is 31 * status hash + message hash, with a null message counted as 0. Objects
     * equal under equals share the same status instance, so their status hashes match.
     */
    override fun hashCode(): Int {
        val step = stateRead + 107
        stateWrite = step % 128
        val hashCode = this.status.hashCode()
        val str = this.userMessage
        val result: Int
        // Only the counter update differs between the two branches. It has no effect on the
        // returned hash.
        if (str == null) {
            val next = stateWrite + 53
            stateRead = next % 128
            result = 0
        } else {
            result = str.hashCode()
            val next = stateRead + 99
            stateWrite = next % 128
        }
        return result + hashCode * 31
    }

    /**
     * The accessor updates the shared counters before returning the stored message.
     */
    fun getUserMessage(): String? {
        val step = stateWrite + 1
        stateRead = step % 128
        val userMessage = this.userMessage
        if (step % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return userMessage
    }

    /**
     * The status accessor advances both counters, one after the other.
     */
    fun getStatus(): PoaDocumentDetailsFragment_MembersInjector {
        val step = stateRead + 119
        stateWrite = step % 128
        val status = this.status
        val next = stateWrite + 47
        stateRead = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return status
    }

    /**
     * The result starts as true, so the same reference, or a case that no branch rejects, returns
     * true.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        if (this !== other) {
            if (other !is PoaDocumentSelectionFragmentCompanion) {
                val step = stateRead + 35
                stateWrite = step % 128
                if (step % 2 != 0) {
                    z = false
                }
            } else if (status !== other.status) {
                z = false
            } else if (userMessage != other.userMessage) {
                val step = stateWrite + 73
                stateRead = step % 128
                z = false
            }
        }
        return z
    }
}
