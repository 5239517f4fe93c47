package core

import shared.ViewState

/** State of the onboarding progress screen: whether the signing address is to be fetched again. */
data class ScreenState(
    val resource: Resource<Boolean> = Resource(false),
) : ViewState
