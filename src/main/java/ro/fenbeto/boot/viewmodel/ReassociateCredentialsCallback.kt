/*
 * Function object that stores the credentials-reassociation flag and then asks the view model
 * whether card 3-D Secure enrollment should start.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel

internal class ReassociateCredentialsCallback(
    private val value: Boolean,
    private val model: AppInitializationViewModel
) :
    (AppInitializationDataModel) -> Unit {
    override operator fun invoke(state: AppInitializationDataModel) {
        state.setCredentialsReassociated(value)
        model.shouldTriggerCard3DSEnrollment()
    }
}
