package domain

/**
 * The current step of the credit card limit increase flow: the [GetCurrentStepUseCase] that the injector hands to
 * that flow's view models. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run].
 */
interface CreditCardIncreaseLimitGetCurrentStepUseCase : GetCurrentStepUseCase
