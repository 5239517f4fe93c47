package ro.fenbeto.deposits.viewmodel

import domain.Field
import ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel

/**
 * The || short-circuits, so the dispatched check runs only for invalid fields.
 */
object HandleEventFilter : (Field<SavingsAccountPresentmentModel>) -> Boolean {
    override fun invoke(it: Field<SavingsAccountPresentmentModel>): Boolean {
        // Passes only fields that are not valid and not flagged by the dispatched check
        return !(it.isValid() || Field.getOrElse(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
    }
}
