package o

import shared.Resource
import shared.ViewState

/** The state of the onboarding info screen: whether the user reached the last page of the onboarding info ([isLastPage]). */
data class OnboardingInfoState(
    val isLastPage: Resource<Boolean> = Resource(false),
) : ViewDescriptor {
    companion object {
        /** [state] with the last-page flag that [result] holds. */
        @JvmStatic
        fun reduce(state: OnboardingInfoState, result: Resource<Boolean>): OnboardingInfoState = state.copy(isLastPage = result)
    }
}
