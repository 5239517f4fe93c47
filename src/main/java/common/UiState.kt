package common

import shared.ViewState

/** State of the ui screen. */
data class UiState(
    val isLoading: Boolean = false,
    val creditInfo: Any? = null,
    val data: Any? = null,
    val overdraft: Any? = null,
    val isCreditInsuranceActive: Any? = null,
    val isAllowedToIncreaseOD: Any? = null,
    val error: Any? = null,
    val warning: Any? = null,
    val showToast: Boolean = false,
    val isContractPanelVisible: Boolean = false,
    val overdraftAction: Any? = null,
    val overdraftMessage: Any? = null,
    val overdraftAlert: Any? = null,
    val cardInfo: Any? = null,
    val overdraftDetails: Any? = null,
) : ViewState
