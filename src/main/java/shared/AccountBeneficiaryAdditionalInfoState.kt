/*
 * Holds everything the beneficiary additional-info screen shows as one immutable value, so each
 * change builds a new instance, either through the data-class copy or through write. Most fields
 * wrap their value in DataState, and a few are bare String or Boolean. field16, field19,
 * saveOperationStatus and field25 to field28 are typed Any? with null defaults, so nothing here
 * checks what they hold. currentBeneficiaryInfo reads straight through to
 * accountBeneficiaryInfo.data on every access rather than storing a copy. write rebuilds the state
 * field by field, taking each value either from its argument or from the old state, as one bit of
 * a mask decides.
 */
package shared

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

/**
 * State of the screen that asks for the additional details of a foreign-currency beneficiary
 * ([ro.fenbeto.enrollment.viewmodel.AccountBeneficiaryAdditionalInfoViewModel]): the beneficiary read from the
 * navigation data, the bank, country, routing, address and display-name inputs, whether the beneficiary is saved
 * and the progress of the requests. The fields keep the order of the compiled state; the ones no file names
 * carry their position in their name.
 */
data class AccountBeneficiaryAdditionalInfoState(
    val accountBeneficiaryInfo: DataState<AccountBeneficiaryInfoModel> = DataState(AccountBeneficiaryInfoModel.createDefault()),
    val field1: DataState<Boolean> = DataState(false),
    val beneficiaryUuid: DataState<String> = DataState(""),
    val beneficiaryFlow: DataState<BeneficiaryFlow> = DataState(BeneficiaryFlow.STANDARD),
    val beneficiaryCountryInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryBankIdentityCodeInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryBankAccountInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryRoutingCodeInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryLocalRoutingCodeInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryBankNameInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryBankCountryInput: DataState<InputField> = DataState(InputField()),
    val beneficiaryBankCountryCodeInput: String = "",
    val isBeneficiaryCountryInputVisible: Boolean = true,
    val beneficiaryAddressInput: DataState<InputField> = DataState(InputField()),
    val isAddressRequired: Boolean = false,
    val isAccountAndBankCurrencySame: DataState<Boolean> = DataState(false),
    val field16: Any? = null,
    val shouldSaveBeneficiary: DataState<Boolean> = DataState(false),
    val displayNameInput: DataState<InputField> = DataState(InputField()),
    val field19: Any? = null,
    val field20: DataState<Boolean> = DataState(false),
    val isLoading: DataState<Boolean> = DataState(false),
    val isSaveInProgress: DataState<Boolean> = DataState(false),
    val isSaveButtonEnabled: DataState<Boolean> = DataState(false),
    val saveOperationStatus: Any? = null,
    val field25: Any? = null,
    val field26: Any? = null,
    val field27: Any? = null,
    val field28: Any? = null,
) : ViewState {
    /** The beneficiary that the screen works on. */
    val currentBeneficiaryInfo: AccountBeneficiaryInfoModel
        get() = accountBeneficiaryInfo.data

    // Because of @JvmStatic, write is also a static method of the state class itself, so Java code
    // can call it without going through Companion.
    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (bit 0 for [accountBeneficiaryInfo] up to bit 28 for [field28], in the order of the fields)
         * keeps the value of [state]; a clear bit takes the given value.
         */
        @JvmStatic
        fun write(
            state: AccountBeneficiaryAdditionalInfoState,
            accountBeneficiaryInfo: DataState<AccountBeneficiaryInfoModel>?,
            field1: DataState<Boolean>?,
            beneficiaryUuid: DataState<String>?,
            beneficiaryFlow: DataState<BeneficiaryFlow>?,
            beneficiaryCountryInput: DataState<InputField>?,
            beneficiaryBankIdentityCodeInput: DataState<InputField>?,
            beneficiaryBankAccountInput: DataState<InputField>?,
            beneficiaryRoutingCodeInput: DataState<InputField>?,
            beneficiaryLocalRoutingCodeInput: DataState<InputField>?,
            beneficiaryBankNameInput: DataState<InputField>?,
            beneficiaryBankCountryInput: DataState<InputField>?,
            beneficiaryBankCountryCodeInput: String?,
            isBeneficiaryCountryInputVisible: Boolean?,
            beneficiaryAddressInput: DataState<InputField>?,
            isAddressRequired: Boolean?,
            isAccountAndBankCurrencySame: DataState<Boolean>?,
            field16: Any?,
            shouldSaveBeneficiary: DataState<Boolean>?,
            displayNameInput: DataState<InputField>?,
            field19: Any?,
            field20: DataState<Boolean>?,
            isLoading: DataState<Boolean>?,
            isSaveInProgress: DataState<Boolean>?,
            isSaveButtonEnabled: DataState<Boolean>?,
            saveOperationStatus: Any?,
            field25: Any?,
            field26: Any?,
            field27: Any?,
            field28: Any?,
            defaults: Int,
        ): AccountBeneficiaryAdditionalInfoState {
            // pick tests one bit. With defaults = 5 (binary 101), bit 0 is set and keeps
            // state.accountBeneficiaryInfo, bit 1 is clear and takes the field1 argument, and bit
            // 2 is set and keeps state.beneficiaryUuid. Bits above 28 are never read. The cast is
            // unchecked, so a clear bit passes its argument on as it is, null included. Each clear
            // bit of a non-nullable field therefore needs a non-null argument, while the Any?
            // fields simply become null.
            @Suppress("UNCHECKED_CAST")
            fun <T> pick(bit: Int, given: T?, kept: T): T = if (defaults and (1 shl bit) != 0) kept else given as T
            // The constructor is called by position, so the pick calls must follow the declaration
            // order of the fields. Many neighbours share the type DataState<InputField>, so a
            // swapped or newly inserted field would still compile but would move a value into the
            // wrong input. A new field needs its own bit, parameter and pick in the same place.
            // With all bits 0 to 28 set (0x1FFFFFFF), the result equals state field for field.
            return AccountBeneficiaryAdditionalInfoState(
                pick(0, accountBeneficiaryInfo, state.accountBeneficiaryInfo),
                pick(1, field1, state.field1),
                pick(2, beneficiaryUuid, state.beneficiaryUuid),
                pick(3, beneficiaryFlow, state.beneficiaryFlow),
                pick(4, beneficiaryCountryInput, state.beneficiaryCountryInput),
                pick(5, beneficiaryBankIdentityCodeInput, state.beneficiaryBankIdentityCodeInput),
                pick(6, beneficiaryBankAccountInput, state.beneficiaryBankAccountInput),
                pick(7, beneficiaryRoutingCodeInput, state.beneficiaryRoutingCodeInput),
                pick(8, beneficiaryLocalRoutingCodeInput, state.beneficiaryLocalRoutingCodeInput),
                pick(9, beneficiaryBankNameInput, state.beneficiaryBankNameInput),
                pick(10, beneficiaryBankCountryInput, state.beneficiaryBankCountryInput),
                pick(11, beneficiaryBankCountryCodeInput, state.beneficiaryBankCountryCodeInput),
                pick(12, isBeneficiaryCountryInputVisible, state.isBeneficiaryCountryInputVisible),
                pick(13, beneficiaryAddressInput, state.beneficiaryAddressInput),
                pick(14, isAddressRequired, state.isAddressRequired),
                pick(15, isAccountAndBankCurrencySame, state.isAccountAndBankCurrencySame),
                pick(16, field16, state.field16),
                pick(17, shouldSaveBeneficiary, state.shouldSaveBeneficiary),
                pick(18, displayNameInput, state.displayNameInput),
                pick(19, field19, state.field19),
                pick(20, field20, state.field20),
                pick(21, isLoading, state.isLoading),
                pick(22, isSaveInProgress, state.isSaveInProgress),
                pick(23, isSaveButtonEnabled, state.isSaveButtonEnabled),
                pick(24, saveOperationStatus, state.saveOperationStatus),
                pick(25, field25, state.field25),
                pick(26, field26, state.field26),
                pick(27, field27, state.field27),
                pick(28, field28, state.field28),
            )
        }
    }
}
