/*
 * Maps a resource holding a list of class fee records to a Loaded effect carrying the list. Only
 * the data is passed on; the resource's status is not checked, so a resource that is not
 * successful still produces Loaded with whatever data it holds.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewModelContract
import ro.fenbeto.commons.model.AccountsClassFeesModel

internal object AccountRecurrencePaymentsViewModelHandleEvent24 : (Resource<List<AccountsClassFeesModel>>) -> ViewModelContract.Effect {
    override fun invoke(available: Resource<List<AccountsClassFeesModel>>): ViewModelContract.Effect {
        return ViewModelContract.Effect.Loaded(available.data)
    }
}
