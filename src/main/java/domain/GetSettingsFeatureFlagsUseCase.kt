package domain

/** The GetSettingsFeatureFlagsUseCase of package core under the name that these callers import. */
typealias GetSettingsFeatureFlagsUseCase = core.GetSettingsFeatureFlagsUseCase
