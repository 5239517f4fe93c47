/*
 * Function object that records the captured wallet pre-registration flag in the initialization
 * data model when it is invoked.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class PreRegisterWalletCallback(private val value: Boolean) :
    (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) =
        state.setWalletPreRegistered(value)
}
