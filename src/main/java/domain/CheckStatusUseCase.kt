package domain

/** The CheckStatusUseCase of package app under the name that these callers import. */
typealias CheckStatusUseCase = app.CheckStatusUseCase
