package common

import shared.ViewState

/** State of the kiddo add kid name screen. */
data class KiddoAddKidNameState(
    val nameAndRelationship: UiValue<Any?> = UiValue(null),
    val nameField: Boolean = false,
    val isContinueEnabled: Boolean = false,
    val isLoading: UiValue<Boolean> = UiValue(false),
    val phoneNumber: UiValue<Any?> = UiValue(null),
    val formattedCnp: UiValue<Any?> = UiValue(null),
    val cnp: UiValue<Any?> = UiValue(null),
) : ViewState
