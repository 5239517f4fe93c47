package domain

/** The CreatePushTokenizeRequestUseCase of package shared under the name that these callers import. */
typealias CreatePushTokenizeRequestUseCase = shared.CreatePushTokenizeRequestUseCase
