/*
 * Function object that passes the captured pair of app settings and feature flags to the data
 * model as one value when it is invoked.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel
import core.AppSettings
import common.FeatureFlags

internal class SettingsFeatureFlagsCallback(private val flags: Pair<AppSettings, FeatureFlags>) :
    (AppInitializationDataModel) -> Unit {
    override fun invoke(state: AppInitializationDataModel) = state.setSettingsFeatureFlags(flags)
}
