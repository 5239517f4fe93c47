/*
 * Function object that records the captured credentials check result in the initialization data
 * model it is invoked with.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel
import common.CredentialsCheckResult

internal class CheckCredentialsCallback(private val result: CredentialsCheckResult) :
    (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) =
        state.setCredentialsCheckResult(result)
}
