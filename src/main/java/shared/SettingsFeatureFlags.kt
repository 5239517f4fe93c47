package shared

/** The features that the settings of the client turn on: [SettingsFeatureFlagsModel] under this name. */
typealias SettingsFeatureFlags = SettingsFeatureFlagsModel
