package domain

/** The DisableNfcCheckUseCase of package app under the name that these callers import. */
typealias DisableNfcCheckUseCase = app.DisableNfcCheckUseCase
