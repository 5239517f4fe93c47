/*
 * Ignores the incoming result and returns a copy of the screen state whose resource wraps false.
 */
package ro.fenbeto.onboarding.viewmodel

import core.Resource
import core.ScreenState

internal object OnboardingProgressVerificationViewModel_handleEvent10 : Function2<ScreenState, Resource<Unit>, ScreenState> {
    override fun invoke(
        poly: ScreenState,
        available: Resource<Unit>
    ): ScreenState = poly.copy(resource = Resource(false))
}
