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
) : ViewState
