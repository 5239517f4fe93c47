/*
 * Holds an optional currency, order and account limit with value-style equals, hashCode and
 * toString. toString assembles its text from fragments produced by decodeString, which runs a
 * per-character mixing loop whose helper methods are found by reflection and cached in
 * ReflectionCache. Each public method also advances two shared static counters, counterA and
 * counterB, and some methods throw when a resulting sum has a given parity, so their outcome
 * depends on the order of earlier calls.
 */
package app

import java.lang.reflect.Method

class CurrencyLimitEntry {
    /**
     * All three fields start null and no setter is shown here; each null field contributes 0 to
     * hashCode.
     */
    private var currency: CurrencyKind? = null
    private var order: Int? = null
    private var accountsLimit: Int? = null

    /**
     * Appends, in order, a fragment, currency, a fragment, order, a fragment, accountsLimit and a
     * final fragment; each fragment is interned before it is appended.
     */
    override fun toString(): String {
        val currency = this.currency
        val order = this.order
        val accountsLimit = this.accountsLimit
        val part0 = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes its String into the single slot of the array
        // passed last.
        decodeString(charArrayOf(), -306940330, charArrayOf(), '\u0000', charArrayOf(), part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(currency)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(order)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ud555', charArrayOf(), part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(accountsLimit)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 837914253, charArrayOf('\uc067'), '\uc3df', charArrayOf(), part3)
        val result = builder2.append((part3[0] as String).intern()).toString()
        // Static counters drive the guarded branches
        val counter = counterB + 27
        // With counterB at its starting value 1 the sum is 28, which is even, so the built string
        // is returned.
        counterA = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Combines the hashes of the same three fields that equals compares, using the usual 31
     * multiplier.
     */
    override fun hashCode(): Int {
        val first = counterB + 7
        counterA = first % 128
        val currency = this.currency
        val currencyHash: Int
        if (currency == null) {
            val next = counterB + 99
            counterA = next % 128
            currencyHash = 0
        } else {
            currencyHash = currency.hashCode()
        }
        val order = this.order
        val orderHash: Int
        if (order == null) {
            val next = counterA + 9
            counterB = next % 128
            orderHash = 0
        } else {
            orderHash = order.hashCode()
        }
        val accountsLimit = this.accountsLimit
        val limitHash = accountsLimit?.hashCode() ?: 0
        // Example: currency null, order 2, limit 5 gives (0 * 31 + 2) * 31 + 5 = 67.
        return (currencyHash * 31 + orderHash) * 31 + limitHash
    }

    /**
     * From counterA 0 and counterB 1, counterB becomes 29 and then counterA becomes 84, which is
     * even, so the order is returned.
     */
    fun order(): Int? {
        val first = counterA + 29
        counterB = first % 128
        val order = this.order
        val second = counterB + 55
        counterA = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return order
    }

    /**
     * With counterA at 0, first is 71, which is odd, so the currency is returned; an even sum
     * throws NullPointerException even when the field is set.
     */
    fun currency(): CurrencyKind? {
        val first = counterA + 71
        counterB = first % 128
        val currency = this.currency
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        return currency
    }

    /**
     * From counterB 1, counterA becomes 24 and second becomes 37, which is odd, so the limit is
     * returned.
     */
    fun accountsLimit(): Int? {
        val first = counterB + 23
        counterA = first % 128
        val accountsLimit = this.accountsLimit
        val second = counterA + 13
        counterB = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return accountsLimit
    }

    /**
     * The counter check runs before any comparison, so an odd counterB + 27 throws even when other
     * is this same object.
     */
    override fun equals(other: Any?): Boolean {
        val first = counterB + 27
        counterA = first % 128
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) return true
        if (other !is CurrencyLimitEntry) return false
        // currency is compared by reference, while order and accountsLimit are compared with
        // equals.
        if (currency !== other.currency) {
            val next = counterA + 33
            counterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (order != other.order) {
            val next = counterA + 19
            counterB = next % 128
            return false
        }
        return accountsLimit == other.accountsLimit
    }

    companion object {
        /**
         * Byte table read by decodeBytes, where each byte read is added to a running value.
         */
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 158
        private var cipherCounter = 0
        private var cipherStep = 1
        /**
         * Shared by all instances and written by the getters, equals, hashCode and toString, so
         * each guarded branch depends on every earlier call in the process.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Constants that decodeString xors with a fixed long before mixing them into each output
         * character.
         */
        private var cipherMaskLong = 9091969481185780490L
        private var cipherMaskInt = 1657103114
        private var cipherMaskChar = '\uf9ca'

        // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
        private fun decodeString(
            keyChars: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            maskChars: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val mask = CharArray(maskChars.size)
            val key = CharArray(keyChars.size)
            // Works on copies so the caller's arrays stay unchanged while mask and key entries are
            // overwritten inside the loop.
            System.arraycopy(maskChars, 0, mask, 0, mask.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            // Before the loop the first mask entry is xored with seed and the third key entry is
            // shifted by offset, so the same arrays give different output for different seed and
            // offset values.
            mask[0] = (mask[0].code xor seed.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                cipherCounter = (cipherStep + 89) % 128
                val keyIndex = try {
                    // Each helper is looked up once per integer id: on a cache miss its class is
                    // loaded and the method resolved, then stored so later characters and later
                    // calls skip the reflective lookup.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low.toShort(), high, high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val maskIndex = try {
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
                // index % 4 cycles through the first four mask entries.
                val scaledMask = mask[state.index % 4].code * 32718
                val keyChar = key[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledMask, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey = mask[maskIndex].code * 32718
                val nextKeyChar = key[keyIndex]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low.toShort(), high, (high + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledKey, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into key and mask at maskIndex makes each character change the
                // material used for the next one.
                key[maskIndex] = mixed
                mask[maskIndex] = state.current
                // The output character is the input character xored with the updated mask entry
                // and the three masked constants, truncated to 16 bits.
                result[state.index] = (input[state.index].code.toLong() xor
                    mask[maskIndex].code.toLong() xor
                    (cipherMaskLong xor 0x7e2d2a1262c5630aL) xor
                    (cipherMaskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherMaskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                cipherCounter = (cipherStep + 69) % 128
            }
            out[0] = String(result)
        }

        // Builds a string from the byte table starting at the given offset; writes it into out[0].
        private fun decodeBytes(start: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // The output length is 1 - 4 * lengthSeed, so lengthSeed 0 gives one byte and each
            // step below zero adds four.
            val length = 1 - lengthSeed * 4
            val source = methodNameBytes
            // position is incremented before each read, so the first table byte used is at start +
            // 5.
            var position = start + 4
            var value = valueSeed * 7 + 114
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                value = position + length
            } else {
                index = 0
            }
            // The first byte is the seed value; each later byte is the previous value plus the
            // next table entry, keeping only the low 8 bits when stored.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff maps each byte to a char code from 0 to 255 instead of a
                    // negative value.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = source[position]
                index = next
                value += step
            }
        }
    }
}
