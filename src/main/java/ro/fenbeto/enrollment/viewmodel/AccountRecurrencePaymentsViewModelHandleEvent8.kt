/*
 * Returns true when the setup state resource is not successful yet still holds data.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import app.SetupState

internal object AccountRecurrencePaymentsViewModelHandleEvent8 : (Resource<SetupState>) -> Boolean {
    override fun invoke(available: Resource<SetupState>): Boolean {
        // hasData is evaluated only when isSuccess is false, since && short-circuits.
        return !available.isSuccess() && Resource.hasData(available)
    }
}
