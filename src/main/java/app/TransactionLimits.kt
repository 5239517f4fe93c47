/*
 * Holds one account's daily and monthly send and receive amounts, transaction counts and
 * per-operation minimum and maximum thresholds as an immutable value, with a companion factory for
 * a default set. toString builds its text by alternating decoded label strings with property
 * values, and the labels come from two decoders in the companion. Those decoders reach helper
 * methods by reflection, resolving each one once and keeping it in ReflectionCache.methods under a
 * fixed int id. hashCode and equals are written out by hand over all twenty properties in
 * constructor order, so the two stay consistent.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The two Int counts default to 0, the two monthly limits default to null, and the four other
 * nested limits default to fresh no-argument instances, so a caller only has to supply the
 * amounts, the six thresholds and ignoreLimit.
 */
data class TransactionLimits(
    val dailySendTotalTransactionsAmount: BigDecimal,
    val dailySendRemainingTransactionsAmount: BigDecimal,
    val dailyReceiveTotalTransactionsAmount: BigDecimal?,
    val dailyReceiveRemainingTransactionsAmount: BigDecimal?,
    val dailyTotalTransactionsNumber: Int = 0,
    val dailyRemainingTransactionsNumber: Int = 0,
    val sendMoneyMinThreshold: BigDecimal,
    val requestMoneyMinThreshold: BigDecimal,
    val inboundMoneyMinThreshold: BigDecimal,
    val sendMoneyMaxThreshold: BigDecimal,
    val requestMoneyMaxThreshold: BigDecimal,
    val inboundMoneyMaxThreshold: BigDecimal,
    val ignoreLimit: Boolean,
    val instantPaymentLimit: PaymentLimit = PaymentLimit(),
    val remainingMonthlyAmountLimit: AmountLimit? = null,
    val remainingMonthlyNumberLimit: NumberLimit? = null,
    val remainingDailyAmountLimit: AmountLimit = AmountLimit(),
    val remainingDailyNumberLimit: NumberLimit = NumberLimit(),
    val sendMaxThreshold: AmountLimit = AmountLimit(),
    val sendMinThreshold: AmountLimit = AmountLimit()
) {
    companion object {
        /**
         * CHAR_KEY is folded into the per-char mask in decodeChars, BLOCK_KEYS is turned into the
         * subkey table by decodeKey, and NAME_TABLE supplies the byte steps that methodName adds
         * up.
         */
        private const val CHAR_KEY = -5016279808011309238L
        private val BLOCK_KEYS = intArrayOf()
        private val NAME_TABLE = byteArrayOf()

        @Suppress("UNUSED_PARAMETER")
        fun defaultLimits(ignoreLimit: Boolean = false): TransactionLimits {
            val dailySendTotalTransactionsAmount = BigDecimal.ZERO
            val dailySendRemainingTransactionsAmount = BigDecimal(Int.MAX_VALUE)
            val dailyReceiveTotalTransactionsAmount = BigDecimal.ZERO
            val dailyReceiveRemainingTransactionsAmount = BigDecimal(Int.MAX_VALUE)
            val sendMoneyMinThreshold = BigDecimal.ZERO
            val requestMoneyMinThreshold = BigDecimal(Int.MAX_VALUE)
            val inboundMoneyMinThreshold = BigDecimal(Int.MAX_VALUE)
            val sendMoneyMaxThreshold = BigDecimal(Int.MAX_VALUE)
            val requestMoneyMaxThreshold = BigDecimal.ZERO
            val inboundMoneyMaxThreshold = BigDecimal.ZERO
            val instantPaymentLimit = PaymentLimit()
            val remainingMonthlyAmountLimit = AmountLimit()
            val remainingMonthlyNumberLimit = NumberLimit()
            val remainingDailyAmountLimit = AmountLimit()
            val sendMaxThreshold = AmountLimit()
            // The first four arguments are positional because they precede the defaulted count
            // parameters; everything after them is named so those counts keep their default of 0.
            return TransactionLimits(
                dailySendTotalTransactionsAmount,
                dailySendRemainingTransactionsAmount,
                dailyReceiveTotalTransactionsAmount,
                dailyReceiveRemainingTransactionsAmount,
                sendMoneyMinThreshold = sendMoneyMinThreshold,
                requestMoneyMinThreshold = requestMoneyMinThreshold,
                inboundMoneyMinThreshold = inboundMoneyMinThreshold,
                sendMoneyMaxThreshold = sendMoneyMaxThreshold,
                requestMoneyMaxThreshold = requestMoneyMaxThreshold,
                inboundMoneyMaxThreshold = inboundMoneyMaxThreshold,
                ignoreLimit = false,
                instantPaymentLimit = instantPaymentLimit,
                remainingMonthlyAmountLimit = remainingMonthlyAmountLimit,
                remainingMonthlyNumberLimit = remainingMonthlyNumberLimit,
                remainingDailyAmountLimit = remainingDailyAmountLimit,
                sendMaxThreshold = sendMaxThreshold
            )
        }

        // Runs the block and rethrows the cause of a failed reflective call.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Any throwable that has a cause is replaced by that cause, not only a reflective
                // wrapper. A throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Returns the method cached under the id, resolving and caching it on first use.
        private fun cachedMethod(id: Int, owner: () -> Any, name: () -> String, vararg types: Class<*>): Method {
            // owner and name are lambdas, so class loading and name building run only on a cache
            // miss. On a hit, the id alone picks the method and the given types are ignored, so an
            // id must always stand for the same method.
            var method: Any? = ReflectionCache.methods[id]
            if (method == null) {
                method = (owner() as Class<*>).getMethod(name(), *types)
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        /**
         * Both loops in decodeChars have no increment of their own, so they only make progress if
         * this call changes state.index.
         */
        private fun advanceCharState(state: CharCipherState) {
            unwrapping {
                cachedMethod(-1754542114, { ReflectionCache.loadClass('\u951e', 3067, 54) }, { "" },
                    Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            }
        }

        // Decodes a string stored as encoded chars.
        private fun decodeChars(encoded: CharArray, key: Int): String {
            // Works in two passes over one shared state. The first pass turns each encoded char
            // into a long through a reflective call and then masks it. The second pass narrows
            // each long to a Char.
            val state = CharCipherState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The slot is read before the reflective calls, so the value lands at the index of
                // the char that produced it even if those calls move state.index.
                val position = state.index
                val encodedChar = encoded[state.index]
                val value = unwrapping {
                    cachedMethod(1402162071, { ReflectionCache.loadClass('\ue275', 3643, 40) }, { "" },
                        Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        .invoke(null, encodedChar.code, state, state) as Long
                }
                // The mask is CHAR_KEY xor a second literal, so it is the same for every char of
                // every call.
                values[position] = value xor (CHAR_KEY xor -0x11e10fedc38ae632L)
                advanceCharState(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                decoded[state.index] = values[state.index].toInt().toChar()
                advanceCharState(state)
            }
            return String(decoded)
        }

        private fun decodeKey(value: Int): Int = unwrapping {
            // methodName(0, 0, 0) yields a one-byte name: length is 0*4+1 = 1, so only byte 0,
            // holding 103, is written before the method returns.
            cachedMethod(-1907295932, { ReflectionCache.loadClass('\u7705', 867, 40) }, { methodName(0, 0, 0) },
                Int::class.javaPrimitiveType!!)
                .invoke(null, value) as Int
        }

        // Decodes a string stored as pairs of ints, each pair holding four chars.
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            // Each pair of ints holds two 32-bit halves. These go through sixteen rounds that xor
            // the left half with a subkey, mix it and shift the halves, then through a final swap
            // and two key xors, and each pair comes out as four chars. length trims the result,
            // because each int yields two chars whether or not all of them are wanted.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            val sizedKeys = IntArray(BLOCK_KEYS.size) { decodeKey(BLOCK_KEYS[it]) }
            val subkeys = IntArray(sizedKeys.size)
            val decodedKeys = IntArray(BLOCK_KEYS.size) { decodeKey(BLOCK_KEYS[it]) }
            // subkeys is filled from the second decoding of BLOCK_KEYS. The rounds and final xors
            // read entries 0 through 17, so the key table needs at least 18 entries.
            System.arraycopy(decodedKeys, 0, subkeys, 0, subkeys.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Splitting into chars and then recombining gives back each int. For example,
                // 0x00010002 splits into chars 0x0001 and 0x0002, and (1 shl 16) + 2 = 65538
                // rebuilds it.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKeys runs on the shared subkey array before the rounds and again after them
                // for every block, and the rounds use the keys as left by the first call.
                BlockCipherState.flipKeys(subkeys)
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The new right half comes from a reflective call given the mixed value and
                    // the state. The old right half then becomes the new left half.
                    val next = unwrapping {
                        cachedMethod(-1961624268, { ReflectionCache.loadClass('\u4bbe', 65, 17) }, { "" },
                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            .invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the half exchange done by the last round before the final two
                // subkeys are applied.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr and toChar split each 32-bit half back into its high and low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.flipKeys(subkeys)
                // A pair starting at encoded index i writes decoded[2i] to decoded[2i+3]. For
                // example, i = 2 writes 4 to 7, so pairs at even indices fill the array without
                // gaps.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // As in decodeChars, the loop has no increment, so its progress rests on this call
                // changing state.index.
                unwrapping {
                    cachedMethod(1839068945, { ReflectionCache.loadClass('\u0000', 3321, 39) }, { "" },
                        Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                }
            }
            // For the closing label in toString, two ints decode to four chars and length 1 keeps
            // only the first.
            return String(decoded, 0, length)
        }

        // Builds a method name from the name table.
        private fun methodName(offset: Int, start: Int, size: Int): String {
            // Byte 0 is 103 - offset*2, and each later byte adds the next table step starting at
            // table[start*3 + 4]. There are size*4 + 1 bytes in all, so size 0 returns one byte
            // without reading the table.
            var index = start * 3 + 4
            var value = 103 - offset * 2
            val table = NAME_TABLE
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // toByte keeps the low 8 bits, so running sums above 255 wrap. ISO-8859-1 maps
                // each byte to exactly one char.
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[index]
                position++
                value += step
                index++
            }
        }
    }

    override fun toString(): String {
        // Labels are interned, so repeated calls share the same label instances. Null monthly
        // limits or receive amounts are appended as the text null by StringBuilder.append.
        return StringBuilder(decodeChars(charArrayOf(), 61007).intern()).append(dailySendTotalTransactionsAmount)
            .append(decodeChars(charArrayOf(), 23279).intern()).append(dailySendRemainingTransactionsAmount)
            .append(decodeChars(charArrayOf(), 12473).intern()).append(dailyReceiveTotalTransactionsAmount)
            .append(decodeBlocks(intArrayOf(), 42).intern()).append(dailyReceiveRemainingTransactionsAmount)
            .append(decodeBlocks(intArrayOf(), 31).intern()).append(dailyTotalTransactionsNumber)
            .append(decodeChars(charArrayOf(), 32077).intern()).append(dailyRemainingTransactionsNumber)
            .append(decodeBlocks(intArrayOf(), 24).intern()).append(sendMoneyMinThreshold)
            .append(decodeChars(charArrayOf(), 6691).intern()).append(requestMoneyMinThreshold)
            .append(decodeBlocks(intArrayOf(), 27).intern()).append(inboundMoneyMinThreshold)
            .append(decodeBlocks(intArrayOf(), 24).intern()).append(sendMoneyMaxThreshold)
            .append(decodeChars(charArrayOf(), 10639).intern()).append(requestMoneyMaxThreshold)
            .append(decodeBlocks(intArrayOf(), 27).intern()).append(inboundMoneyMaxThreshold)
            .append(decodeChars(charArrayOf(), 20261).intern()).append(ignoreLimit)
            .append(decodeChars(charArrayOf(), 27271).intern()).append(instantPaymentLimit)
            .append(decodeBlocks(intArrayOf(), 30).intern()).append(remainingMonthlyAmountLimit)
            .append(decodeChars(charArrayOf(), 57041).intern()).append(remainingMonthlyNumberLimit)
            .append(decodeBlocks(intArrayOf(), 28).intern()).append(remainingDailyAmountLimit)
            .append(decodeBlocks(intArrayOf(), 28).intern()).append(remainingDailyNumberLimit)
            .append(decodeChars(charArrayOf(), 23311).intern()).append(sendMaxThreshold)
            .append(decodeBlocks(intArrayOf(), 19).intern()).append(sendMinThreshold)
            .append(decodeBlocks(intArrayOf(803846511, 871284715), 1).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property in the same order as equals, and
        // null properties add 0. Booleans hash to 1231 or 1237. BigDecimal's hash includes scale,
        // so 2.0 and 2.00 hash differently.
        var result = dailySendTotalTransactionsAmount.hashCode()
        result = result * 31 + dailySendRemainingTransactionsAmount.hashCode()
        result = result * 31 + (dailyReceiveTotalTransactionsAmount?.hashCode() ?: 0)
        result = result * 31 + (dailyReceiveRemainingTransactionsAmount?.hashCode() ?: 0)
        result = result * 31 + dailyTotalTransactionsNumber.hashCode()
        result = result * 31 + dailyRemainingTransactionsNumber.hashCode()
        result = result * 31 + sendMoneyMinThreshold.hashCode()
        result = result * 31 + requestMoneyMinThreshold.hashCode()
        result = result * 31 + inboundMoneyMinThreshold.hashCode()
        result = result * 31 + sendMoneyMaxThreshold.hashCode()
        result = result * 31 + requestMoneyMaxThreshold.hashCode()
        result = result * 31 + inboundMoneyMaxThreshold.hashCode()
        result = result * 31 + ignoreLimit.hashCode()
        result = result * 31 + instantPaymentLimit.hashCode()
        result = result * 31 + (remainingMonthlyAmountLimit?.hashCode() ?: 0)
        result = result * 31 + (remainingMonthlyNumberLimit?.hashCode() ?: 0)
        result = result * 31 + remainingDailyAmountLimit.hashCode()
        result = result * 31 + remainingDailyNumberLimit.hashCode()
        result = result * 31 + sendMaxThreshold.hashCode()
        result = result * 31 + sendMinThreshold.hashCode()
        return result
    }

    override fun equals(that: Any?): Boolean {
        // The identity check returns early without comparing twenty properties.
        if (this === that) {
            return true
        }
        // The is-check also rejects null, so the smart-cast property reads below never see a null
        // receiver.
        if (that !is TransactionLimits) {
            return false
        }

        // BigDecimal == calls equals, which compares scale as well as value, so 2.0 and 2.00 are
        // unequal here, matching hashCode. Nullable properties compare with null-safe ==, so two
        // nulls count as equal.
        return dailySendTotalTransactionsAmount == that.dailySendTotalTransactionsAmount &&
            dailySendRemainingTransactionsAmount == that.dailySendRemainingTransactionsAmount &&
            dailyReceiveTotalTransactionsAmount == that.dailyReceiveTotalTransactionsAmount &&
            dailyReceiveRemainingTransactionsAmount == that.dailyReceiveRemainingTransactionsAmount &&
            dailyTotalTransactionsNumber == that.dailyTotalTransactionsNumber &&
            dailyRemainingTransactionsNumber == that.dailyRemainingTransactionsNumber &&
            sendMoneyMinThreshold == that.sendMoneyMinThreshold &&
            requestMoneyMinThreshold == that.requestMoneyMinThreshold &&
            inboundMoneyMinThreshold == that.inboundMoneyMinThreshold &&
            sendMoneyMaxThreshold == that.sendMoneyMaxThreshold &&
            requestMoneyMaxThreshold == that.requestMoneyMaxThreshold &&
            inboundMoneyMaxThreshold == that.inboundMoneyMaxThreshold &&
            ignoreLimit == that.ignoreLimit &&
            instantPaymentLimit == that.instantPaymentLimit &&
            remainingMonthlyAmountLimit == that.remainingMonthlyAmountLimit &&
            remainingMonthlyNumberLimit == that.remainingMonthlyNumberLimit &&
            remainingDailyAmountLimit == that.remainingDailyAmountLimit &&
            remainingDailyNumberLimit == that.remainingDailyNumberLimit &&
            sendMaxThreshold == that.sendMaxThreshold &&
            sendMinThreshold == that.sendMinThreshold
    }
}
