package domain

import o.Rotation
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/** The saving confirm close account ui state: the fields that its view model sets and its screen reads. */
data class SavingConfirmCloseAccountUiState(
    val args: ViewData<SavingAccountModel> = ViewData(),
    val resultFromSheet: ViewData<AccountModel> = ViewData(),
    val isSubmitting: ViewData<Boolean> = ViewData(false),
    val penaltyCommissionResult: ViewData<Rotation> = ViewData(),
) : shared.ViewState
