/*
 * Singleton function object that marks the schemes' push tokens as updated in the data model.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal object UpdateSchemesPushTokensCallback : (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) = state.setSchemesPushTokensUpdated(true)
}
