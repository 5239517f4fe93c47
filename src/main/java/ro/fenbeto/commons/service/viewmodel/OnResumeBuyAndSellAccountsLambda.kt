/*
 * Returns a copy of the given form state whose buySellStockPackagesJsonContent field wraps the
 * captured, possibly null, string.
 */
package ro.fenbeto.commons.service.viewmodel

import domain.FormField
import domain.FormState

internal class OnResumeBuyAndSellAccountsLambda(private val buyAndSellAccounts: String?) :
    Function1<FormState, FormState> {

    override fun invoke(p1: FormState): FormState {
        return p1.copy(buySellStockPackagesJsonContent = FormField(buyAndSellAccounts))
    }
}
