package o

/**
 * [common.CheckCreditCardCurrentStepUseCase] under the name that the generated factory of CreditCardWelcomeViewModel
 * injects (an interface rather than a typealias, since the factory is Java); the dependency-injection component binds it.
 */
interface CreditCardCurrentStepUseCase : common.CheckCreditCardCurrentStepUseCase
