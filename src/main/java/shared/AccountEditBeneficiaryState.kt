package shared

import common.Effect
import common.IbanEvent
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

/**
 * State of the edit-beneficiary screen ([ro.fenbeto.enrollment.viewmodel.AccountEditBeneficiaryViewModel]): the
 * beneficiary's fields with their checks, the delete dialog and the effects of saving.
 */
data class AccountEditBeneficiaryState(
    val iban: FieldState<TextFieldState> = FieldState(TextFieldState()),
    val holderName: FieldState<TextFieldState> = FieldState(TextFieldState()),
    val alias: FieldState<TextFieldState> = FieldState(TextFieldState()),
    val trezIdentification: FieldState<TextFieldState> = FieldState(TextFieldState()),
    val isIbanValid: FieldState<Boolean> = FieldState(false),
    val isHolderNameValid: FieldState<Boolean> = FieldState(false),
    val isAliasValid: FieldState<Boolean> = FieldState(false),
    val isTrezIdentificationValid: FieldState<Boolean> = FieldState(true),
    val isTreasury: FieldState<Boolean> = FieldState(false),
    val deleteDialog: FieldState<Pair<Boolean, BeneficiariesAccountModel>> =
        FieldState(Pair(false, BeneficiariesAccountModel.empty())),
    val restoreAmountAdapterEffects: Effect<Boolean> = Effect(false),
    val openTermsConditions: Effect<Boolean> = Effect(false),
    val usedIbanEffects: Effect<IbanEvent>? = null,
) : ViewState
