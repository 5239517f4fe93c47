package common

/** [shared.RequestLocationSettingsUseCase] under the name that these callers import. */
typealias RequestLocationSettingsUseCase = shared.RequestLocationSettingsUseCase
