/*
 * Rebuilds the send-money state after an amount is entered. The entered amount is converted at the
 * rate carried by the ResourceState, and the gap between entered and converted amounts is
 * formatted. That text is joined with a string from decode and the current currency code, then
 * written into a copy of the view model's transfer details. decode builds its string one char at a
 * time through a reflected method cached in RuntimeLookup.methodCache, then rotates and optionally
 * reverses it; advance moves its cursor and decodeName supplies the reflected method's name. The
 * tallies are static and shared by every instance.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method

import shared.AcceptSendMoneyContract
import shared.AcceptSendMoneyState
import common.AmountConverter
import common.AmountFormatter
import common.DecodeState
import common.ExchangeRate
import common.ResourceState
import common.RuntimeLookup

private class RangeUpdater(
    private val event: AcceptSendMoneyContract.Event,
    private val viewModel: AcceptSendMoneyViewModel
) : (AcceptSendMoneyState, ResourceState<ExchangeRate>) -> AcceptSendMoneyState {

    override fun invoke(prev: AcceptSendMoneyState, state: ResourceState<ExchangeRate>): AcceptSendMoneyState {
        // The cast requires event to be AmountEntered, or it throws ClassCastException; it also
        // smart-casts event for the later amount and currency reads.
        val convertedAmount = AmountConverter.convert(
            state.value,
            (event as AcceptSendMoneyContract.Event.AmountEntered).amount,
            event.currency
        )
        // The base for the copy comes from the view model's live state, not from prev.
        val failoverState = viewModel.viewState.value.transferDetails.value

        // Example: an entered 100 and a converted 97.5 give a difference of 2.5, which becomes the
        // displayed text.
        val differenceAmount = event.amount.subtract(convertedAmount)
        val originalValue = AmountFormatter.format(differenceAmount)
        val currency = viewModel.viewState.value.transferDetails.value.currency.code

        val separatorHolder = arrayOfNulls<Any>(1)
        // decode writes its result into the single slot of separatorHolder; for a one-char input
        // the rotation by 1 leaves it unchanged.
        decode(true, 1, charArrayOf('\u0000'), 1, 38, separatorHolder)

        val sourceUser = failoverState.copy(
            amountText = originalValue + (separatorHolder[0] as String).intern() + currency,
            amount = convertedAmount
        )

        // Only transferDetails is replaced; every other field of prev carries over.
        val updatedState = prev.copy(transferDetails = ResourceState(sourceUser))
        val tally = invokeTally + 53
        resultTally = tally % 128
        if (tally % 2 == 0) {
            throw NullPointerException()
        }
        return updatedState
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 30
        private var shiftTally = 0
        private var reverseTally = 1
        private var invokeTally = 0
        private var resultTally = 1
        /**
         * KEY is passed as the second argument to the reflected transform for every character.
         */
        private const val KEY = 661538592

        // Decodes an obfuscated character sequence and stores the resulting string in out[0].
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val current = result[position]
                try {
                    // The transform is resolved once and cached under a fixed key, so later
                    // characters and calls skip the reflective lookup.
                    var transform = RuntimeLookup.methodCache[2055536084]
                    if (transform == null) {
                        val owner = RuntimeLookup.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero, nameHolder)
                        transform = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLookup.methodCache[2055536084] = transform
                    }
                    result[position] = (transform as Method).invoke(null, current.code, KEY) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                advance(state)
            }
            // Rotates left by shift, which must not exceed length: abcd with shift 1 becomes bcda.
            if (shift > 0) {
                val tally = reverseTally + 103
                shiftTally = tally % 128
                state.offset = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            if (reverse) {
                val tally = shiftTally + 69
                reverseTally = tally % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = shiftTally + 71
                    reverseTally = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = result[(length % state.index) ushr 1]
                    } else {
                        // Plain reversal: index i takes result[length - i - 1].
                        reversed[state.index] = result[length - state.index - 1]
                    }
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decode cursor forward through the looked-up runtime helper.
        private fun advance(state: DecodeState) {
            try {
                var step = RuntimeLookup.methodCache[-508744446]
                if (step == null) {
                    step = (RuntimeLookup.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeLookup.methodCache[-508744446] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds the name of the looked-up transform method and stores it in out[0].
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // With all-zero arguments length is 1, so the loop stores the starting value as its
            // only byte and returns before reading NAME_BYTES.
            val length = 1 - second * 3
            val source = NAME_BYTES
            var sourceIndex = third * 4 + 4
            var value = 122 - first * 4
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = sourceIndex + last
                sourceIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next delta from source.
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
