package domain

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/** The saving settings state: the fields that its view model sets and its screen reads. */
data class SavingSettingsState(
    val isBusy: ScreenField<Boolean> = ScreenField(true),
    val savingAccount: ScreenField<SavingAccountModel?> = ScreenField(null),
    val renderState: RenderState? = null,
    val depositAccount: ScreenField<DepositAccountModel?> = ScreenField(null),
    val isSaveEnabled: ScreenField<Boolean> = ScreenField(false),
    val isAliasVisible: ScreenField<Boolean> = ScreenField(false),
    val isAliasUpdated: ScreenField<Boolean> = ScreenField(false),
    val status: ScreenField<Boolean> = ScreenField(false),
    val aliasToggle: ScreenField<Boolean> = ScreenField(false),
) : shared.ViewState
