package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class OnlineActivationCodeCallback(private val value: Boolean) :
    (AppInitializationDataModel) -> Unit {
    /**
     * The last argument is the state's identity hash, not its equals-based hash.
     */
    override operator fun invoke(state: AppInitializationDataModel) {
        // Forwards the state and value through the data model's static dispatcher
        AppInitializationDataModel.dispatch(
            arrayOf<Any>(state, value), -1921973008, 1921973008,
            System.identityHashCode(state)
        )
    }
}
