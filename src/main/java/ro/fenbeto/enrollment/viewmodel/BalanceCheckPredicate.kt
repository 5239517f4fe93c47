/*
 * True if FormField.hasError reports an error; otherwise the dispatched call decides, and it runs
 * only then, since || short-circuits.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AccountIdentifier
import shared.FormField

internal object BalanceCheckPredicate : (FormField<AccountIdentifier>) -> Boolean {

    /**
     * The dispatch result must be a Boolean or the cast throws.
     */
    override fun invoke(available: FormField<AccountIdentifier>): Boolean {
        // Indirect call; the numeric keys select the target member
        return FormField.hasError(available) ||
            FormField.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean
    }
}
