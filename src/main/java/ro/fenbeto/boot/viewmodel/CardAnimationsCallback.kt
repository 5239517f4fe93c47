/*
 * Function object that writes the captured card-animations flag into the initialization data model
 * when it is invoked.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class CardAnimationsCallback(private val value: Boolean) :
    (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) =
        state.setCardAnimationsEnabled(value)
}
