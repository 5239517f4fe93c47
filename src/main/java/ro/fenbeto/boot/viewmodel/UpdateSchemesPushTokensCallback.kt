package ro.fenbeto.boot.viewmodel

import common.AppInitializationDataModel

internal object UpdateSchemesPushTokensCallback : (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) = state.setSchemesPushTokensUpdated(true)
}
