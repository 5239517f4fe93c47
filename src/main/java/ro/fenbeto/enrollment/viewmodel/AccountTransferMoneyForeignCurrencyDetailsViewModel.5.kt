package ro.fenbeto.enrollment.viewmodel

import domain.AccountDetails
import domain.AmountFormatter
import domain.AmountInputUtils
import domain.AmountLimit
import domain.AmountValidation
import domain.ChargeType
import domain.ConversionDetails
import domain.FieldState
import domain.ForeignCurrencyTransferState
import domain.PatternMatcher
import domain.TransactionLimits
import domain.TransferDetailsEvents
import ro.fenbeto.commons.components.ComposeViewModel
import java.math.BigDecimal

/**
 * Screen state for entering the amount of a foreign-currency account transfer, starting from a
 * default ForeignCurrencyTransferState.
 */
class AccountTransferMoneyForeignCurrencyDetailsViewModel :
    ComposeViewModel<ForeignCurrencyTransferState,
            AccountTransferMoneyForeignCurrencyDetailsUserEvents,
            TransferDetailsEvents>(ForeignCurrencyTransferState()) {

    /**
     * Checks the typed amount against the transfer limits and the balance, then writes one
     * validation result into state. Checks run in a fixed order and the first match wins, so
     * reordering changes which error message the user sees.
     */
    private fun textReceived(
        inputAmount: String,
        transactionLimits: TransactionLimits,
        account: AccountDetails
    ) {
        // Input rejected here leaves state untouched, so the previous validation result stays on
        // screen.
        if (!AmountInputUtils.isValidAmount(inputAmount)) return

        // decode writes its result into slot 0 of this one-element array; the cast below needs a
        // String there.
        val decoded = arrayOfNulls<Any>(1)
        decode(
            null, 127, null,
            byteArrayOf(
                -105, -101, -107, -102, -109, -110, -111, -112, -113, -103, -113, -104, -105, -106, -107, -108,
                -109, -110, -111, -112, -113
            ),
            decoded
        )
        // A non-matching amount also returns without changing state or sending AmountChanged.
        if (PatternMatcher((decoded[0] as String).intern()).matches(inputAmount)) {

            (if (AmountInputUtils.hasDecimalSeparator(inputAmount)) {
                // Only amounts containing a decimal separator are normalized; whole numbers pass
                // through as typed.
                AmountInputUtils.normalizeAmount(inputAmount)
            } else {
                inputAmount
            }).run {


                // Read once, so every check below compares against the same balance.
                val accountBalance = formattedAccountBalance()
                // A used-up remaining limit blocks any non-empty amount, even a small one, so this
                // runs before the size checks. The flag-gated checks are skipped when the flag is
                // set; the minimum, instant-charge and balance checks are not.
                if ((!transactionLimits.isFlagSet() && this != "") && transactionLimits.getLimits()
                        .getRemaining() == 0
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getLimits().getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            )
                        )
                    }
                    return
                } else if ((!transactionLimits.isFlagSet() && this@run != "") && this@run.toBigDecimal() > (TransactionLimits.findLimit(
                        arrayOf<Any?>(transactionLimits), -1899402480, 1899402480,
                        System.identityHashCode(transactionLimits)
                    ) as AmountLimit).getAmount()
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    (TransactionLimits.findLimit(
                                        arrayOf<Any?>(transactionLimits), -1899402480, 1899402480,
                                        System.identityHashCode(transactionLimits)
                                    ) as AmountLimit).getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if (!transactionLimits.isFlagSet() && this@run != "" && (this@run.toBigDecimal()
                        > (transactionLimits.getMaxLimit().getAmount()))
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getMaxLimit().getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if (this != "" && this.toBigDecimal() < (TransactionLimits.findLimit(
                        arrayOf<Any?>(transactionLimits), 1793534868, -1793534867,
                        System.identityHashCode(transactionLimits)
                    ) as AmountLimit).getAmount()
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    (TransactionLimits.findLimit(
                                        arrayOf<Any?>(transactionLimits), 1793534868, -1793534867,
                                        System.identityHashCode(transactionLimits)
                                    ) as AmountLimit).getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if ((transactionLimits.getCountLimit() != null) && !transactionLimits.isFlagSet() && this@run != "" && transactionLimits.getCountLimit()?.getRemaining() == 0) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getCountLimit()?.getMessage() ?: ""
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            )
                        )
                    }
                    return
                } else if ((transactionLimits.getAmountLimit() != null) && !transactionLimits.isFlagSet() && this != "" && this.toBigDecimal()
                        .compareTo(transactionLimits.getAmountLimit()?.getAmount()) > 0
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getAmountLimit()?.getMessage() ?: ""
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if (this != "" &&
                    getViewState().read().transferOption.getChargeType() == ChargeType.INSTANT_CHARGE &&
                    !getViewState().read().let { state ->
                        (ForeignCurrencyTransferState.dispatch(
                            arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)
                        ) as FieldState<*>).getValue() as Boolean
                    } &&
                    this.toBigDecimal() > transactionLimits.getInstantChargeLimit().getAmount()
                ) {
                    // These two branches pass the raw inputAmount, not the normalized value, to
                    // setStateForGetAmountValue.
                    setStateForGetAmountValue(
                        AmountValidation.LimitError(
                            validateAndSetInputAmountValue(this@run),
                            transactionLimits.getInstantChargeLimit().getMessage()
                        ), inputAmount
                    )

                    return
                } else if (this != "" &&
                    (this.toBigDecimal()
                            .add(getViewState().read().convertedValueInputAmount)) > accountBalance
                ) {
                    setStateForGetAmountValue(
                        AmountValidation.InsufficientFunds(
                            validateAndSetInputAmountValue(this@run),
                            getViewState().read().currency,
                            account.getLabel()
                        ), inputAmount
                    )

                    return
                }


                // Reached only when no check matched. An empty amount lands here, because every
                // check above skips "". Empty input resets the converted amount to formatted zero,
                // clears the conversion details and zeroes convertedValueInputAmount. The Continue
                // button stays disabled in this state too.
                setState {
                    copy(
                        validatorPage = FieldState(
                            AmountValidation.Valid(
                                validateAndSetInputAmountValue(this@run),
                                getViewState().read().currency,
                                account.getLabel()
                            )
                        ),
                        isContinueButtonEnabled = FieldState(false),
                        isConvertedAmountCurrencyVisible = FieldState(false),
                        convertedAmount =
                        if (this@run == "")
                            FieldState(AmountFormatter.format(BigDecimal.ZERO) ?: "")
                        else
                            convertedAmount,
                        conversionDetails = if (this@run == "") FieldState(ConversionDetails.empty())
                        else conversionDetails,
                        convertedValueInputAmount = if (this@run == "") BigDecimal.ZERO else convertedValueInputAmount
                    )
                }

                // Sent only on this path; every error branch returns before it.
                handleEvent(TransferDetailsEvents.InternalEvent.AmountChanged(this@run))

            }
        }
    }

    companion object

}
