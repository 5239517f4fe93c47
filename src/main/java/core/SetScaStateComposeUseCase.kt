package core

import shared.BaseUseCase

/** Stores the step of strong customer authentication (and onboarding) that the user reached. */
abstract class SetScaStateComposeUseCase : BaseUseCase<ScaState, Unit, Throwable>
