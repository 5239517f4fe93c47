package domain

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

/**
 * The view state of the screen that asks for the additional details of a transfer beneficiary: the
 * beneficiary read from the navigation data, its IBAN and owner inputs, the texts and links of the
 * transfer processing notice, and whether the beneficiary account was created.
 */
data class AccountBeneficiaryAdditionalInfoState(
    val beneficiaryInfo: StateValue<AccountBeneficiaryInfoModel?> = StateValue(null),
    val accountIban: StateValue<InputFieldState> = StateValue(InputFieldState()),
    val accountOwnerName: StateValue<InputFieldState> = StateValue(InputFieldState()),
    val allowInstantPayment: StateValue<Boolean> = StateValue(false),
    val accountBeneficiaryCurrency: StateValue<String> = StateValue(""),
    val sepaNonSepaCurrencyChanged: StateValue<Boolean> = StateValue(false),
    val beneficiaryAccountCreatedSuccessfully: StateValue<Boolean> = StateValue(false),
    val trxProcessTime: StateValue<String> = StateValue(""),
    val trxProcessText: StateValue<InputFieldState> = StateValue(InputFieldState()),
    val trxProcessBtn: StateValue<InputFieldState> = StateValue(InputFieldState()),
    val trxProcessSchedUrl: StateValue<InputFieldState> = StateValue(InputFieldState()),
    val isValidUrl: StateValue<InputFieldState> = StateValue(InputFieldState()),
)
