/*
 * Groups the phone number screen's events, one effect that opens the OTP step with an untyped
 * value, and an SCA state whose only case is Idle.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the onboarding phone number screen. */
interface OnboardingPhoneNumberContract {
    sealed interface Effect : ViewSideEffect {
        data class OpenOtp(val value: Any?) : Effect
    }
    sealed interface Event : ViewEvent {
        object ContinueClicked : Event
        object LoadPhoneNumber : Event
        data class PhoneNumberChanged(val input: String) : Event
        object Reset : Event
        data class UpdateScaState(val scaState: Any?) : Event
        object ValidateInput : Event
    }
    sealed interface ScaState {
        object Idle : ScaState
    }
}
