package domain

/**
 * The ANAF documents address lookup of the credit card agreements screen, as its generated factory injects it. Its
 * data source is not in the tree, so the dependency-injection component binds the implementation.
 */
interface GetCreditCardAnafDocumentsUrlUseCase : common.AnafDocumentsUrlUseCase
