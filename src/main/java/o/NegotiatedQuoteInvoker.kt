/*
 * Builds a quote request and raises it through the view model's event handler when run as a
 * callback. For an expired quote it packs both accounts, the amount of the chosen side, both
 * currency codes, the quote's flags and a decoded text into FxGetNegotiatedQuoteArgs, then raises
 * RequestNegotiatedQuote. Otherwise it reads the current exchange state. A non-empty quote id
 * raises ShowQuote only for a pending quote, and an empty id raises RequestQuote from the stored
 * exchange details. The companion holds static counters stepped on each call and a decoder that
 * turns a char array into a string through reflectively resolved, cached methods.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.fx.model.FxExchangeDetailsModel
import ro.fenbeto.fx.usecases.FxGetNegotiatedQuoteArgs

/*
 * Requests a negotiated quote when the quote has expired. Otherwise it reopens a pending quote,
 * or asks for a new quote built from the current exchange details.
 */
internal class NegotiatedQuoteInvoker(
    private val status: QuoteStatus,
    private val salt: FxExchangeViewModel,
    private val source: NegotiatedQuote,
    private val buySide: Boolean
) : Function0<Unit> {

    /**
     * The shared counters are stepped around the single requestQuote call and stay within 0..127
     * because every update is taken mod 128.
     */
    override fun invoke() {
        var step = guardCounter + 39
        flowCounter = step % 128
        requestQuote()
        step = guardCounter + 13
        flowCounter = step % 128
        if (step % 2 != 0) {
            val unreachable = 52 / 0
        }
    }

    fun requestQuote() {
        var step = flowCounter + 9
        guardCounter = step % 128
        // Only the expired branch builds a negotiated request; the state is read only on the other
        // branch.
        if (status == QuoteStatus.EXPIRED) {
            val handler = salt.eventHandler()
            val sellAccount = source.sellAccountId()
            val buyAccount = source.buyAccountId()
            // Only the amount on the chosen side is sent; the other one stays 0
            val sellAmount: Number
            // Example: with buySide false and a sell amount of 150.50, sellAmountText is "150.5"
            // and buyAmountText is "0", because the other side is the Int 0.
            if (!buySide) {
                step = guardCounter + 121
                flowCounter = step % 128
                sellAmount = source.sellAmount().toString().toDouble()
                if (step % 2 != 0) {
                    val unreachable = (null as Array<Any?>?)!!.size
                }
            } else {
                // An Int 0 gives the text "0", not the "0.0" a Double zero would give.
                sellAmount = 0
            }
            val sellAmountText = sellAmount.toString()
            val buyAmount: Number = if (buySide) {
                (NegotiatedQuote.dispatch(arrayOf<Any?>(source), -819054832, 819054832,
                    System.identityHashCode(source)) as BigDecimal).toString().toDouble()
            } else {
                0
            }
            val buyAmountText = buyAmount.toString()
            val sellCurrencyCode = source.sellCurrency().code()
            // This is the same dispatch call ExpiryNotifier uses to get its second currency name.
            val buyCurrencyCode = (NegotiatedQuote.dispatch(arrayOf<Any?>(source), 1789278173, -1789278170,
                System.identityHashCode(source)) as FxCurrency).code()
            // These flags are read from source, while buySide came from the quote held in the
            // exchange state when NegotiatedQuoteCheck built this object.
            val buySideFlag = source.isBuySide()
            val rateLocked = source.isRateLocked()
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The decoded string comes back through the one-slot out array, and intern returns the
            // pooled instance of that string.
            decode(false, 1, encoded, 7, 129, out)
            val decodedText = (out[0] as String).intern()
            // Argument order is sell amount, buy amount, decoded text, sell account, buy account,
            // two nulls, sell code, buy code, buy-side flag and rate-locked flag.
            val args = FxGetNegotiatedQuoteArgs(sellAmountText, buyAmountText, decodedText, sellAccount, buyAccount,
                null, null, sellCurrencyCode, buyCurrencyCode, buySideFlag, rateLocked)
            handler.invoke(FxExchangeContract.Event.RequestNegotiatedQuote(args))
        } else {
            val state = FxStateAccessor.call(arrayOf<Any?>(salt), -1157186570, 1157186579,
                System.identityHashCode(salt)) as FxExchangeState
            // A non-empty stored quote id returns here even when the quote is not pending, so no
            // new quote is requested in that case.
            if ((state.quoteIdState().value() as CharSequence).length > 0) {
                val quoteId = source.quoteId()
                if (source.status() == QuoteStatus.PENDING) {
                    salt.eventHandler().invoke(FxExchangeContract.Event.ShowQuote(quoteId, true))
                }
                return
            }
            val handler = salt.eventHandler()
            // Each detail is read through a fresh FxStateAccessor call on the view model, all of
            // them from exchangeDetailsState.
            val sellCurrency = ((FxStateAccessor.call(arrayOf<Any?>(salt), -1157186570, 1157186579,
                System.identityHashCode(salt)) as FxExchangeState).exchangeDetailsState()
                .value() as FxExchangeDetailsModel).sellCurrency
            val buyCurrency = ((FxStateAccessor.call(arrayOf<Any?>(salt), -1157186570, 1157186579,
                System.identityHashCode(salt)) as FxExchangeState).exchangeDetailsState()
                .value() as FxExchangeDetailsModel).buyCurrency
            // A sellAmount text that is not a number makes parseDouble throw
            // NumberFormatException, which leaves invoke uncaught.
            val parsedSellAmount = java.lang.Double.parseDouble(((FxStateAccessor.call(arrayOf<Any?>(salt),
                -1157186570, 1157186579, System.identityHashCode(salt)) as FxExchangeState).exchangeDetailsState()
                .value() as FxExchangeDetailsModel).sellAmount)
            handler.invoke(FxExchangeContract.Event.RequestQuote(sellCurrency, buyCurrency, parsedSellAmount))
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val DECODE_SEED = 203
        private var decodeCounter = 0
        private var decodeGuard = 1
        private var flowCounter = 0
        private var guardCounter = 1
        /**
         * charKey is passed as the second int argument to the resolved per-char method.
         */
        private var charKey = 661538576

        // Shifts every char, maps it through a reflectively resolved method, then rotates and optionally reverses
        private fun decode(
            reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>
        ) {
            // DecodeState carries the index, the current char and the shift, and it is passed as
            // both arguments to the second reflective call.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            var step = decodeGuard + 5
            decodeCounter = step % 128
            while (state.index < length) {
                step = decodeGuard + 9
                decodeCounter = step % 128
                state.current = input[state.index]
                // Adding an Int to a Char shifts its code; an offset of 129 moves code 65 to 194.
                result[state.index] = state.current + offset
                val position = state.index
                val current = result[position]
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // Each Method is resolved once per key and kept in ReflectionCache.methods, so
                    // later chars and later calls reuse it.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from decodeName before getMethod looks it up by
                        // two int parameters.
                        decodeName(zero.toInt(), zero.toShort(), zero.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The method's returned char replaces the shifted one at the same position.
                result[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation places: with length 7 and rotation 1, "abcdefg"
            // becomes "bcdefga", because the first shift chars are copied to the end.
            if (rotation > 0) {
                state.shift = rotation
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, result, length - state.shift, state.shift)
                System.arraycopy(rotated, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps together read the rotated array back
            // to front.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    step = decodeGuard + 99
                    decodeCounter = step % 128
                }
                step = decodeCounter + 57
                decodeGuard = step % 128
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * The output holds count*3+1 bytes; the first is 122 - base*3, and each later one is the
         * previous value minus the next input byte, read from index start*2+4 on.
         */
        private fun decodeName(count: Int, start: Short, base: Short, out: Array<Any?>) {
            val size = count * 3 + 1
            val bytes: ByteArray? = encodedBytes
            var value = 122 - base * 3
            val startIndex = start * 2 + 4
            val decoded = ByteArray(size)
            val last = size - 1
            var written: Int
            var cursor: Int
            if (bytes == null) {
                written = 0
                cursor = startIndex
                cursor++
                value = last + -startIndex
            } else {
                written = 0
                cursor = startIndex
            }
            // Each byte is written before the end check, so exactly size bytes are stored; with
            // count 0 only the first value is written and no input byte is read.
            while (true) {
                decoded[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // This String constructor takes each byte as the low eight bits of a char,
                    // with a high byte of 0.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val b = bytes!![cursor]
                written = next
                cursor++
                value += -b
            }
        }
    }
}
