/*
 * Returns true only when the setup state resource is not successful and the second check returns
 * false.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import app.SetupState

internal object AccountRecurrencePaymentsViewModelHandleEvent7 : (Resource<SetupState>) -> Boolean {
    override fun invoke(available: Resource<SetupState>): Boolean {
        // The second condition is evaluated through the generated dispatcher
        return !available.isSuccess() && !(Resource.dispatch(
            arrayOf<Any>(available),
            324526967,
            -324526966,
            System.identityHashCode(available),
        ) as Boolean)
    }
}
