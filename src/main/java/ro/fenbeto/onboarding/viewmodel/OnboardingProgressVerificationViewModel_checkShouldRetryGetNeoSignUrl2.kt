/*
 * Returns a copy of the screen state whose resource is a new Resource holding only the incoming
 * result's data.
 */
package ro.fenbeto.onboarding.viewmodel

import core.Resource
import core.ScreenState

internal object OnboardingProgressVerificationViewModel_checkShouldRetryGetNeoSignUrl2 : Function2<ScreenState,
        Resource<Boolean>, ScreenState> {
    override fun invoke(
        poly: ScreenState,
        available: Resource<Boolean>
    ): ScreenState = poly.copy(resource = Resource(available.data))
}
