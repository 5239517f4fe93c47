package ro.fenbeto.enrollment.viewmodel

import common.AmountFormatter
import common.AmountInputUtils
import common.AmountSummary
import common.AmountValidation
import common.ChargeType
import common.EnrolledAccount
import common.InputField
import common.PatternMatcher
import java.math.BigDecimal
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

class AccountTransferMoneyForeignCurrencyDetailsViewModel : ComposeViewModel() {

    /***************************** AMOUNT *******************************************/

    private fun updateAmountStateIfNeeded(newValue: String) {
        val accountBeneficiaryInfoModel: AccountBeneficiaryInfoModel =
            viewState.value.beneficiaryInfo.value
        val currentAccountEnrolled: EnrolledAccount =
            accountBeneficiaryInfoModel.currentAccountEnrolled

        if (AmountInputUtils.isAmountInput(newValue)) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), decoded)
            val pattern = (decoded[0] as String).intern()
            if (PatternMatcher(pattern).matches(newValue)) {
                // control-flow counter; the even path always fails
                var step = branchCounter + 125
                branchParity = step % 128
                val needsNormalization = AmountInputUtils.needsNormalization(newValue)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                var newValueToSet = newValue
                if (needsNormalization) {
                    newValueToSet = AmountInputUtils.normalize(newValue)
                }

                val unavailableAmount = formattedAccountBalance()

                if (!viewState.value.transferLimits.skipLimits &&
                    newValueToSet != "" &&
                    viewState.value
                        .transferLimits.countLimit
                        .remaining == 0
                ) {
                    setState {
                        this.copy(
                            amountValidation = InputField(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(newValueToSet),
                                    viewState.value.transferLimits
                                        .countLimit.message
                                )
                            ),
                            canContinue = InputField(false),
                            showAmountError = InputField(true),
                            formattedAmount = InputField(
                                AmountFormatter.format(
                                    BigDecimal(newValueToSet)
                                ).toString()
                            ),
                        )
                    }
                    return
                }

                if (!viewState.value.transferLimits
                        .skipLimits
                ) {
                    // checkMaximumAmount
                    if (newValueToSet != "") {
                        val enteredAmount = BigDecimal(newValueToSet)
                        if (enteredAmount > viewState.value
                                .transferLimits.maxAmountLimit.amount
                        ) {
                            setState {
                                this.copy(
                                    amountValidation = InputField(
                                        AmountValidation.LimitError(
                                            validateAndSetInputAmountValue(newValueToSet),
                                            viewState.value
                                                .transferLimits.maxAmountLimit.message
                                        )
                                    ),
                                    canContinue = InputField(false),
                                    showAmountError = InputField(true),
                                    formattedAmount = InputField(
                                        AmountFormatter.format(
                                            BigDecimal(newValueToSet)
                                        ).toString()
                                    ),
                                    amountSummary = this.amountSummary,
                                    chargeType = this.chargeType,
                                    fee = this.fee,
                                )
                            }
                            return
                        }
                    }
                }

                // check maximum amount
                if (!viewState.value.transferLimits
                        .skipLimits &&
                    newValueToSet != "" &&
                    BigDecimal(newValueToSet).compareTo(
                        viewState.value
                            .transferLimits.transferAmountLimit
                            .amount
                    ) > 0
                ) {
                    setState {
                        this.copy(
                            amountValidation = InputField(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(newValueToSet),
                                    viewState.value
                                        .transferLimits.transferAmountLimit.message
                                )
                            ),
                            canContinue = InputField(false),
                            showAmountError = InputField(true),
                            formattedAmount = InputField(
                                AmountFormatter.format(
                                    BigDecimal(newValueToSet)
                                ).toString()
                            ),
                            amountSummary = this.amountSummary,
                            chargeType = this.chargeType,
                            fee = this.fee,
                        )
                    }
                    return
                } else {
                    // check minimum amount
                    if (newValueToSet != "") {
                        val enteredAmount = BigDecimal(newValueToSet)
                        val minLimit = viewState.value.transferLimits
                            .minAmountLimit.amount

                        if (enteredAmount.compareTo(minLimit) < 0) {
                            setState {
                                this.copy(
                                    amountValidation = InputField(
                                        AmountValidation.LimitError(
                                            validateAndSetInputAmountValue(newValueToSet),
                                            viewState.value
                                                .transferLimits.minAmountLimit.message
                                        )
                                    ),
                                    canContinue = InputField(false),
                                    showAmountError = InputField(true),
                                    formattedAmount = InputField(
                                        AmountFormatter.format(
                                            BigDecimal(newValueToSet)
                                        ).toString()
                                    ),
                                    amountSummary = this.amountSummary,
                                    chargeType = this.chargeType,
                                    fee = this.fee,
                                )
                            }
                            return
                        }
                    }
                }

                if (viewState.value.transferLimits.extraCountLimit != null) {
                    step = branchCounter + 55
                    branchParity = step % 128
                    if (!viewState.value.transferLimits
                            .skipLimits &&
                        newValueToSet != ""
                    ) {
                        step = branchParity + 25
                        branchCounter = step % 128
                        val budget =
                            viewState.value.transferLimits
                                .extraCountLimit
                        // control-flow counter; the odd path always fails
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (budget != null && budget.remaining == 0) {
                            setState {
                                this.copy(
                                    amountValidation = InputField(
                                        AmountValidation.LimitError(
                                            validateAndSetInputAmountValue(newValueToSet),
                                            viewState.value
                                                .transferLimits.extraCountLimit?.message ?: ""
                                        )
                                    ),
                                    canContinue = InputField(false),
                                    showAmountError = InputField(true),
                                    formattedAmount = InputField(
                                        AmountFormatter.format(
                                            BigDecimal(newValueToSet)
                                        ).toString()
                                    ),
                                )
                            }
                            return
                        }
                    }
                }

                if (viewState.value.transferLimits
                        .extraAmountLimit != null
                ) {
                    if (!viewState.value
                            .transferLimits.skipLimits
                    ) {
                        step = branchCounter + 61
                        branchParity = step % 128
                        if (newValueToSet != "") {
                            val enteredAmount = BigDecimal(newValueToSet)
                            val budget = viewState.value
                                .transferLimits.extraAmountLimit
                            val total = budget?.amount

                            if (enteredAmount.compareTo(total) > 0) {
                                setState {
                                    this.copy(
                                        amountValidation = InputField(
                                            AmountValidation.LimitError(
                                                validateAndSetInputAmountValue(newValueToSet),
                                                viewState.value
                                                    .transferLimits.extraAmountLimit?.message ?: ""
                                            )
                                        ),
                                        canContinue = InputField(false),
                                        showAmountError = InputField(true),
                                        formattedAmount = InputField(
                                            AmountFormatter.format(
                                                BigDecimal(newValueToSet)
                                            ).toString()
                                        ),
                                        amountSummary = this.amountSummary,
                                        chargeType = this.chargeType,
                                        fee = this.fee,
                                    )
                                }
                                return
                            }
                        }
                    }
                }

                // instant charge above the threshold needs to be accepted first
                if (newValueToSet != "") {
                    if (BigDecimal(newValueToSet) > viewState.value
                            .transferLimits.instantChargeLimit
                            .threshold
                    ) {
                        if (!viewState.value.instantChargeAccepted.value &&
                            viewState.value.chargeType.value == ChargeType.INSTANT_CHARGE) {

                            setStateForGetAmountValue(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(newValueToSet),
                                    viewState.value.transferLimits.instantChargeLimit.message
                                ),
                                newValue)
                            return
                        }
                    }
                }

                if (newValueToSet != "") {
                    val amount: BigDecimal = BigDecimal(newValueToSet)
                    val amountTotal = amount.add(viewState.value.fee)
                    if (amountTotal > unavailableAmount) {
                        setStateForGetAmountValue(
                            AmountValidation.InsufficientFunds(
                                validateAndSetInputAmountValue(newValueToSet),
                                viewState.value.availableBalance,
                                currentAccountEnrolled.currency
                            ),
                            newValue)
                        return
                    }
                }

                setState {
                    this.copy(
                        amountValidation = InputField(
                            AmountValidation.Valid(
                                validateAndSetInputAmountValue(newValueToSet),
                                viewState.value.availableBalance,
                                currentAccountEnrolled.currency
                            )
                        ),
                        canContinue = InputField(true),
                        showAmountError = InputField(false),
                        formattedAmount =
                        if (newValueToSet == "")
                            InputField(AmountFormatter.format(BigDecimal.ZERO) ?: "")
                        else
                            this.formattedAmount,
                        amountSummary =
                        if (newValueToSet == "")
                            InputField(AmountSummary.empty())
                        else
                            this.amountSummary,
                        fee = if (newValueToSet == "") BigDecimal.ZERO else this.fee,
                    )
                }
            }
        }
    }

    companion object {
        private var decodeTable: CharArray? = null
        private var firstKeyChar = '\u0000'
        private var decodeSeed = 0
        private var thirdKeyChar = '\u0000'
        private var charTableEnabled = false
        private var secondKeyChar = '\u0000'
        private var fourthKeyChar = '\u0000'
        private var keyedDecodeEnabled = false
        private val encodedBytes: ByteArray? = byteArrayOf()

        // control-flow counters
        internal var branchCounter = 0
        internal var branchParity = 0

        @JvmStatic
        internal fun initDecodeTables() {
            decodeTable = charArrayOf()
            decodeSeed = -1975575498
            charTableEnabled = true
            keyedDecodeEnabled = true
            firstKeyChar = '\u7e27'
            secondKeyChar = '\u4a7f'
            thirdKeyChar = '\u1b97'
            fourthKeyChar = '\u5006'
        }

        private fun decodeFromBytes(startBase: Short, seed: Int, lengthBase: Int, out: Array<Any?>) {
            val length = 1 - lengthBase * 2
            val start = startBase * 2 + 4
            val source = encodedBytes
            var current = 101 - seed
            val result = ByteArray(length)
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = start
                position++
                current = start + -current
            } else {
                index = 0
                position = start
            }
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source!![position]
                index = next
                position++
                current += -b
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
