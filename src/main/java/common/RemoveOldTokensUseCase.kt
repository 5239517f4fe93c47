package common

/** [app.RemoveOldTokensUseCase] under the name that these callers import. */
typealias RemoveOldTokensUseCase = app.RemoveOldTokensUseCase
