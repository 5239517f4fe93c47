/*
 * Produces AccountChecked with false for the account id of the captured event; that event must be
 * AccountCheckRequested, or the cast throws.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.TabContract

internal class CardsForeignCountryTabViewModelHandleEvent73(
    private val event: TabContract.Event
) : Function0<TabContract.Effect> {
    override fun invoke(): TabContract.Effect {
        val consentInfo = (event as TabContract.Event.AccountCheckRequested)
        val consentInfoProvider = consentInfo.accountId()
        return TabContract.Effect.AccountChecked(consentInfoProvider, false)
    }
}
