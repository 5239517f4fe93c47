/*
 * Reports whether a saving accounts resource holds at least one account while not being in the
 * success state. An empty list gives false whatever the status.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Resource
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal object AccountRecurrencePaymentsViewModelHandleEvent29 : (Resource<List<SavingAccountModel>>) -> Boolean {
    override fun invoke(available: Resource<List<SavingAccountModel>>): Boolean {
        return available.data.isNotEmpty() && !available.isSuccess()
    }
}
