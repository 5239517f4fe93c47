package common

import shared.ViewState

/** State of the info overdraft screen. */
data class InfoOverdraftState(
    val bottomCtaEnabled: FieldState<Boolean> = FieldState(false),
    val booleanValue: FieldState<Any?> = FieldState(null),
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
    val message: FieldState<Any?> = FieldState(null),
    val componentFactory: Any? = null,
) : ViewState
