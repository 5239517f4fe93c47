package domain

/** The GetOverdraftIncreaseLimitAnafUrlUseCase of package shared under the name that these callers import. */
typealias GetOverdraftIncreaseLimitAnafUrlUseCase = shared.GetOverdraftIncreaseLimitAnafUrlUseCase
