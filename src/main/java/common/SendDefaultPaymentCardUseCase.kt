package common

/** [shared.SendDefaultPaymentCardUseCase] under the name that these callers import. */
typealias SendDefaultPaymentCardUseCase = shared.SendDefaultPaymentCardUseCase
