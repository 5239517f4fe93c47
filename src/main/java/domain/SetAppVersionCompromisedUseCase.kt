package domain

/** The SetAppVersionCompromisedUseCase of package app under the name that these callers import. */
typealias SetAppVersionCompromisedUseCase = app.SetAppVersionCompromisedUseCase
