package domain

/** The SendDefaultPaymentCardUseCase of package shared under the name that these callers import. */
typealias SendDefaultPaymentCardUseCase = shared.SendDefaultPaymentCardUseCase
