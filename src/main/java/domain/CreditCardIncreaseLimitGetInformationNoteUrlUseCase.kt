package domain

/**
 * The information note address of the credit card limit increase flow: the [InformationNoteUrlUseCase] that the
 * injector hands to that flow's view model. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run].
 */
interface CreditCardIncreaseLimitGetInformationNoteUrlUseCase : InformationNoteUrlUseCase
