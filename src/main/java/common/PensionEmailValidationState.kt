package common

import shared.ViewState

/** State of the pension email validation screen. */
data class PensionEmailValidationState(
    val externalFundId: Any? = null,
    val externalFundName: Any? = null,
    val email: UiField<Any?> = UiField(null),
    val isEmailValid: UiField<Any?> = UiField(null),
    val consent: Any? = null,
    val transferRequested: UiField<Boolean> = UiField(false),
) : ViewState
