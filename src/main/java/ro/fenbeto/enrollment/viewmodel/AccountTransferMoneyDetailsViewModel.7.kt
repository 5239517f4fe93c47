package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import model.AmountInputState
import o.Challenge
import model.DetailsViewState
import model.FeeType
import ro.fenbeto.commons.components.ComposeViewModel

class AccountTransferMoneyDetailsViewModel : ComposeViewModel<DetailsViewState, Any>() {
    private inline fun getInputStateAmount(): String {
        val amountInput = (viewState.currentState() as DetailsViewState).form().amountInput()
        val amount: String
        when (amountInput) {
            is AmountInputState.Entered -> {
                val next = flowCounter + 71
                flowCounterMirror = next % 128
                amount = ((viewState.currentState() as DetailsViewState).form().amountInput() as AmountInputState.Entered)
                    .amountText()
                if (next % 2 != 0) {
                    // Opaque branch: fails when taken.
                    val trap = 41 / 0
                }
            }
            is AmountInputState.Converted -> {
                amount = ((viewState.currentState() as DetailsViewState).form().amountInput() as AmountInputState.Converted)
                    .amountText()
                val next = flowCounterMirror + 61
                flowCounter = next % 128
            }
            is AmountInputState.Invalid -> {
                val next = flowCounter + 121
                flowCounterMirror = next % 128
                amount = ((viewState.currentState() as DetailsViewState).form().amountInput() as AmountInputState.Invalid)
                    .amountText()
                if (next % 2 != 0) {
                    // Opaque branch: fails when taken.
                    (null as Any?)!!.hashCode()
                }
            }
            else -> amount = ""
        }
        val next = flowCounter + 23
        flowCounterMirror = next % 128
        return amount
    }

    private inline fun setStateForTotalAmountWithError(error: String) {
        setState { state -> state.copy(totalAmountError = error) }
        val next = flowCounter + 57
        flowCounterMirror = next % 128
    }

    private inline fun setStateForTotalAmountWithFee(
        totalAmount: String,
        fee: Challenge.Response.Fee,
    ) {
        setState { state -> state.copy(totalAmount = totalAmount, fee = fee) }
        val next = flowCounterMirror + 13
        flowCounter = next % 128
        if (next % 2 == 0) {
            // Opaque branch: fails when taken.
            val trap = (null as Array<Any>?)!!.size
        }
    }

    private inline fun setStateForGetAmountValue(
        amountInput: AmountInputState,
        account: Challenge.Response.Amount,
    ) {
        setState { state -> state.copy(amountInput = amountInput, amount = account) }
        val next = flowCounterMirror + 113
        flowCounter = next % 128
    }

    private inline fun setStateForFeeTypeSelected(
        amountValue: AmountInputState,
        canAlias: Boolean,
        canPasskeyRegister: Boolean,
        message: String,
        onDismissFlow: FeeType,
        reason: BigDecimal,
    ) {
        setState { state ->
            state.copy(
                amountInput = amountValue,
                canAlias = canAlias,
                canPasskeyRegister = canPasskeyRegister,
                description = message,
                feeType = onDismissFlow,
                feeAmount = reason,
            )
        }
        val next = flowCounter + 79
        flowCounterMirror = next % 128
        if (next % 2 != 0) {
            // Opaque branch: fails when taken.
            val trap = 67 / 0
        }
    }

    companion object {
        @JvmStatic
        private var seedChar: Char = 0.toChar()

        @JvmStatic
        private lateinit var SeedValue: CharArray

        @JvmStatic
        private var seedLong: Long = 0

        @JvmStatic
        private val decodeTable: ByteArray = byteArrayOf()

        // Counters that drive the opaque branches above.
        @JvmStatic
        private var flowCounterMirror: Int = 0

        @JvmStatic
        private var flowCounter: Int = 0

        init {
            initConstants()
        }

        @JvmStatic
        internal fun initConstants() {
            seedLong = 6044191871352881213L
            SeedValue = charArrayOf()
            seedChar = '\u54b2'
        }

        // Rebuilds a string from the decode table and stores it in result[0].
        @JvmStatic
        private fun decodeString(offset: Int, seed: Byte, lengthKey: Byte, result: Array<Any?>) {
            val length = 1 - lengthKey * 2
            var index = offset * 3 + 4
            var value = 118 - seed
            val table = decodeTable
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                position++
                value += -step
                index++
            }
        }
    }
}
