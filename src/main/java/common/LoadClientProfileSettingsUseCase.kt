package common

/** [shared.LoadClientProfileSettingsUseCase] under the name that these callers import. */
typealias LoadClientProfileSettingsUseCase = shared.LoadClientProfileSettingsUseCase
