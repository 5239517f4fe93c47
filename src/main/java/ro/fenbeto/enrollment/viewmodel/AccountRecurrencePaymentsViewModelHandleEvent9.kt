/*
 * Maps a setup state resource to the Navigate effect. The input is never read, so the result is
 * always Navigate.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import app.SetupState
import core.ViewModelContract

internal object AccountRecurrencePaymentsViewModelHandleEvent9 : (Resource<SetupState>) -> ViewModelContract.Effect {
    override fun invoke(available: Resource<SetupState>): ViewModelContract.Effect {
        return ViewModelContract.Effect.Navigate
    }
}
