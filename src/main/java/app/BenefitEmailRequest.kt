/*
 * Holds a card instance UUID, an email address and a benefit key as a value type whose equality
 * and hashing use all three fields. Its text form joins the fields with separator strings that are
 * built at runtime. Each separator comes from decrypt, which passes its result back through a
 * one-element array. decrypt runs int pairs through cipher rounds keyed by a schedule derived from
 * decodeTable, using helper methods that are resolved by reflection once and cached in
 * ReflectionCache under fixed integer keys. decodeString builds the method name for one of those
 * lookups.
 */
package app

import java.lang.reflect.Method

/**
 * equals and hashCode use the same three fields in the same order, so two requests with equal
 * fields behave as the same key in hash-based collections.
 */
public class BenefitEmailRequest(
    private val cardInstanceUUID: String,
    private val emailAddress: String,
    private val benefitKey: String,
) {
    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String {
        // The output order is UUID, then email address, then benefit key, and each value is
        // preceded by its own separator.
        val cardInstanceUUID = this.cardInstanceUUID
        val emailAddress = this.emailAddress
        val benefitKey = this.benefitKey
        // decrypt writes its string into slot 0 of this array instead of returning it, and its
        // second argument limits how many decoded characters are kept.
        val first = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 38, first)
        val builder = StringBuilder((first[0] as String).intern()).append(cardInstanceUUID)
        val second = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 15, second)
        val builder1 = builder.append((second[0] as String).intern()).append(emailAddress)
        val third = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 13, third)
        val builder2 = builder1.append((third[0] as String).intern()).append(benefitKey)
        val fourth = arrayOfNulls<Any>(1)
        // This closing piece is the only one that passes encoded ints: one int pair decodes to
        // four chars, and index 1 keeps just the first of them.
        decrypt(intArrayOf(-681187538, 2103356167), 1, fourth)
        val string = builder2.append((fourth[0] as String).intern()).toString()
        return string
    }

    /**
     * Returns a hash code value for the object.
     */
    public override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination: field hashes a, b and c give (31*a + b)*31 +
        // c. Int overflow wraps silently, which is harmless for hashing.
        var hashCode = this.cardInstanceUUID.hashCode()
        hashCode = 31 * hashCode + this.emailAddress.hashCode()
        hashCode = 31 * hashCode + this.benefitKey.hashCode()
        return hashCode
    }

    /**
     * Determines whether this object is equal to another object or not.
     */
    public override fun equals(other: Any?): Boolean {
        // The identity check returns early, and the type check then rejects null and objects of
        // any other class.
        if (this === other) {
            return true
        }
        if (other !is BenefitEmailRequest) {
            return false
        }
        // Compares fields in declaration order using structural string equality, and the first
        // mismatch ends the comparison.
        if (this.cardInstanceUUID != other.cardInstanceUUID) {
            return false
        }
        if (this.emailAddress != other.emailAddress) {
            return false
        }
        return this.benefitKey == other.benefitKey
    }

    public companion object {
        /**
         * keyBytes supplies the running increments for decodeString, and decodeTable is the key
         * material behind decrypt's round-key schedule.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private var decodeTable: IntArray? = intArrayOf()

        /**
         * Builds a method name from [keyBytes] for the reflective lookups in [decrypt].
         */
        private fun decodeString(identifier: Int, start: Byte, size: Byte, image: Array<Any?>) {
            // Reading starts at start + 4, and the index advances before each add, so the first
            // byte consumed is at start + 5. The output length is size*2 + 1.
            var i = start + 4
            val bytes = keyBytes
            val n = size * 2 + 1
            // The first output byte is this starting value, and each later byte adds the next
            // keyBytes entry to the previous one, so the entries act as deltas. With size 0, one
            // byte is written and keyBytes is never read.
            var value = 103 - identifier * 2
            val result = ByteArray(n)
            val last = n - 1
            var j = 0
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                result[j] = value.toByte()
                i++
                if (j == last) {
                    // ISO-8859-1 maps each byte to exactly one char, keeping the low 8 bits of
                    // each running value.
                    image[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                j++
                value += bytes!![i]
            }
        }

        /**
         * Decodes [value] with a 16-round Feistel cipher keyed by [decodeTable]
         * and stores the first [index] characters in image[0].
         */
        private fun decrypt(value: IntArray, index: Int, image: Array<Any?>) {
            // CipherState carries the two halves and the block index, and the reflective helpers
            // receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the buffer is twice the input length, and index
            // must not exceed it.
            val chars = CharArray(value.size * 2)
            var table = decodeTable
            // Each table entry is mapped through a static int-to-int method found by reflection.
            // After this step, only the size of the mapped table is used.
            if (table != null) {
                val mapped = IntArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        // On a cache miss, the class and the method name are resolved and stored,
                        // so later calls skip reflection.
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero.toInt(), minusOne, (minusOne + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, table[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so rethrowing its cause
                        // surfaces the original failure rather than the wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val schedule = IntArray(table!!.size)
            // The same mapping is applied again to a fresh read of decodeTable, and these mapped
            // values become the round keys.
            var keys = decodeTable
            if (keys != null) {
                val mappedKeys = IntArray(keys.size)
                for (i in keys.indices) {
                    mappedKeys[i] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(zero.toInt(), minusOne, (minusOne + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = mappedKeys
            }
            // Copies as many keys as the schedule holds. The rounds read indices 0 through 17, so
            // at least 18 entries are required.
            System.arraycopy(keys, 0, schedule, 0, schedule.size)
            state.index = 0
            // Each pass handles two ints (64 bits). The lines here never change state.index; the
            // state object is handed to the reflective calls instead.
            while (state.index < value.size) {
                // Each int is split into high and low 16-bit chars, which are then recombined into
                // the 32-bit left and right halves.
                block[0] = (value[state.index] shr 16).toChar()
                block[1] = value[state.index].toChar()
                block[2] = (value[state.index + 1] shr 16).toChar()
                block[3] = value[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepare(schedule)
                // Each of the 16 rounds XORs left with its round key and passes the result through
                // roundFunction and a reflective combiner. Right then moves into left, and the
                // combiner's result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap from the final round, then whitens right with schedule[16] and
                // left with schedule[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr keeps the high halves unsigned when they are split back into chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(schedule)
                // Block k, covering two ints, fills chars 4k through 4k+3, because the int index
                // is doubled.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first index chars and drops the rest. For example, one int pair gives
            // four chars, and index 1 keeps one.
            image[0] = String(chars, 0, index)
        }
    }
}
