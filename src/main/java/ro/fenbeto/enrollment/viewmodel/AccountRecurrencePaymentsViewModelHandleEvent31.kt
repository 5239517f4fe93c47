/*
 * Turns a saving accounts resource into an effect that requests nothing from the screen. The input
 * is ignored and the result is always Effect.None.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import core.ViewModelContract
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal object AccountRecurrencePaymentsViewModelHandleEvent31 : (Resource<List<SavingAccountModel>>) -> ViewModelContract.Effect {
    override fun invoke(available: Resource<List<SavingAccountModel>>): ViewModelContract.Effect {
        return ViewModelContract.Effect.None
    }
}
