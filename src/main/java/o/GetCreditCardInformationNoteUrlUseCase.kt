package o

/**
 * [domain.GetInformationNoteUrlUseCase] of the credit card under the name that the generated factory of
 * CreditCardGoodToKnowViewModel injects (an interface rather than a typealias, since the factory is Java); the
 * dependency-injection component binds it.
 */
interface GetCreditCardInformationNoteUrlUseCase : domain.GetInformationNoteUrlUseCase
