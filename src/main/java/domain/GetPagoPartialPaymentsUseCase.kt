package domain

/** The GetPagoPartialPaymentsUseCase of package common under the name that these callers import. */
typealias GetPagoPartialPaymentsUseCase = common.GetPagoPartialPaymentsUseCase
