package common

/** [shared.InitSettingsUseCase] under the name that these callers import. */
typealias InitSettingsUseCase = shared.InitSettingsUseCase
