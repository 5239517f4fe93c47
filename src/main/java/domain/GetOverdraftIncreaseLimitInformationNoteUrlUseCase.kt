package domain

/** The GetOverdraftIncreaseLimitInformationNoteUrlUseCase of package common under the name that these callers import. */
typealias GetOverdraftIncreaseLimitInformationNoteUrlUseCase = common.GetOverdraftIncreaseLimitInformationNoteUrlUseCase
