package sdk

/** The settings that the use cases load: the tree's [o.SettingsData]. */
typealias SettingsData = o.SettingsData
