package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import ro.fenbeto.commons.components.ComposeViewModel
import shared.AccountLimits
import shared.AmountFormatting
import shared.AmountStatus
import shared.CheckForNetworkUseCase
import shared.CipherCursor
import shared.DetailsTextValidator
import shared.FeeType
import shared.FieldState
import shared.ForeignCurrencyDetailsState
import shared.GetCurrencyPaymentChargesUseCase
import shared.PaymentCharges
import shared.PaymentChargesParams
import shared.PaymentChargesRequest
import shared.ReflectionCache
import shared.TransferDetailsContract
import shared.TransferLimit

class AccountTransferMoneyForeignCurrencyDetailsViewModel(
    private val getCurrencyPaymentChargesUseCase: GetCurrencyPaymentChargesUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase
) : ComposeViewModel<ForeignCurrencyDetailsState, TransferDetailsContract.Event>() {

    companion object {
        // Key material read by decodeString; assigned during static initialisation.
        private var decoderSeed: Char = '\u0000'
        private var decoderInvert: Boolean = false
        private var decoderStep: Char = '\u0000'
        private var decoderMask: Char = '\u0000'
        private var decoderSkip: Boolean = false
        private val decoderTable = byteArrayOf()
        private var decoderBase: Int = 0
    }

    override fun handleEvent(event: TransferDetailsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is TransferDetailsContract.Event.AmountChanged -> {
                val amount = event.amount
                val formattedAccountBalance = formattedAccountBalance()
                if (amount != "") {
                    setState { copy(totalAmountLoading = FieldState(true)) }
                    val amountValue = BigDecimal(amount)
                    val beneficiaryAddress = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryAddress
                    val beneficiaryBankCountry = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryBankCountry ?: ""
                    val beneficiaryBankName = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryBankName ?: ""
                    val beneficiaryCountry = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryCountry ?: ""
                    val name = viewState.value.beneficiary.value.name
                    val beneficiaryBankBic = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryBankBic
                    val currencyName = viewState.value.currency.value.name
                    val iban = viewState.value.beneficiary.value.iban
                    val routingNumber = viewState.value.beneficiary.value.externalIbanBicValidation.routingNumber
                    val accountNumber = viewState.value.beneficiary.value.currentAccountEnrolled.accountNumber
                    var paymentDetails: CharSequence = viewState.value.paymentDetails.value.text
                    if (paymentDetails.length == 0) {
                        val decodedDetails = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), decodedDetails)
                        paymentDetails = (decodedDetails[0] as String).intern()
                    }
                    val paymentDetailsText = paymentDetails as String
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), decoded)
                    val decodedValue = (decoded[0] as String).intern()
                    getCurrencyPaymentChargesUseCase(
                        viewModelScope = this,
                        params = PaymentChargesParams(
                            PaymentChargesRequest(
                                amountValue,
                                beneficiaryAddress,
                                beneficiaryBankCountry,
                                beneficiaryBankName,
                                beneficiaryCountry,
                                name,
                                beneficiaryBankBic,
                                currencyName,
                                iban,
                                decodedValue,
                                routingNumber,
                                accountNumber,
                                paymentDetailsText
                            )
                        ),
                        onStartAction = { },
                        handleErrors = true,
                        onErrorAction = {
                            val checkAmount = getInputStateAmount()
                            if (checkAmount.isNotEmpty())
                                updateAmountStateIfNeeded(checkAmount)
                        },
                        onSuccessAction = chargesReducer@{ optional: ForeignCurrencyDetailsState, available: FieldState<PaymentCharges> ->
                            val isLoading = FieldState.dispatch(
                                arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)
                            ) as Boolean
                            if (isLoading) {
                                return@chargesReducer optional.copy(totalAmountLoading = FieldState(false))
                            }
                            if (available.isFailure) {
                                return@chargesReducer optional.copy(continueEnabled = FieldState(false))
                            }
                            if (!FieldState.isSuccess(available)) {
                                return@chargesReducer optional.copy(totalAmountLoading = FieldState(false))
                            }

                            val feeTypeName = viewState.value.feeType.value.name
                            val decodedType = arrayOfNulls<Any>(1)
                            PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), -836160301, charArrayOf(), '\u9ea5', charArrayOf(), decodedType)
                            val fee: BigDecimal = if (feeTypeName == (decodedType[0] as String).intern()) {
                                val firstCharge = available.value.charges.firstOrNull { charge ->
                                    val decodedCharge = arrayOfNulls<Any>(1)
                                    PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), -836160301, charArrayOf(), '\u9ea5', charArrayOf(), decodedCharge)
                                    charge.type == (decodedCharge[0] as String).intern()
                                }
                                val firstAmount = firstCharge?.amount ?: BigDecimal.ZERO
                                val secondCharge = available.value.charges.firstOrNull { charge ->
                                    val decodedCharge = arrayOfNulls<Any>(1)
                                    PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), 0, charArrayOf(), '\u96ec', charArrayOf(), decodedCharge)
                                    charge.type == (decodedCharge[0] as String).intern()
                                }
                                val secondAmount = secondCharge?.amount ?: BigDecimal.valueOf(0L)
                                firstAmount.add(secondAmount)
                            } else {
                                available.value.charges.firstOrNull { charge ->
                                    charge.type == viewState.value.feeType.value.name
                                }?.amount ?: BigDecimal.valueOf(0L)
                            }

                            val minimumLimits = viewState.value.accountLimits
                            if (BigDecimal(amount).compareTo(
                                    (AccountLimits.dispatch(arrayOf<Any?>(minimumLimits), 1793534868, -1793534867, System.identityHashCode(minimumLimits)) as TransferLimit).amount
                                ) < 0
                            ) {
                                return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                            }
                            if (!viewState.value.accountLimits.isUnlimited
                                && BigDecimal(amount).compareTo(viewState.value.accountLimits.transactionLimit.amount) > 0
                            ) {
                                return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                            }
                            if (BigDecimal(amount).add(fee).compareTo(formattedAccountBalance) > 0) {
                                return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                            }
                            if (!viewState.value.accountLimits.isUnlimited) {
                                val amountValue = BigDecimal(amount)
                                val maximumLimits = viewState.value.accountLimits
                                if (amountValue.compareTo(
                                        (AccountLimits.dispatch(arrayOf<Any?>(maximumLimits), -1899402480, 1899402480, System.identityHashCode(maximumLimits)) as TransferLimit).amount
                                    ) > 0
                                ) {
                                    return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                                }
                            }
                            if (BigDecimal(amount).add(fee).compareTo(viewState.value.accountLimits.instantLimit.remainingAmount) > 0) {
                                if (viewState.value.feeType.value == FeeType.INSTANT_CHARGE) {
                                    val state = viewState.value
                                    if (!(ForeignCurrencyDetailsState.dispatch(arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)) as FieldState<Boolean>).value) {
                                        return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                                    }
                                }
                            }
                            if (viewState.value.accountLimits.additionalLimit != null && !viewState.value.accountLimits.isUnlimited) {
                                val amountValue = BigDecimal(amount)
                                val additionalLimit = viewState.value.accountLimits.additionalLimit
                                val additionalAmount = additionalLimit?.amount
                                if (amountValue.compareTo(additionalAmount!!) > 0) {
                                    return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                                }
                            }

                            if (amount == getInputStateAmount()) {
                                val charges = FieldState(available.value, showError = false)
                                val totalAmount = FieldState(AmountFormatting.format(BigDecimal(amount).add(fee)) ?: "")
                                val totalAmountError = FieldState(false)
                                val continueEnabled = FieldState(optional.paymentDetails.value.text != "")
                                // Instant payment stays available when preselected, otherwise it needs a matching charge
                                // and a beneficiary that allows it.
                                val instantPaymentAvailable = if (!viewState.value.instantPaymentPreselected.value) {
                                    val instantCharge = available.value.charges.firstOrNull { charge ->
                                        val decodedCharge = arrayOfNulls<Any>(1)
                                        PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), 0, charArrayOf(), '\uf980', charArrayOf(), decodedCharge)
                                        charge.type == (decodedCharge[0] as String).intern()
                                    }
                                    instantCharge != null
                                            && viewState.value.beneficiary.value.externalIbanBicValidation.allowInstantPayment == true
                                } else true
                                return@chargesReducer optional.copy(
                                    continueEnabled = continueEnabled,
                                    charges = charges,
                                    totalAmountLoading = FieldState(false),
                                    instantPaymentAvailable = FieldState(instantPaymentAvailable),
                                    feeAmount = fee,
                                    totalAmountError = totalAmountError,
                                    totalAmount = totalAmount
                                )
                            }
                            if (getInputStateAmount().length == 0) {
                                val charges = FieldState(PaymentCharges.Companion.empty())
                                val totalAmount = FieldState(AmountFormatting.format(fee) ?: "")
                                val totalAmountError = FieldState(false)
                                return@chargesReducer optional.copy(
                                    charges = charges,
                                    totalAmountLoading = FieldState(false),
                                    feeAmount = fee,
                                    totalAmountError = totalAmountError,
                                    totalAmount = totalAmount
                                )
                            }
                            optional.copy(totalAmountLoading = FieldState(false))
                        }
                    )

                    if (viewState.value.accountLimits.isUnlimited == false
                        && amount != ""
                        && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                    ) {
                        setStateForTotalAmountWithError(amount)
                        return
                    }

                        if (amount != "" && BigDecimal(amount).plus(viewState.value.feeAmount) > formattedAccountBalance) {
                                setStateForTotalAmountWithError(amount)
                                return
                        }

                        if ((BigDecimal(amount).plus(viewState.value.feeAmount) > viewState.value.accountLimits.instantLimit.remainingAmount)){

                            if(viewState.value.feeType.value == FeeType.INSTANT_CHARGE){
                                val state = viewState.value
                                val isInvalid = (ForeignCurrencyDetailsState.dispatch(
                                    arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)
                                ) as FieldState<Boolean>).value == false

                                if(isInvalid) setStateForTotalAmountWithError(amount)
                                 else return
                            } else return
                        }

                }
            }

            is TransferDetailsContract.Event.PaymentDetailsChanged -> {
                setState { copy(paymentDetails = FieldState(event.paymentDetails)) }
            }

            is TransferDetailsContract.Event.PaymentDetailsFocusChanged -> {
                if(event.isFocused) setState {
                    copy(
                        paymentDetailsTouched = FieldState(false)
                    )
                } else {
                    if(viewState.value.paymentDetailsTouched.value == false && DetailsTextValidator.Companion.isValid(viewState.value.paymentDetails.value.text) == false)
                        setState { copy(paymentDetailsTouched = FieldState(true)) }
                }

            }

            is TransferDetailsContract.Event.FeeSelectionDismissed -> {
                setState {
                    copy(
                        feeSelection = FieldState(
                            viewState.value.savedFeeSelection.value
                        )
                    )
                }

                    when(viewState.value.amountStatus.value){
                        is AmountStatus.Valid -> {
                            val amount = (viewState.value.amountStatus.value as AmountStatus.Valid).amount
                            handleEvent(TransferDetailsContract.Event.AmountChanged(amount))
                        }

                        is AmountStatus.InsufficientFunds-> {
                            val amount = (viewState.value.amountStatus.value as AmountStatus.InsufficientFunds).amount
                            handleEvent(TransferDetailsContract.Event.AmountChanged(amount))
                        }

                        is AmountStatus.LimitExceeded ->  {
                            val amount = (viewState.value.amountStatus.value as AmountStatus.LimitExceeded).amount
                            handleEvent(TransferDetailsContract.Event.AmountChanged(amount))
                        }

                        else -> return
                    }

            }

            is TransferDetailsContract.Event.FeeTypeSelected -> {

                when(viewState.value.amountStatus.value) {
                    is AmountStatus.Valid -> {

                        val amount = (viewState.value.amountStatus.value as AmountStatus.Valid).amount
                        val accountBalance = formattedAccountBalance()

                    if (viewState.value.accountLimits.isUnlimited == false
                        && amount != ""
                        && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                    ) {

                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.transactionLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )

                             return
                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance){
                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.InsufficientFunds(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                                return
                            }

                        if(amount != ""
                            && event.feeTypeAndAmount.first == FeeType.INSTANT_CHARGE
                            && viewState.value.let { state ->
                                (ForeignCurrencyDetailsState.dispatch(arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)) as FieldState<Boolean>).value
                            } == false
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > viewState.value.accountLimits.instantLimit.remainingAmount
                        ){
                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.LimitExceeded(
                                        amount,
                                        viewState.value.accountLimits.instantLimit.displayValue
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(
                                            amount
                                        ).plus(BigDecimal(event.feeTypeAndAmount.second))
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                                return
                            }

                        setStateForTotalAmountWithFee(amount, event)

                    }

                    is AmountStatus.InsufficientFunds-> {

                        val amount = (viewState.value.amountStatus.value as AmountStatus.InsufficientFunds).amount
                        val accountBalance = formattedAccountBalance()

                        if (viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                        ) {

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.LimitExceeded(
                                        amount,
                                        viewState.value.accountLimits.transactionLimit.displayValue
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )

                             return
                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > viewState.value.accountLimits.instantLimit.remainingAmount
                            && viewState.value.let { state ->
                                (ForeignCurrencyDetailsState.dispatch(arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)) as FieldState<Boolean>).value
                            } == false
                            && event.feeTypeAndAmount.first==FeeType.INSTANT_CHARGE
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.instantLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) <= accountBalance){

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.Valid(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = true,
                                    isRetryErrorDisplayed = false,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                                return
                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance
                        ){

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.InsufficientFunds(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                            return

                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance
                        ){

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.InsufficientFunds(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                            return

                            }

                        setStateForTotalAmountWithFee(amount, event)
                    }

                    is AmountStatus.LimitExceeded -> {

                        val amount = (viewState.value.amountStatus.value as AmountStatus.LimitExceeded).amount
                        val accountBalance = formattedAccountBalance()

                        if (viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.transactionLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (viewState.value.accountLimits.isUnlimited
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.transactionLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance
                        ){
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.InsufficientFunds(
                                    amount,
                                    viewState.value.balanceText,
                                    viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) <= accountBalance
                        ){
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.Valid(
                                    amount,
                                    viewState.value.balanceText,
                                    viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                ),
                                clearAmountInvalidStatus = true,
                                isRetryErrorDisplayed = false,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (amount != ""
                            && BigDecimal(amount) < viewState.value.accountLimits.let { limits ->
                                (AccountLimits.dispatch(arrayOf<Any?>(limits), 1793534868, -1793534867, System.identityHashCode(limits)) as TransferLimit).amount
                            }
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.let { limits ->
                                        (AccountLimits.dispatch(arrayOf<Any?>(limits), 1793534868, -1793534867, System.identityHashCode(limits)) as TransferLimit).displayValue
                                    }
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.let { limits ->
                                (AccountLimits.dispatch(arrayOf<Any?>(limits), -1899402480, 1899402480, System.identityHashCode(limits)) as TransferLimit).amount
                            }
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.let { limits ->
                                        (AccountLimits.dispatch(arrayOf<Any?>(limits), -1899402480, 1899402480, System.identityHashCode(limits)) as TransferLimit).displayValue
                                    }
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (viewState.value.accountLimits.additionalLimit != null
                            && viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.additionalLimit?.amount!!
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.additionalLimit?.displayValue ?: ""
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        setStateForTotalAmountWithFee(amount, event)
                    }
                }

            }

            is TransferDetailsContract.Event.ContinueClicked -> {
                checkForNetworkUseCase1(
                    viewModelScope = this,
                    onSuccessAction = {
                        if (it.value)
                            setState { copy(showTransferAmountDialog = true) }

                    }
                )

            }
            is TransferDetailsContract.Event.TransferAmountDialogDismissed -> setState { copy(showTransferAmountDialog = false) }

            is TransferDetailsContract.Event.TransferLimitsChecked -> {
                if(viewState.value.limitsLoaded.value == false){
                    getAccountLimits(
                        accountNumber = viewState.value.beneficiary.value.currentAccountEnrolled.accountNumber,
                        isSourceAccountNumber = false,
                        listener = {
                            textReceived(
                                accountTransferLimitsStatus = event.limitsStatus,
                                accountTransferLimitsStatusNew = it.value,
                                account = viewState.value.beneficiary.value.currentAccountEnrolled
                            )
                        }
                    )
                }else
                    textReceived(
                        accountTransferLimitsStatus = event.limitsStatus,
                        accountTransferLimitsStatusNew = AccountLimits.withCurrency(
                            viewState.value.accountLimits,
                            viewState.value.beneficiary.value.currentAccountEnrolled.currency
                        ),
                        account = viewState.value.beneficiary.value.currentAccountEnrolled
                    )

            }

            is TransferDetailsContract.Event.AccountSelected -> {
                getAccountLimits(event.accountNumber)
            }
            is TransferDetailsContract.Event.SimilarTransactionsCheck -> checkSimilarTransactions()
        }
    }
}

// Decodes the masked strings used by the payment charges reducer.
private object PaymentChargesDecoder {
    private val nameTable = byteArrayOf()
    private val longKey = 9091969481185780490L
    private val intKey = 1657103114
    private val charKey = '\ucb8c'

    fun decodeMaskedChars(key: CharArray, shift: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
        val cursor = CipherCursor()
        val stateCopy = CharArray(state.size)
        val keyCopy = CharArray(key.size)
        System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
        keyCopy[2] = (keyCopy[2].code + shift).toChar()
        val length = data.size
        val result = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            var keyIndex = 0
            var stateIndex = 0
            try {
                var first = ReflectionCache.methods.get(-818761910)
                if (first == null) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    first = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, first)
                }
                keyIndex = (first as Method).invoke(null, cursor) as Int
                var second = ReflectionCache.methods.get(-1356573093)
                if (second == null) {
                    second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, second)
                }
                stateIndex = (second as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val product = stateCopy[cursor.index % 4].code * 32718
            val firstKey = keyCopy[keyIndex]
            try {
                var update = ReflectionCache.methods.get(1813657188)
                if (update == null) {
                    update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, update)
                }
                (update as Method).invoke(null, cursor, product, firstKey.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = stateCopy[stateIndex].code * 32718
            val secondKey = keyCopy[keyIndex]
            var mixed = '\u0000'
            try {
                var combine = ReflectionCache.methods.get(-1139470247)
                if (combine == null) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(1, 0, 0, name)
                    combine = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, combine)
                }
                mixed = (combine as Method).invoke(null, secondProduct, secondKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            keyCopy[stateIndex] = mixed
            stateCopy[stateIndex] = cursor.feedback
            result[cursor.index] = (data[cursor.index].code.toLong() xor
                    stateCopy[stateIndex].code.toLong() xor
                    (longKey xor 0x7e2d2a1262c5630aL) xor
                    (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    // Builds a reflective method name from the name table.
    private fun decodeMethodName(seed: Int, offset: Short, lengthUnits: Byte, out: Array<Any?>) {
        var index = offset * 4 + 4
        val length = lengthUnits * 3 + 1
        var value = seed * 7 + 114
        val table = nameTable
        val bytes = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val step = table[index]
            position++
            index++
            value -= step
        }
    }
}
