package core

import shared.BaseUseCase

/**
 * The properties of the user's onboarding (the country whose flow the user follows). They come from the
 * onboarding service, whose client the injector binds in the implementation.
 */
abstract class GetOnboardingPropertiesUseCase : BaseUseCase<Unit, OnboardingProperties, Throwable>
