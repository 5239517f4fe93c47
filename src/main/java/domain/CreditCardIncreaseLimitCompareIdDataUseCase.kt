package domain

/**
 * The identity data comparison of the credit card limit increase flow: the [CompareIdDataUseCase] that the injector
 * hands to that flow's view models. Its data source is not in the tree, so the dependency-injection component binds
 * the implementation of [run].
 */
interface CreditCardIncreaseLimitCompareIdDataUseCase : CompareIdDataUseCase
