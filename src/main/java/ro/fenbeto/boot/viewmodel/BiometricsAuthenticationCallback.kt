package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class BiometricsAuthenticationCallback(private val value: Boolean) :
    (AppInitializationDataModel) -> Unit {
    /**
     * The state is identified by identity hash, which differs between equal but distinct state
     * objects.
     */
    override operator fun invoke(state: AppInitializationDataModel) {
        // Forwards the state and value through the data model's static dispatcher
        AppInitializationDataModel.dispatch(
            arrayOf<Any>(state, value), 968994707, -968994706,
            System.identityHashCode(state)
        )
    }
}
