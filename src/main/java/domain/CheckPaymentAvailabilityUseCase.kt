package domain

/** The CheckPaymentAvailabilityUseCase of package common under the name that these callers import. */
typealias CheckPaymentAvailabilityUseCase = common.CheckPaymentAvailabilityUseCase
