package domain

/** The IsKeyguardEnabledUseCase of package app under the name that these callers import. */
typealias IsKeyguardEnabledUseCase = app.IsKeyguardEnabledUseCase
