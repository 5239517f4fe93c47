package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class BiometricsCredentialsCallback(private val value: Boolean) :
    (AppInitializationDataModel) -> Unit {
    /**
     * Same dispatch shape as the other flag callbacks; only the constant pair differs.
     */
    override operator fun invoke(state: AppInitializationDataModel) {
        // Forwards the state and value through the data model's static dispatcher
        AppInitializationDataModel.dispatch(
            arrayOf<Any>(state, value), -542205907, 542205911,
            System.identityHashCode(state)
        )
    }
}
