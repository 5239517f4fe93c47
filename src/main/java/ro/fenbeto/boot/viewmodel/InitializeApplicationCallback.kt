/*
 * Singleton function object that marks the application as initialized in the data model.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal object InitializeApplicationCallback: (AppInitializationDataModel) -> Unit {
    override fun invoke(state: AppInitializationDataModel) = state.setApplicationInitialized(true)
}
