package common

/** The feature flags that the server sends: [app.FeatureFlags] under this name. */
typealias FeatureFlags = app.FeatureFlags
