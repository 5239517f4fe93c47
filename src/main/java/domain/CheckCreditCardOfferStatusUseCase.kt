package domain

/** The CheckCreditCardOfferStatusUseCase of package shared under the name that these callers import. */
typealias CheckCreditCardOfferStatusUseCase = shared.CheckCreditCardOfferStatusUseCase
