/*
 * Returns the negation of the Boolean that invoking the account-details field yields.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AccountDetails
import shared.FormField

internal object DestinationDetailsHidden : (FormField<AccountDetails>) -> Boolean {
    override fun invoke(available: FormField<AccountDetails>): Boolean {
        return !available.invoke()
    }
}
