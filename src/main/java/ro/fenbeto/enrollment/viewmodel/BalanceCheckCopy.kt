/*
 * Returns a copy of the state whose allAccounts holds a copy of an Account taken from that state,
 * with tempNumber set from the formatted source identifier.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.Account
import shared.AccountIdFormatter
import shared.AccountIdentifier
import shared.FormField
import shared.PaymentConfirmationState

internal object BalanceCheckCopy : (PaymentConfirmationState, FormField<AccountIdentifier>) -> PaymentConfirmationState {

    override fun invoke(s: PaymentConfirmationState, fromAccount: FormField<AccountIdentifier>): PaymentConfirmationState {
        // The dispatch result must be a FormField whose value is an Account, or the casts throw
        // ClassCastException.
        val accountEntities = (PaymentConfirmationState.dispatch(
            arrayOf<Any>(s), 1883442669, -1883442669, System.identityHashCode(s)
        ) as FormField<*>).value as Account
        // A null from format sets tempNumber to an empty string.
        return s.copy(
            allAccounts = FormField(
                accountEntities.copy(
                    tempNumber = AccountIdFormatter.format(fromAccount.value.asString()) ?: ""
                )
            )
        )
    }
}
