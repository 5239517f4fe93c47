package domain

/** The CheckIsScaActiveUseCase of package app under the name that these callers import. */
typealias CheckIsScaActiveUseCase = app.CheckIsScaActiveUseCase
