package domain

/** The ReplenishCommunicationKeysUseCase of package app under the name that these callers import. */
typealias ReplenishCommunicationKeysUseCase = app.ReplenishCommunicationKeysUseCase
