/*
 * Holds the whole screen state as one immutable data class; a change is a copy with some fields
 * replaced. Every parameter has a default, so AccountAddBeneficiaryState() is an empty form:
 * inputs are empty InputFieldState, strings are empty, both form events are OneOffUiEvent("",
 * false), and every flag is false except isCurrencyValid, which starts true. Most fields are
 * wrapped in DataState, and banner, selectedMonth and three transfer flags in Wrapped. isLoading,
 * showCustomLoaderModel, readData and paymentScope are plain values, the last two of which may be
 * null.
 */
package common

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewState

/**
 * State of the add-beneficiary screen ([ro.fenbeto.enrollment.viewmodel.AccountAddBeneficiaryViewModel]): the
 * inputs of the form, the checks made on them, the dialogs and banners it shows and the transfer it was opened for.
 */
data class AccountAddBeneficiaryState(
    val carrierModel: DataState<AccountTransferMoneyCarrierModel> = DataState(AccountTransferMoneyCarrierModel()),
    val ibanInput: DataState<InputFieldState> = DataState(InputFieldState()),
    val beneficiaryNameInput: DataState<InputFieldState> = DataState(InputFieldState()),
    val fiscalCodeInput: DataState<InputFieldState> = DataState(InputFieldState()),
    val paymentDetailsInput: DataState<InputFieldState> = DataState(InputFieldState()),
    val isIbanValid: DataState<Boolean> = DataState(false),
    val isSameIban: DataState<Boolean> = DataState(false),
    val isCurrencyValid: DataState<Boolean> = DataState(true),
    val isContinueEnabled: DataState<Boolean> = DataState(false),
    val isNewBeneficiary: DataState<Boolean> = DataState(false),
    val isSaveOptionVisible: DataState<Boolean> = DataState(false),
    val isSaveBeneficiaryEnabled: DataState<Boolean> = DataState(false),
    val isSaveInfoShown: DataState<Boolean> = DataState(false),
    val isNameMatching: DataState<Boolean> = DataState(false),
    val isNameMismatchShown: DataState<Boolean> = DataState(false),
    val isPaymentDetailsShown: DataState<Boolean> = DataState(false),
    val isExitDialogShown: DataState<Boolean> = DataState(false),
    val isLoading: Boolean = false,
    val showCustomLoaderModel: String? = null,
    val readData: Boolean = false,
    val paymentScope: PaymentScopeSelection? = null,
    val banner: Wrapped<String> = Wrapped(""),
    val selectedMonth: Wrapped<String> = Wrapped(""),
    val isTransferRequestInformationVisible: Wrapped<Boolean> = Wrapped(false),
    val displayPinOnTransfer: Wrapped<Boolean> = Wrapped(false),
    val transferSuccessful: Wrapped<Boolean> = Wrapped(false),
    val isNameValid: DataState<Boolean> = DataState(false),
    val isAliasActive: DataState<Boolean> = DataState(false),
    val isAliasValid: DataState<Boolean> = DataState(false),
    val beneficiaryAlias: DataState<InputFieldState> = DataState(InputFieldState()),
    val ibanCode: DataState<String> = DataState(""),
    val bankHolderName: DataState<String> = DataState(""),
    val ibanInfo: DataState<String> = DataState(""),
    val isCarrierModelValid: DataState<Boolean> = DataState(false),
    val isIbanFocused: DataState<Boolean> = DataState(false),
    val isFiscalCodeRequired: DataState<Boolean> = DataState(false),
    val shouldSaveBeneficiary: DataState<Boolean> = DataState(false),
    val requestBeneficiaryDetails: DataState<Boolean> = DataState(false),
    val beneficiaryDetails: DataState<Boolean> = DataState(false),
    val flowOrigin: DataState<String> = DataState(""),
    val isFromTransfer: DataState<Boolean> = DataState(false),
    val isBeneficiaryNameValid: DataState<Boolean> = DataState(false),
    val isFormValid: DataState<Boolean> = DataState(false),
    val ibanForm: DataState<OneOffUiEvent> = DataState(OneOffUiEvent("", false)),
    val beneficiaryNameForm: DataState<OneOffUiEvent> = DataState(OneOffUiEvent("", false)),
) : ViewState {
    // Both functions throw UnsupportedOperationException for any arguments, putting the key in the
    // message, and callAccessor only forwards to dispatch. A call to either therefore never
    // returns a value. @JvmStatic makes them static on the class, so Java code can call them
    // without going through the companion instance.
    companion object {
        /**
         * Call route of the obfuscated build to a field of the state: the target is named only by these keys, whose
         * table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")

        /** [dispatch] under the name that AccountAddBeneficiaryViewModel's IBAN type check uses. */
        @JvmStatic
        fun callAccessor(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any = dispatch(args, key, offset, salt)
    }
}
