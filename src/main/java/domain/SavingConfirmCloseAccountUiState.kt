package domain

/** The saving confirm close account ui state: the fields that its view model sets and its screen reads. */
data class SavingConfirmCloseAccountUiState(
    val args: Any? = null,
    val resultFromSheet: Any? = null,
    val isSubmitting: Any? = null,
    val penaltyCommissionResult: Any? = null,
) : shared.ViewState
