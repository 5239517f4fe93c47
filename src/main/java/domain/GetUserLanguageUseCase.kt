package domain

/** The GetUserLanguageUseCase of package shared under the name that these callers import. */
typealias GetUserLanguageUseCase = shared.GetUserLanguageUseCase
