package common

import shared.ViewState

/** State of the onboarding ui screen. */
class OnboardingUiState : ViewState
