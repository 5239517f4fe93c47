package shared

/** State of the screen whose view model uses [SelectDepositState]. */
data class SelectDepositState(
    val title: Any? = null,
    val savingType: Any? = null,
    val depositsPresentment: Any? = null,
    val isLoading: Any? = null,
    val selectedPeriod: Any? = null,
    val isRolloverEnabled: Any? = null,
    val isConsentAccepted: Any? = null,
    val isProductDetailsBottomSheetVisible: Any? = null,
    val language: Any? = null,
) : ViewState
