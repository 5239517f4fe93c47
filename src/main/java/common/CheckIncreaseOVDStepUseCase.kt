package common

/**
 * [domain.CheckIncreaseOvdStepUseCase] under the name that the generated factory of CreditLineViewModel injects (an
 * interface rather than a typealias, since the factory is Java); the dependency-injection component binds it.
 */
interface CheckIncreaseOVDStepUseCase : domain.CheckIncreaseOvdStepUseCase
