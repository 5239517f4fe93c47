/*
 * Predicate over a presentment-model field that returns true exactly when the field reports itself
 * not valid.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Field
import ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel

object HandleEventInvalid : (Field<SavingsAccountPresentmentModel>) -> Boolean {
    override fun invoke(it: Field<SavingsAccountPresentmentModel>): Boolean {
        return !it.isValid()
    }
}
