/*
 * Holds one deposit product's terms as an immutable record and gives it value equality, hashing
 * and a text form built from labels decoded at runtime. toString pulls each label from one of two
 * decoders and appends the matching field after it. decryptChars and decryptBlocks both lean on
 * reflected helper methods that are looked up once and then kept in ReflectionCache.methods under
 * fixed int keys. dispatch is a static accessor that picks description, productType or
 * periodInMonths from an integer selector.
 */
package model

import java.lang.reflect.Method

/**
 * equals, hashCode and toString are written out by hand here, so any new constructor property must
 * be added to all three by hand.
 */
public data class DepositProduct(
    public val accountClass: String,
    public val automaticRollover: Boolean,
    public val capitalizable: Boolean,
    public val currency: String,
    public val customerCategory: String,
    public val customerType: String,
    public val depositTenor: Int,
    public val depositTypeId: String,
    public val description: String,
    public val interestRate: Double,
    public val minimumAmount: Int,
    public val periodInMonths: Int,
    public val periodIndicator: Int,
    public val productType: String,
    public val shortProductCode: String,
) {

    /**
     * Static decoding helpers and their data, shared by every instance and used by toString.
     */
    public companion object {
        // Encoded characters read by decryptChars
        private val encryptedChars = charArrayOf()

        /**
         * Passed unchanged as the third argument to the per-character combine step in
         * decryptChars.
         */
        private const val CHAR_SEED: Long = 7823041988046410572L

        // Key words expanded before each decryptBlocks run
        private val blockKey = intArrayOf()

        // Byte deltas read by decodeName
        private val nameBytes = byteArrayOf()

        // The mixed expression reduces to code + adjust: 1 = description, 2 = productType, else periodInMonths
        @JvmStatic
        public fun dispatch(
            args: Array<Any?>,
            code: Int,
            adjust: Int,
            identity: Int,
        ): Any? {
            // The selector works out to code + adjust, and identity cancels out. ~(c & a & i) and
            // 490 * ~c together leave c - 489a, and the two disjoint masks a & c & i and a & ~(c &
            // i) add back 490a. For example, code 1 and adjust 0 give 1.
            when (
                code * 491 + adjust * -489 + (code.inv() or adjust.inv() or identity.inv()) * -490 + ((adjust.inv() or code).inv() or (adjust.inv() or identity).inv()) * 490 + code.inv() * 490
            ) {
                1 -> {
                    // args[0] must be a DepositProduct; any other type fails the cast with
                    // ClassCastException.
                    return (args[0] as DepositProduct).description
                }

                2 -> {
                    return (args[0] as DepositProduct).productType
                }
            }
            // Any sum other than 1 or 2, such as 0 or 3, falls through to here.
            return (args[0] as DepositProduct).periodInMonths
        }

        // Feistel-style decoding of packed int pairs; the result is cut to length chars
        private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // A Feistel-style block decoder. Each pair of ints is one 64-bit block, made of two
            // 32-bit halves, and each pair gives four output chars. data.size must be even,
            // because position + 1 is read for every block.
            val state = BlockState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val sizeSource = IntArray(blockKey.size) { expandKeyWord(blockKey[it]) }
            val keys = IntArray(sizeSource.size)
            val expanded = IntArray(blockKey.size) { expandKeyWord(blockKey[it]) }
            // The round keys are a working copy of the expanded key words. transformKeys changes
            // this copy both before and after each block, so every block sees a different
            // schedule.
            System.arraycopy(expanded, 0, keys, 0, keys.size)
            state.position = 0
            while (state.position < data.size) {
                // toChar keeps only the low 16 bits, so shr is enough to split the word even when
                // its sign bit is set.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Putting the two 16-bit halves back together gives exactly the original int, e.g.
                // 0x1234 and 0x5678 give 0x12345678.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.transformKeys(keys)
                var round = 0
                // Sixteen rounds use key words 0 to 15. Key words 16 and 17 are kept for the final
                // step, so keys needs at least 18 entries.
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        // The reflected round step gets the XORed left half and its roundFunction
                        // output and returns the new right half. Next, the halves trade places.
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause passes on the original
                        // exception.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // This swap cancels the exchange made in the last round, as a Feistel network
                // needs, before the final key words are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.transformKeys(keys)
                // Output index is position * 2, so block n, which starts at data index 2n, fills
                // chars 4n to 4n + 3.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // state.position is not changed anywhere else in this loop, so this reflected call
                // must move it on for the loop to end.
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
            // length must not be more than data.size * 2. With 10 ints and length 19, the last
            // char is dropped.
            out[0] = String(output, 0, length)
        }

        /**
         * Maps one key word through a static int-to-int method. The method is found by a one-byte
         * name from decodeName and kept after the first lookup.
         */
        private fun expandKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(0, 0, 0 or 0xd, name)
                    method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes length chars of encryptedChars starting at offset into out[0]
        private fun decryptChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Two passes: the first turns every source char into a long value, and the second
            // narrows each value to a char.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads encryptedChars from offset to offset + length - 1. A call with length 36
                // and offset 0 reads indices 0 to 35.
                val encrypted = encryptedChars[cursor.position + offset]
                val expanded: Long
                try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, nameBytes.size, name)
                        method = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // The reflected method widens the char's code to a long before the combine
                    // step.
                    expanded = (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val decoded: Long
                try {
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
                    // Each value depends on the source char, its position, CHAR_SEED and the
                    // per-call key char. The same source char at a different position can
                    // therefore give a different result.
                    decoded = (method as Method).invoke(null, expanded, position, CHAR_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advanceCursor(cursor)
            }
            val output = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                output[cursor.position] = values[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            out[0] = String(output)
        }

        /**
         * Moves the cursor on through a reflected method that takes the cursor twice. Both loops
         * in decryptChars rely on it to end.
         */
        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(0, 0, 0, name)
                    method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from nameBytes into os[0]
        private fun decodeName(
            s: Short, b: Byte, i: Int, os: Array<Any?>
        ) {
            // With s = 0, which every call here passes, size is 1. The loop then stores the first
            // byte, finds index == last and returns, so nameBytes is never read and the name is
            // the single byte 116 - i.
            val size = 1 - s * 3
            var position = b * 4 + 4
            var value = 116 - i
            val source = nameBytes
            val dest = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte wraps value into the signed byte range, and the & 0xff below maps it back
                // to 0 to 255 as a char.
                dest[index] = value.toByte()
                if (index == last) {
                    // each byte becomes a char with a zero high byte
                    os[0] = String(CharArray(dest.size) { (dest[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -source[position]
                position++
            }
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositProduct) return false
        if (accountClass != other.accountClass) return false
        if (automaticRollover != other.automaticRollover) return false
        if (capitalizable != other.capitalizable) return false
        if (currency != other.currency) return false
        if (customerCategory != other.customerCategory) return false
        if (customerType != other.customerType) return false
        if (depositTenor != other.depositTenor) return false
        if (depositTypeId != other.depositTypeId) return false
        if (description != other.description) return false
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0. This matches
        // interestRate.hashCode, so equal objects keep equal hashes.
        if (java.lang.Double.compare(interestRate, other.interestRate) != 0) return false
        if (minimumAmount != other.minimumAmount) return false
        if (periodInMonths != other.periodInMonths) return false
        if (periodIndicator != other.periodIndicator) return false
        if (productType != other.productType) return false
        if (shortProductCode != other.shortProductCode) return false
        return true
    }

    final override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, folded in with multiplier 31. Int
        // fields are added as they are, and overflow just wraps.
        var result = accountClass.hashCode()
        result = 31 * result + automaticRollover.hashCode()
        result = 31 * result + capitalizable.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + customerCategory.hashCode()
        result = 31 * result + customerType.hashCode()
        result = 31 * result + depositTenor
        result = 31 * result + depositTypeId.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + interestRate.hashCode()
        result = 31 * result + minimumAmount
        result = 31 * result + periodInMonths
        result = 31 * result + periodIndicator
        result = 31 * result + productType.hashCode()
        result = 31 * result + shortProductCode.hashCode()
        return result
    }

    /**
     * Each decoded label is interned and followed by its field, in constructor order, and one last
     * one-char segment ends the text.
     */
    final override fun toString(): String {
        val out = arrayOfNulls<Any?>(1)
        // The decryptChars offsets run one after another: 0+36=36, 36+20=56, 56+16=72, 72+15=87,
        // 87+15=102, 102+14=116, and 116+1 ends at 117. Each segment begins where the one before
        // it ended.
        decryptChars(36, '\u708f', 0, out)
        val builder = StringBuilder((out[0] as String).intern()).append(accountClass)
        decryptChars(20, '\u0b2a', 36, out)
        builder.append((out[0] as String).intern()).append(automaticRollover)
        decryptChars(16, '\uc7dd', 56, out)
        builder.append((out[0] as String).intern()).append(capitalizable)
        // decryptBlocks ignores the starting contents of out and sets out[0] again, so one holder
        // array is reused for every label.
        decryptBlocks(intArrayOf(), 11, out)
        builder.append((out[0] as String).intern()).append(currency)
        decryptBlocks(intArrayOf(), 19, out)
        builder.append((out[0] as String).intern()).append(customerCategory)
        decryptChars(15, '\u0000', 72, out)
        builder.append((out[0] as String).intern()).append(customerType)
        decryptBlocks(intArrayOf(), 15, out)
        builder.append((out[0] as String).intern()).append(depositTenor)
        decryptBlocks(intArrayOf(), 16, out)
        builder.append((out[0] as String).intern()).append(depositTypeId)
        decryptBlocks(intArrayOf(), 14, out)
        builder.append((out[0] as String).intern()).append(description)
        decryptChars(15, '\u878c', 87, out)
        builder.append((out[0] as String).intern()).append(interestRate)
        decryptBlocks(intArrayOf(), 16, out)
        builder.append((out[0] as String).intern()).append(minimumAmount)
        decryptBlocks(intArrayOf(), 17, out)
        builder.append((out[0] as String).intern()).append(periodInMonths)
        decryptBlocks(intArrayOf(), 18, out)
        builder.append((out[0] as String).intern()).append(periodIndicator)
        decryptChars(14, '\u4db5', 102, out)
        builder.append((out[0] as String).intern()).append(productType)
        decryptBlocks(intArrayOf(), 19, out)
        builder.append((out[0] as String).intern()).append(shortProductCode)
        decryptChars(1, '\udd37', 116, out)
        return builder.append((out[0] as String).intern()).toString()
    }
}
