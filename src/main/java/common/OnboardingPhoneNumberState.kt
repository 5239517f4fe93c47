package common

import shared.ViewState

/** State of the onboarding phone number screen. */
data class OnboardingPhoneNumberState(
    val phoneCountry: FieldState<Any?> = FieldState(null),
    val phoneNumberInput: FieldState<Any?> = FieldState(null),
    val selectedPhoneCode: Any? = null,
    val isPhoneNumberValid: Any? = null,
    val isContinueEnabled: Any? = null,
    val isBackEvent: Boolean = false,
    val scaState: Any? = null,
) : ViewState
