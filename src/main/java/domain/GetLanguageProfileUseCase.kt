package domain

/** The GetLanguageProfileUseCase of package app under the name that these callers import. */
typealias GetLanguageProfileUseCase = app.GetLanguageProfileUseCase
