package domain

/** The StopCreditCardProcessUseCase of package shared under the name that these callers import. */
typealias StopCreditCardProcessUseCase = shared.StopCreditCardProcessUseCase
