package core

import shared.BaseUseCase

/** Stores the given security level of the user (registration step and screens state), as when the onboarding starts over. */
abstract class ResetSecurityLevelUseCase : BaseUseCase<SecurityLevelState, Unit, Throwable>
