/*
 * Function object that stores the captured application data in the initialization data model when
 * it is invoked.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel
import common.ApplicationData

internal class ApplicationDataCallback(private val data: ApplicationData) :
    (AppInitializationDataModel) -> Unit {
    override fun invoke(state: AppInitializationDataModel) = state.setApplicationData(data)
}
