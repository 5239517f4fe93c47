/*
 * Abstract view model for a card delivery address screen. It fetches a terms-and-conditions link
 * and shows its url. It also runs a caller's action only after a network check. Both operations
 * run a use case and handle the result inside doOnViewState.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.CardDeliveryHost
import core.CardDeliveryView
import shared.CheckForNetworkUseCase
import core.GetTncLinkUseCase
import core.doOnViewState

abstract class CardDeliveryAddressViewModel(
    private val getCardDeliveryTncLinkUseCase: GetTncLinkUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<CardDeliveryView>(), CardDeliveryHost {

    override fun getTncUrlData() {
        getCardDeliveryTncLinkUseCase.runUseCase(this) { tncLinkResult ->
            doOnViewState {
                showTncUrl(tncLinkResult.url)
            }
        }
    }

    override fun checkInternetConnection(block: () -> Unit) {
        checkForNetworkUseCase.runUseCase(this) { result ->
            doOnViewState {
                // The block runs only when the check returns true. On false nothing happens, and
                // the caller gets no signal.
                if (result) block()
            }
        }
    }
}
