package common

/** [shared.ValidateIbanForeignCurrencyUseCase] under the name that these callers import. */
typealias ValidateIbanForeignCurrencyUseCase = shared.ValidateIbanForeignCurrencyUseCase
