/*
 * When the consent model says internet banking is not shown, re-dispatches a Proceed event through
 * the view model, but only if the captured ConsentLoaded event asks to proceed.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AsyncResult
import common.TabContract
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.InternetBankingConsentModel

internal class CardsForeignCountryTabViewModelHandleEvent7(
    private val event: TabContract.Event,
    private val viewModel: CardsForeignCountryTabViewModel
) : Function1<AsyncResult<InternetBankingConsentModel>, Unit> {
    override fun invoke(model: AsyncResult<InternetBankingConsentModel>) {
        if (!model.data().showInternetBanking) {
            val eventData = (event as TabContract.Event.ConsentLoaded)
            if (eventData.shouldProceed()) {
                // Re-enters handleEvent, so the Proceed handling runs from inside this callback.
                viewModel.handleEvent(TabContract.Event.Proceed(eventData.payload()))
            }
        }
    }
}
