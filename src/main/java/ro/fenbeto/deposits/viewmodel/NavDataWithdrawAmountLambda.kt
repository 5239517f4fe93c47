/*
 * Builds the withdraw amount-screen state from one account: it copies the account and its id in,
 * turns the balance text into a plain number string through BigDecimal, and picks one of two
 * placeholder messages by account type. The text it strips from the balance and the type it
 * compares against are stored encoded and decoded on each invoke by decodeChars. decodeChars runs
 * 16 rounds over each pair of chars through a method it finds by reflection, and it keeps the
 * found Method objects in ReflectionCache. decodeBytes supplies the name of the method that moves
 * the decoder's cursor.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import common.AccountModel
import common.DecoderCursor
import common.ReflectionCache
import common.ResourceStrings
import common.SavingChooseAmountState
import common.StateValue
import common.StringUtil
import common.UiMessage

/**
 * Fills the amount screen state from the withdraw navigation data.
 * [account] is the account passed with the navigation data.
 */
internal class NavDataWithdrawAmountLambda(private val account: AccountModel) : Function1<SavingChooseAmountState, SavingChooseAmountState> {
    /**
     * Returns a copy of p1, so fields not named here keep their values. Every occurrence of the
     * decoded text is removed from the balance before parsing, and BigDecimal throws
     * NumberFormatException if what remains is not a number.
     */
    public override fun invoke(p1: SavingChooseAmountState): SavingChooseAmountState = p1.copy(
        source = StateValue(account),
        accountId = StateValue(account.getId()),
        balance = StateValue(StringUtil.replace(
            account.getBalance(),
            (arrayOfNulls<Any>(1).also { decodeChars(charArrayOf('\u8e04', '\udf9a'), 1, it) }[0] as String).intern(),
            "",
        ).let(::BigDecimal).toString()),
        message = StateValue(if (account.getType() == (arrayOfNulls<Any>(1).also { decodeChars(charArrayOf(), 6, it) }[0] as String).intern()) {
            // Chosen when getType() equals the decoded string. Kotlin == calls equals and takes a
            // null type without throwing, so the intern call does not change the result.
            UiMessage(ResourceStrings.getString(ro.fenbeto.pay.R.string.savings_choose_amount_withdraw_round_up_placeholder_message), false)
        } else {
            // Taken for every other type, null included.
            UiMessage(ResourceStrings.getString(ro.fenbeto.pay.R.string.savings_choose_amount_withdraw_placeholder_message), false)
        }),
    )

    /**
     * The key fields are var, so any change to them changes every later decode.
     */
    companion object {
        // Key material for the string decoder.
        private var mixKeyFirst: Char = '\u688d'

        private var roundKeyFirst: Char = '\uf5ad'

        // Like mixKeyFirst, this is XORed with the 64-bit constant and then cut to Int and then to
        // Char, and the result is added into the mix for the high half.
        private var mixKeySecond: Char = '\u3e50'

        private var roundKeySecond: Char = '\u74ab'

        // decodeBytes reads its offsets from here by index.
        private val encodedBytes: ByteArray = byteArrayOf()

        /** Decodes a byte-encoded string into out[0]. */
        private fun decodeBytes(
            first: Byte,
            second: Short,
            third: Int,
            out: Array<Any?>,
        ) {
            // With all-zero arguments, as decodeChars passes, index starts at 4 and length is 1.
            var index = first * 3 + 4
            val length = 1 - second * 2
            val source = encodedBytes
            var value = third * 2 + 72
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = length + value
                index++
            } else {
                position = 0
            }

            // The first byte written is the start value itself, so with length 1 it returns before
            // reading encodedBytes at all.
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // This String constructor sets each char's high byte to 0 and takes the low
                    // byte from result.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The value is a running sum, and since bytes are signed, negative entries lower
                // it.
                value += source[index]
                index++
            }
        }

        /** Decodes a char-encoded string of the given length into out[0]. */
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor holds the read position that the reflective advance call moves.
            val cursor = DecoderCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)

            // Chars are read in pairs, so an odd-sized array throws ArrayIndexOutOfBoundsException
            // on the last one.
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // The key drops by 40503 after each of the 16 rounds, and Int arithmetic lets it
                // go negative.
                var key = 58224
                var round = 0
                while (round < 16) {
                    val low = pair[1]
                    val mixedLow = (pair[0].code + key) xor
                        ((pair[0].code shl 4) + (mixKeyFirst.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    val firstRoundKey = roundKeyFirst
                    pair[1] = try {
                        // The Method is looked up once and then reused under the same int key for
                        // both halves of every round.
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // This unwraps InvocationTargetException so callers see the exception the
                        // invoked method threw.
                        throw e.cause ?: e
                    }

                    // The high half is mixed from pair[1] after this round has updated it, so the
                    // two updates must stay in this order.
                    val high = pair[0]
                    val mixedHigh = (pair[1].code + key) xor
                        ((pair[1].code shl 4) + (mixKeySecond.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val secondRoundKey = roundKeySecond
                    pair[0] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    key -= 40503
                    round++
                }

                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                // Advances the cursor to the next pair.
                try {
                    // The name of the advance method comes from decodeBytes, and the loop ends
                    // only once this call moves cursor.position to encoded.size or past it.
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), zero.toInt(), nameOut)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, for example 2 decoded chars with length 1 give
            // one char. A length greater than the decoded size throws.
            out[0] = String(decoded, 0, length)
        }
    }
}
