package domain

/** The IsAppVersionCompromisedUseCase of package app under the name that these callers import. */
typealias IsAppVersionCompromisedUseCase = app.IsAppVersionCompromisedUseCase
