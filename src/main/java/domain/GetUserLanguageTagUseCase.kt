package domain

/** The GetUserLanguageTagUseCase of package common under the name that these callers import. */
typealias GetUserLanguageTagUseCase = common.GetUserLanguageTagUseCase
