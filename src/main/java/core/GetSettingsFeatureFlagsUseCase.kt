package core

import common.FeatureFlags

/** Reads the app's settings and the feature flags of the server. */
abstract class GetSettingsFeatureFlagsUseCase : RequestLaunchUseCase<Pair<AppSettings, FeatureFlags>>()
