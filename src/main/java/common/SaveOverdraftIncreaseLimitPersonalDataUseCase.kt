package common

/** The SaveOverdraftIncreaseLimitPersonalDataUseCase of package domain under the name that these callers import. */
typealias SaveOverdraftIncreaseLimitPersonalDataUseCase = domain.SaveOverdraftIncreaseLimitPersonalDataUseCase
