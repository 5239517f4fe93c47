package ro.fenbeto.enrollment.viewmodel

import common.AccountAddBeneficiaryContract.Effect
import common.AccountAddBeneficiaryContract.Event
import common.AccountAddBeneficiaryState
import common.BeneficiaryNameParams
import common.BeneficiarySource
import common.CharClassifier
import common.ChargeOptions
import common.DataState
import common.EnrolledAccount
import common.FiscalCodeValidator
import common.GetBeneficiariesAccountsListUseCase
import common.GetBeneficiaryNameUseCase
import common.IbanCountry
import common.IbanErrorType
import common.IbanType
import common.InputFieldState
import common.IsSanbNameMatchUseCase
import common.NameMatchParams
import common.PatternReplacer
import common.PaymentScope
import common.SaveAccountBeneficiaryParams
import common.SaveAccountBeneficiaryUseCase
import common.SaveBeneficiaryRequest
import common.StringFunctions
import common.StringHelpers
import common.TextChecks
import common.ValidateIbanForeignCurrencyParams
import common.ValidateIbanForeignCurrencyUseCase
import common.ValidateIbanParams
import common.ValidateIbanUseCase
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.repository.error.api.AccountsIbanCurrencyException
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException
import java.util.Locale

class AccountAddBeneficiaryViewModel(
    private val getBeneficiariesAccountsListUseCase: GetBeneficiariesAccountsListUseCase,
    private val saveAccountBeneficiaryUseCase: SaveAccountBeneficiaryUseCase,
    private val validateIbanUseCase: ValidateIbanUseCase,
    private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
    private val getBeneficiaryNameUseCase: GetBeneficiaryNameUseCase,
    private val isSanbNameMatchUseCase: IsSanbNameMatchUseCase,
    private val accountCarrierModel: AccountTransferMoneyCarrierModel?,
) : ComposeViewModel<AccountAddBeneficiaryState, Event, Effect>() {

    private var beneficiariesList: List<BeneficiariesAccountModel> = emptyList()

    override fun handleEvent(event: Event) {
        super.handleEvent(event)

        when (event) {
            is Event.CarrierModelReceived -> {
                setState { it.copy(carrierModel = DataState(event.carrierModel)) }
            }

            is Event.SaveBeneficiaryChanged -> {
                setState { it.copy(isSaveBeneficiaryEnabled = DataState(event.checked)) }
            }

            is Event.LoadBeneficiaries -> {
                getBeneficiariesAccountsListUseCase.execute(
                    this,
                    reducer = { old: AccountAddBeneficiaryState, result: DataState<List<BeneficiariesAccountModel>> ->
                        beneficiariesListValid = !(DataState.dispatch(
                            arrayOf<Any?>(result),
                            324526967,
                            -324526966,
                            System.identityHashCode(result)
                        ) as Boolean) && !result.isLoading
                        beneficiariesList = result.data

                        val ibanAlreadySaved = beneficiariesList.any { it.iban == old.ibanInput.data.text }
                        val isNewBeneficiary = DataState(!ibanAlreadySaved)
                        val isSaveOptionVisible = if (beneficiariesList.any { it.iban == old.ibanInput.data.text }) {
                            false
                        } else {
                            viewState.value.isCarrierModelValid.data
                        }
                        old.copy(
                            isNewBeneficiary = isNewBeneficiary,
                            isSaveOptionVisible = DataState(isSaveOptionVisible),
                        )
                    },
                )
            }

            is Event.SaveBeneficiary -> {
                val accountId = viewState.value.carrierModel.data.currentAccountEnrolled.accountId
                val paymentDetails = (StringFunctions.dispatch(
                    arrayOf<Any?>(viewState.value.paymentDetailsInput.data.text),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val beneficiaryName = (StringFunctions.dispatch(
                    arrayOf<Any?>(viewState.value.beneficiaryNameInput.data.text),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val iban = viewState.value.ibanInput.data.text
                val fiscalCode = (StringFunctions.dispatch(
                    arrayOf<Any?>(viewState.value.fiscalCodeInput.data.text),
                    -1395371703,
                    1395371705,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val ibanType = if (Companion.isTreasuryIban(viewState.value.ibanInput.data.text)) {
                    IbanType.TREASURY
                } else {
                    IbanType.STANDARD
                }
                saveAccountBeneficiaryUseCase.execute(
                    this,
                    SaveAccountBeneficiaryParams(
                        SaveBeneficiaryRequest(
                            accountId,
                            paymentDetails,
                            beneficiaryName,
                            iban,
                            "",
                            fiscalCode,
                            ibanType,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                )
            }

            is Event.ValidateIban -> {
                val params = ValidateIbanParams(
                    accountCarrierModel?.currentAccountEnrolled?.accountId ?: "",
                    viewState.value.ibanInput.data.text,
                    accountCarrierModel?.currentAccountEnrolled?.iban ?: "",
                )
                validateIbanUseCase.execute(
                    this,
                    params,
                    onStart = { it.copy(isLoading = true) },
                    onComplete = { it.copy(isLoading = false) },
                    mapToEffect = { _: DataState<Boolean> ->
                        val carrierModel = viewState.value.carrierModel.data.copy(
                            iban = viewState.value.ibanInput.data.text,
                            beneficiaryName = viewState.value.beneficiaryNameInput.data.text,
                            paymentDetails = viewState.value.paymentDetailsInput.data.text,
                            beneficiaryHolderName = viewState.value.bankHolderName.data,
                        )
                        val saveBeneficiary = viewState.value.isCarrierModelValid.data && beneficiariesListValid
                        val requestBeneficiaryDetails = viewState.value.requestBeneficiaryDetails.data
                        val beneficiaryDetails = viewState.value.beneficiaryDetails.data
                        val isSaveBeneficiaryEnabled = viewState.value.isSaveBeneficiaryEnabled.data
                        Effect.IbanValidated(
                            carrierModel,
                            saveBeneficiary,
                            requestBeneficiaryDetails,
                            beneficiaryDetails,
                            isSaveBeneficiaryEnabled
                        )
                    },
                    reducer = { old: AccountAddBeneficiaryState, result: DataState<Boolean> ->
                        val isCurrencyError = result.error is AccountsIbanCurrencyException
                        val invalid = false
                        if (!isCurrencyError && result.error !is AccountsIbanNotInFlexException) {
                            if (result.isLoading) {
                                old.copy(isIbanValid = DataState(invalid))
                            } else if (DataState.isSuccess(result)) {
                                when (result.data) {
                                    true -> {
                                        val isIbanValid = DataState(true)
                                        var isSameIban = false
                                        if (viewState.value.ibanInput.data.text == (AccountAddBeneficiaryState.dispatch(
                                                arrayOf<Any?>(old),
                                                1033181155,
                                                -1033181153,
                                                System.identityHashCode(old)
                                            ) as DataState<*>).data
                                        ) {
                                            isSameIban = false
                                            if (viewState.value.ibanInput.data.text.length > 0) {
                                                isSameIban = true
                                            }
                                        }
                                        old.copy(
                                            isIbanValid = isIbanValid,
                                            isSameIban = DataState(isSameIban),
                                        )
                                    }

                                    false -> {
                                        val ibanInput = InputFieldState(
                                            text = viewState.value.ibanInput.data.text,
                                            hasError = true,
                                            errorType = IbanErrorType.INVALID_IBAN,
                                        )
                                        old.copy(
                                            isContinueEnabled = DataState(invalid),
                                            isIbanValid = DataState(invalid),
                                            ibanInput = DataState(ibanInput),
                                        )
                                    }
                                }
                            } else {
                                old.copy()
                            }
                        } else {
                            val message = result.error?.message ?: ""
                            val ibanInput = InputFieldState(
                                text = viewState.value.ibanInput.data.text,
                                hasError = true,
                                errorType = null,
                                errorMessage = message,
                            )
                            old.copy(
                                isContinueEnabled = DataState(invalid),
                                isIbanValid = DataState(invalid),
                                ibanInput = DataState(ibanInput),
                                isCurrencyValid = DataState(invalid),
                            )
                        }
                    },
                )
            }

            is Event.ClearIban -> {
                setState { it.copy(ibanInput = DataState(InputFieldState(text = ""))) }
            }

            is Event.ShowExitDialog -> {
                setState { it.copy(isExitDialogShown = DataState(true)) }
            }

            is Event.IbanChanged -> {
                val old = viewState.value
                val paymentScope = (AccountAddBeneficiaryState.dispatch(
                    arrayOf<Any?>(old),
                    -232003791,
                    232003792,
                    System.identityHashCode(old)
                ) as DataState<*>).data as PaymentScope
                when (paymentScope) {
                    PaymentScope.NEW_PAYMENT_SCOPE -> {
                        val trimmed = (StringFunctions.dispatch(
                            arrayOf<Any?>(event.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val sequence: CharSequence = (StringFunctions.dispatch(
                            arrayOf<Any?>(event.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val os = arrayOfNulls<Any>(1)
                        decodeByteString(0, -105, 114, 1344878754, -1649657812, os)
                        val truncated = StringHelpers.take(
                            trimmed,
                            if (StringHelpers.startsWith(sequence, (os[0] as String).intern())) 27 else 24
                        )
                        val iban = truncated.uppercase(Locale.ROOT)
                        val ibanSequence: CharSequence = iban
                        for (ch in ibanSequence) {
                            if (!ch.isLetterOrDigit()) {
                                return
                            }
                        }
                        if (ibanSequence.length > 0 && !IbanCountry.isSupportedPrefix(StringHelpers.take(iban, 4))) {
                            val ibanCountryCompanion = IbanCountry.Companion
                            if (!(IbanCountry.Companion.dispatch(
                                    arrayOf<Any?>(ibanCountryCompanion, StringHelpers.take(iban, 4)),
                                    -449200201,
                                    449200201,
                                    System.identityHashCode(ibanCountryCompanion)
                                ) as Boolean) && !IbanCountry.isKnownPrefix(StringHelpers.take(iban, 4))
                            ) {
                                setState {
                                    it.copy(
                                        ibanInput = DataState(
                                            InputFieldState(
                                                text = iban,
                                                hasError = true,
                                                errorType = IbanErrorType.INVALID_IBAN,
                                            )
                                        )
                                    )
                                }
                                return
                            }
                        }
                        if (IbanCountry.hasValidLength(iban)) {
                            if (Companion.isIbanChecksumValid(iban)) {
                                val ibanAlreadySaved = beneficiariesList.any { it.iban == iban }
                                // A saved beneficiary with this IBAN fills in the holder name
                                beneficiariesList.firstOrNull { it.iban == iban }?.let { beneficiary ->
                                    if (event.autofillName) {
                                        handleEvent(Event.BeneficiaryNameChanged(beneficiary.holderName))
                                        setEffect { Effect.HideKeyboard }
                                    }
                                }
                                if (Companion.isTreasuryIban(iban)) {
                                    setState {
                                        it.copy(
                                            ibanInput = DataState(InputFieldState(text = iban)),
                                            isNewBeneficiary = DataState(!ibanAlreadySaved),
                                            isIbanValid = DataState(event.autofillName || true),
                                        )
                                    }
                                    return
                                }
                                val ibanCountry = IbanCountry.fromIban(iban)
                                val accountIban = accountCarrierModel?.currentAccountEnrolled?.iban
                                if (ibanCountry != IbanCountry.fromIban(accountIban ?: "")) {
                                    val os1 = arrayOfNulls<Any>(1)
                                    decodeCharString(true, 3, charArrayOf(), 4, 263, os1)
                                    if (StringHelpers.startsWith(ibanSequence, (os1[0] as String).intern())) {
                                        setState {
                                            it.copy(ibanInput = DataState(InputFieldState(text = iban, hasError = true)))
                                        }
                                        return
                                    }
                                }
                                if (iban == accountCarrierModel?.currentAccountEnrolled?.iban) {
                                    setState {
                                        it.copy(ibanInput = DataState(InputFieldState(text = iban, hasError = true)))
                                    }
                                    return
                                }
                                setState {
                                    it.copy(
                                        ibanInput = DataState(InputFieldState(text = iban)),
                                        isNewBeneficiary = DataState(!ibanAlreadySaved),
                                        isIbanValid = DataState(true),
                                    )
                                }
                                handleEvent(Event.FetchBeneficiaryName)
                                return
                            }
                        }
                        if (IbanCountry.hasValidLength(iban) && !Companion.isIbanChecksumValid(iban)) {
                            setState {
                                it.copy(
                                    ibanInput = DataState(
                                        InputFieldState(
                                            text = iban,
                                            hasError = true,
                                            errorType = IbanErrorType.INVALID_IBAN,
                                        )
                                    )
                                )
                            }
                            return
                        }
                        setState {
                            it.copy(
                                ibanInput = DataState(InputFieldState(text = iban)),
                                isIbanValid = DataState(false),
                            )
                        }
                    }

                    PaymentScope.CURRENCY_PAYMENT_SCOPE,
                    PaymentScope.FOREIGN_PROFILE_PAYMENT_SCOPE,
                    PaymentScope.CARD_PAYMENT_SCOPE -> {
                        val trimmed = (StringFunctions.dispatch(
                            arrayOf<Any?>(event.text),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val upperCased = trimmed.uppercase(Locale.ROOT)
                        val ibanLength = Companion.isIban(StringHelpers.take(upperCased, 4))
                        // -1 means the country prefix is not known
                        val iban = if (ibanLength == -1) {
                            StringHelpers.take(upperCased, 100)
                        } else {
                            StringHelpers.take(upperCased, ibanLength)
                        }
                        val ibanSequence: CharSequence = iban
                        for (ch in ibanSequence) {
                            if (!ch.isLetterOrDigit()) {
                                return
                            }
                        }
                        if (iban.length == ibanLength && Companion.isIbanChecksumValid(iban)) {
                            val ibanAlreadySaved = beneficiariesList.any { it.iban == iban }
                            beneficiariesList.firstOrNull { it.iban == iban }?.let { beneficiary ->
                                if (event.autofillName) {
                                    handleEvent(Event.BeneficiaryNameChanged(beneficiary.holderName))
                                    setEffect { Effect.HideKeyboard }
                                }
                            }
                            if (Companion.isTreasuryIban(iban)) {
                                setState {
                                    it.copy(ibanInput = DataState(InputFieldState(text = iban, hasError = true)))
                                }
                                return
                            }
                            val ibanCountry = IbanCountry.fromIban(iban)
                            val accountIban = accountCarrierModel?.currentAccountEnrolled?.iban ?: ""
                            if (ibanCountry != IbanCountry.fromIban(accountIban)) {
                                val os = arrayOfNulls<Any>(1)
                                decodeCharString(true, 3, charArrayOf(), 4, 263, os)
                                if (StringHelpers.startsWith(ibanSequence, (os[0] as String).intern())) {
                                    setState {
                                        it.copy(ibanInput = DataState(InputFieldState(text = iban, hasError = true)))
                                    }
                                    return
                                }
                            }
                            val ibanCountryAgain = IbanCountry.fromIban(iban)
                            val enrolledIban = accountCarrierModel?.currentAccountEnrolled?.iban
                            if (ibanCountryAgain != IbanCountry.fromIban(enrolledIban ?: "")) {
                                val os = arrayOfNulls<Any>(1)
                                decodeByteString(0, -105, 114, 1344878754, -1649657812, os)
                                if (StringHelpers.startsWith(ibanSequence, (os[0] as String).intern())) {
                                    val os1 = arrayOfNulls<Any>(1)
                                    decodeCharString(false, 1, charArrayOf(), 3, 263, os1)
                                    if (StringHelpers.startsWith(ibanSequence, (os1[0] as String).intern())) {
                                        setState {
                                            it.copy(ibanInput = DataState(InputFieldState(text = iban, hasError = true)))
                                        }
                                        return
                                    }
                                }
                            }
                            if (iban == accountCarrierModel?.currentAccountEnrolled?.iban) {
                                setState {
                                    it.copy(ibanInput = DataState(InputFieldState(text = iban, hasError = true)))
                                }
                                return
                            }
                            setState {
                                it.copy(
                                    ibanInput = DataState(InputFieldState(text = iban)),
                                    isNewBeneficiary = DataState(!ibanAlreadySaved),
                                    isIbanValid = DataState(true),
                                )
                            }
                            return
                        }
                        if (iban.length == ibanLength && !Companion.isIbanChecksumValid(iban)) {
                            setState {
                                it.copy(
                                    ibanInput = DataState(
                                        InputFieldState(
                                            text = iban,
                                            hasError = true,
                                            errorType = IbanErrorType.INVALID_IBAN,
                                        )
                                    )
                                )
                            }
                            return
                        }
                        if (ibanLength == -1) {
                            setState {
                                it.copy(
                                    ibanInput = DataState(
                                        InputFieldState(
                                            text = iban,
                                            hasError = true,
                                            errorType = IbanErrorType.INVALID_IBAN,
                                        )
                                    )
                                )
                            }
                            return
                        }
                        setState {
                            it.copy(
                                ibanInput = DataState(InputFieldState(text = iban)),
                                isIbanValid = DataState(false),
                            )
                        }
                    }

                    else -> {}
                }
            }

            is Event.BeneficiaryNameChanged -> {
                val sequence: CharSequence = (StringFunctions.dispatch(
                    arrayOf<Any?>(event.name),
                    -1916829610,
                    1916829615,
                    System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val os = arrayOfNulls<Any>(1)
                decodeByteString(0, -104, -5, 1344878770, -1649657793, os)
                val pattern = (os[0] as String).intern()
                val replacer = PatternReplacer(pattern)
                val os1 = arrayOfNulls<Any>(1)
                decodeByteString(0, -106, 89, 1344878772, -1649657853, os1)
                val name = StringHelpers.take(replacer.replace(sequence, (os1[0] as String).intern()), 100)
                if (TextChecks.hasText(name)) {
                    val significantChars = name.filterNot { CharClassifier.isIgnored(it) }
                    if (significantChars.length < 3) {
                        setState {
                            it.copy(beneficiaryNameInput = DataState(InputFieldState(text = name, hasError = true)))
                        }
                        return
                    }
                    setState { it.copy(beneficiaryNameInput = DataState(InputFieldState(text = name))) }
                    val bankHolderName = viewState.value.bankHolderName.data
                    handleEvent(Event.CheckNameMatch(bankHolderName, name))
                }
            }

            is Event.CheckNameMatch -> {
                val bankHolderName = event.bankHolderName
                val enteredName = event.enteredName
                isSanbNameMatchUseCase.execute(
                    this,
                    NameMatchParams(bankHolderName, enteredName),
                    reducer = { old: AccountAddBeneficiaryState, result: DataState<Boolean> ->
                        old.copy(isNameMatching = DataState(result.data))
                    },
                )
            }

            is Event.PaymentDetailsChanged -> {
                setState { it.copy(paymentDetailsInput = DataState(InputFieldState(text = event.text))) }
            }

            is Event.FiscalCodeChanged -> {
                setState { it.copy(fiscalCodeInput = DataState(InputFieldState(text = event.text))) }
            }

            is Event.IbanFocusLost -> {
                if (!viewState.value.isIbanFocused.data) {
                    if (viewState.value.ibanInput.data.text.length > 0) {
                        val ibanInput = viewState.value.ibanInput.data
                        if (!(InputFieldState.dispatch(
                                arrayOf<Any?>(ibanInput),
                                -675104041,
                                675104042,
                                System.identityHashCode(ibanInput)
                            ) as Boolean)
                        ) {
                            setState { old ->
                                val text = viewState.value.ibanInput.data.text
                                val errorType = IbanErrorType.INVALID_IBAN_LENGTH
                                val field = InputFieldState(text = text, hasError = true, errorType = errorType)
                                old.copy(ibanInput = DataState(field))
                            }
                        }
                    }
                }
            }

            is Event.DismissNameMismatch -> {
                setState { it.copy(isNameMismatchShown = DataState(false)) }
            }

            is Event.ShowIbanError -> {
                setState { old ->
                    val text = viewState.value.ibanInput.data.text
                    val errorType = event.errorType
                    val field = InputFieldState(text = text, hasError = true, errorType = errorType)
                    old.copy(ibanInput = DataState(field))
                }
            }

            is Event.Submit -> {
                if (!event.confirmed && !viewState.value.isNameMatching.data) {
                    setState { it.copy(isNameMismatchShown = DataState(true)) }
                    return
                }
                if (viewState.value.isFiscalCodeRequired.data) {
                    if (FiscalCodeValidator.getInstance().isValid(viewState.value.fiscalCodeInput.data.text)) {
                        checkIbanType()
                        return
                    }
                    setState { old ->
                        val text = viewState.value.fiscalCodeInput.data.text
                        val errorType = IbanErrorType.INVALID_CNP_OR_CUI
                        val field = InputFieldState(text = text, hasError = true, errorType = errorType)
                        val fiscalCodeInput = DataState(field)
                        old.copy(
                            isIbanValid = DataState(false),
                            fiscalCodeInput = fiscalCodeInput,
                        )
                    }
                    return
                }
                checkIbanType()
            }

            is Event.ProceedWithIban -> {
                val beneficiary = beneficiariesList.firstOrNull {
                    it.iban == viewState.value.ibanInput.data.text
                }
                if (beneficiary != null && !isBtIban(viewState.value.ibanInput.data.text)) {
                    setEffect {
                        val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                        val iban = viewState.value.ibanInput.data.text
                        val currentAccountEnrolled = accountCarrierModel?.currentAccountEnrolled
                            ?: EnrolledAccount.empty()
                        val beneficiaryCountry = beneficiary.beneficiaryCountry
                        val bankName = beneficiary.bankName
                        val bankCountry = beneficiary.bankCountry
                        val swiftCode = beneficiary.swiftCode?.ifEmpty { null }
                        val beneficiaryAddress = beneficiary.beneficiaryAddress
                        val routingNumber = beneficiary.routingNumber
                        val validation = ExternalIbanBicValidation(
                            null,
                            null,
                            swiftCode,
                            bankCountry,
                            bankName,
                            beneficiaryCountry,
                            beneficiaryAddress,
                            routingNumber
                        )
                        val source = BeneficiarySource.SAVED_BENEFICIARY
                        val accountUuid = beneficiary.accountUuid
                        val model = AccountBeneficiaryInfoModel(
                            true,
                            validation,
                            iban,
                            beneficiaryName,
                            currentAccountEnrolled,
                            null,
                            "",
                            "",
                            description = "",
                            reference = "",
                            city = "",
                            postalCode = "",
                            saveBeneficiary = true,
                            beneficiarySource = source,
                            paymentDetails = null,
                            accountUuid = accountUuid,
                        )
                        Effect.OpenBeneficiaryInfo(model)
                    }
                    return
                }
                val accountId = accountCarrierModel?.currentAccountEnrolled?.accountId ?: ""
                val iban = viewState.value.ibanInput.data.text
                val params = ValidateIbanForeignCurrencyParams(accountId, iban, null)
                validateIbanForeignCurrencyUseCase.execute(
                    this,
                    params,
                    onStart = { it.copy(isLoading = true) },
                    onComplete = { it.copy(isLoading = false) },
                    mapToEffect = { result ->
                        val isValid = result.data.isValid == true
                        if (isValid) {
                            val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                            val ibanText = viewState.value.ibanInput.data.text
                            val valid = result.data.isValid ?: false
                            val currentAccountEnrolled = accountCarrierModel?.currentAccountEnrolled
                                ?: EnrolledAccount.empty()
                            val allowInstantPayment = result.data.validation?.allowInstantPayment
                            val allowedChargeWhom = result.data.validation?.allowedChargeWhom
                                ?: ChargeOptions.defaultChargeWhom()
                            val beneficiaryCountry = result.data.validation?.beneficiaryCountry
                            val bankName = result.data.validation?.beneficiaryBankName
                            val bankCountry = result.data.validation?.beneficiaryBankCountry
                            val bankBic = result.data.validation?.beneficiaryBankBic
                            val beneficiaryAddress = result.data.validation?.beneficiaryAddress
                            val routingNumber = result.data.validation?.routingNumber
                            val validation = ExternalIbanBicValidation(
                                allowInstantPayment,
                                allowedChargeWhom,
                                bankBic,
                                bankCountry,
                                bankName,
                                beneficiaryCountry,
                                beneficiaryAddress,
                                routingNumber
                            )
                            val ibanCurrency = result.data.ibanCurrency
                            val source = if (beneficiary != null) {
                                BeneficiarySource.SAVED_BENEFICIARY
                            } else {
                                BeneficiarySource.STANDARD
                            }
                            val saveBeneficiary = event.saveBeneficiary
                            val paymentDetails = if (viewState.value.isPaymentDetailsShown.data) {
                                viewState.value.paymentDetailsInput.data.text
                            } else {
                                null
                            }
                            val model = AccountBeneficiaryInfoModel(
                                valid,
                                validation,
                                ibanText,
                                beneficiaryName,
                                currentAccountEnrolled,
                                ibanCurrency,
                                "",
                                "",
                                description = "",
                                reference = "",
                                city = "",
                                postalCode = "",
                                saveBeneficiary = saveBeneficiary,
                                beneficiarySource = source,
                                paymentDetails = paymentDetails,
                            )
                            Effect.OpenBeneficiaryInfo(model)
                        } else {
                            val beneficiaryName = viewState.value.beneficiaryNameInput.data.text
                            val ibanText = viewState.value.ibanInput.data.text
                            val valid = result.data.isValid ?: false
                            val currentAccountEnrolled = accountCarrierModel?.currentAccountEnrolled
                                ?: EnrolledAccount.empty()
                            val allowInstantPayment = result.data.validation?.allowInstantPayment
                            val allowedChargeWhom = result.data.validation?.allowedChargeWhom
                                ?.ifEmpty { ChargeOptions.defaultChargeWhom() }
                            val beneficiaryCountry = result.data.validation?.beneficiaryCountry
                            val bankName = result.data.validation?.beneficiaryBankName
                            val bankCountry = result.data.validation?.beneficiaryBankCountry
                            val bankBic = result.data.validation?.beneficiaryBankBic
                            val beneficiaryAddress = result.data.validation?.beneficiaryAddress
                            val routingNumber = result.data.validation?.routingNumber
                            val validation = ExternalIbanBicValidation(
                                allowInstantPayment,
                                allowedChargeWhom,
                                bankBic,
                                bankCountry,
                                bankName,
                                beneficiaryCountry,
                                beneficiaryAddress,
                                routingNumber
                            )
                            val ibanCurrency = result.data.ibanCurrency
                            val saveBeneficiary = event.saveBeneficiary
                            val model = AccountBeneficiaryInfoModel(
                                valid,
                                validation,
                                ibanText,
                                beneficiaryName,
                                currentAccountEnrolled,
                                ibanCurrency,
                                "",
                                "",
                                description = "",
                                reference = "",
                                city = "",
                                postalCode = "",
                                saveBeneficiary = saveBeneficiary,
                                paymentDetails = null,
                            )
                            val isSaveBeneficiaryEnabled = viewState.value.isSaveBeneficiaryEnabled.data
                            Effect.OpenBeneficiaryInfoWithSave(model, isSaveBeneficiaryEnabled)
                        }
                    },
                    reducer = { old: AccountAddBeneficiaryState, result ->
                        val isCurrencyError = result.error is AccountsIbanCurrencyException
                        val invalid = false
                        if (!isCurrencyError && result.error !is AccountsIbanNotInFlexException) {
                            if (result.isLoading) {
                                old.copy(isIbanValid = DataState(invalid))
                            } else if (DataState.isSuccess(result)) {
                                old.copy(isIbanValid = DataState(true))
                            } else if (DataState.dispatch(
                                    arrayOf<Any?>(result),
                                    324526967,
                                    -324526966,
                                    System.identityHashCode(result)
                                ) as Boolean
                            ) {
                                val ibanInput = InputFieldState(
                                    text = viewState.value.ibanInput.data.text,
                                    hasError = true,
                                    errorType = IbanErrorType.INVALID_IBAN,
                                )
                                old.copy(
                                    isContinueEnabled = DataState(invalid),
                                    isIbanValid = DataState(invalid),
                                    ibanInput = DataState(ibanInput),
                                )
                            } else {
                                old.copy()
                            }
                        } else {
                            val message = result.error?.message ?: ""
                            val ibanInput = InputFieldState(
                                text = viewState.value.ibanInput.data.text,
                                hasError = true,
                                errorType = null,
                                errorMessage = message,
                            )
                            old.copy(
                                isContinueEnabled = DataState(invalid),
                                isIbanValid = DataState(invalid),
                                ibanInput = DataState(ibanInput),
                            )
                        }
                    },
                )
            }

            is Event.TogglePaymentDetails -> {
                setState { it.copy(isPaymentDetailsShown = DataState(!it.isPaymentDetailsShown.data)) }
            }

            is Event.DismissSaveInfo -> {
                setState { it.copy(isSaveInfoShown = DataState(false)) }
            }

            is Event.FetchBeneficiaryName -> {
                if (viewState.value.ibanInput.data.text.length > 0) {
                    val iban = viewState.value.ibanInput.data.text
                    val params = BeneficiaryNameParams(iban)
                    getBeneficiaryNameUseCase.execute(
                        this,
                        params,
                        onComplete = { it.copy(isLoading = false) },
                        onSuccess = { result ->
                            getIbanInfoStringUseCase.execute(
                                this,
                                reducer = { state: AccountAddBeneficiaryState, ibanInfo -> state.copy(ibanInfo = ibanInfo) },
                            )
                            if (viewState.value.beneficiaryNameInput.data.text.length >= 3) {
                                setState { it.copy(isLoading = true) }
                                val holderName = result.data.holderName
                                val bankHolderName = holderName ?: ""
                                val enteredName = viewState.value.beneficiaryNameInput.data.text
                                handleEvent(Event.CheckNameMatch(bankHolderName, enteredName))
                            }
                        },
                        reducer = { state: AccountAddBeneficiaryState, _ -> state.copy(isLoading = false) },
                    )
                }
            }

            is Event.FillSavedBeneficiaryName -> {
                beneficiariesList.firstOrNull {
                    it.iban == (StringFunctions.dispatch(
                        arrayOf<Any?>(viewState.value.ibanInput.data.text),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                }?.let { beneficiary ->
                    handleEvent(Event.BeneficiaryNameChanged(beneficiary.holderName))
                    setEffect { Effect.HideKeyboard }
                }
            }

            is Event.ConfirmSubmit -> {
                setState { it.copy(isNameMismatchShown = DataState(false)) }
                setEvent(Event.Submit(true))
            }

            Event.DismissExitDialog -> {
                setState { it.copy(isExitDialogShown = DataState(false)) }
            }

            else -> {}
        }
    }
}
