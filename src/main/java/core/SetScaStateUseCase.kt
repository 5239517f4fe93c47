package core

import domain.SetScaStateRequest

/** Stores the step of strong customer authentication that the user reached. */
abstract class SetScaStateUseCase : RequestParamsUseCase<SetScaStateRequest, Unit>()
