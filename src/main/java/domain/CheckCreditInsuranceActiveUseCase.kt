package domain

/** The CheckCreditInsuranceActiveUseCase of package common under the name that these callers import. */
typealias CheckCreditInsuranceActiveUseCase = common.CheckCreditInsuranceActiveUseCase
