package common

import shared.ViewEvent

/** Events and effects of the onboarding cms details screen. */
interface OnboardingCmsDetailsContract {
    sealed interface Event : ViewEvent {
        object ValueSelected : Event
    }
}
