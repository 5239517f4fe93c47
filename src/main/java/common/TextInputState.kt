package common

import shared.ViewState

/** State of the text input screen. */
data class TextInputState(
    val accountBeneficiaryInfo: DataState<Any?> = DataState(null),
    val shouldSaveBeneficiary: DataState<Any?> = DataState(null),
    val beneficiaryUuid: DataState<Any?> = DataState(null),
    val beneficiaryFlow: DataState<Any?> = DataState(null),
    val beneficiaryCountryInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val beneficiaryBankIdentityCodeInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val beneficiaryBankNameInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val beneficiaryBankCountryInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val isAccountAndBankCurrencySame: Boolean = false,
    val displayNameInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val beneficiaryAddressInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val isAddressRequired: Any? = null,
    val isLoading: DataState<Boolean> = DataState(false),
    val isSaveInProgress: DataState<Boolean> = DataState(false),
    val isSaveButtonEnabled: DataState<Boolean> = DataState(false),
    val beneficiaryBankAccountInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val beneficiaryBankCountryCodeInput: Any? = null,
    val isBeneficiaryCountryInputVisible: Any? = null,
    val beneficiaryRoutingCodeInput: DataState<InputField<Any?>> = DataState(InputField(null)),
    val saveOperationStatus: Any? = null,
    val phoneNumberInput: FieldState<Any?> = FieldState(null),
    val selectedPhoneCode: Any? = null,
    val isPhoneNumberValid: Any? = null,
    val isContinueEnabled: Any? = null,
    val isBackEvent: Boolean = false,
    val scaState: Any? = null,
) : ViewState
