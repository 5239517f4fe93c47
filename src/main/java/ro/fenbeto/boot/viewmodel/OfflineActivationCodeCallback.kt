/*
 * Function object that stores the captured offline activation-code check flag in the
 * initialization data model.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class OfflineActivationCodeCallback(private val value: Boolean) :
    (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) =
        state.setOfflineActivationCodeChecked(value)
}
