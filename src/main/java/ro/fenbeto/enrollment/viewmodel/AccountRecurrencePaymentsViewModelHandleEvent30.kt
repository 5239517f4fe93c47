/*
 * Like the list check in the neighbouring handler, but it relies on Resource.hasData instead of
 * isNotEmpty. It returns true only when the saving accounts resource has data and is not in the
 * success state.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal object AccountRecurrencePaymentsViewModelHandleEvent30 : (Resource<List<SavingAccountModel>>) -> Boolean {
    override fun invoke(available: Resource<List<SavingAccountModel>>): Boolean {
        return Resource.hasData(available) && !available.isSuccess()
    }
}
