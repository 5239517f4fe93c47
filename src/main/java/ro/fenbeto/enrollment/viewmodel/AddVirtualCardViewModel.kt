/*
 * Backs a virtual-card add screen by loading cards and driving the screen's enabled flag from SCA
 * completion and network status, writing each result into the view state through updateState. The
 * SCA redirect and status hooks required by VirtualCardContract do nothing here.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.CardIssuer
import domain.CardParser
import domain.CardStorage
import domain.ComputeMode
import domain.Inject
import domain.NetworkUseCase
import domain.RedirectTarget
import domain.VirtualCardContract
import domain.VirtualCardsRequest
import domain.VirtualCardsUseCase
import domain.VirtualCardsView
import domain.setState
import domain.updateState

class AddVirtualCardViewModel @Inject constructor(
    cardStreamUseCase: CardStorage,
    cardCommandUseCase: CardIssuer,
    private val getPresentmentVirtualCardsUseCase: VirtualCardsUseCase,
    private val checkForNetworkUseCase: NetworkUseCase,
    cardNavigator: CardParser,
) : AddCardViewModel<VirtualCardsView>(cardStreamUseCase, cardCommandUseCase, cardNavigator),
    VirtualCardContract {

    /**
     * Unlike the physical variant, args goes into the request and pollVirtualCards is ignored. The
     * launched result sets both the card list and the enabled flag.
     */
    override fun getCards(args: Boolean?, pollVirtualCards: Boolean) {
        getPresentmentVirtualCardsUseCase.map { response ->
            setState(updateState { it.showCards(response.cards()) }, ComputeMode.COMPUTED)
        }.execute(VirtualCardsRequest(args)).launch(this) { response ->
            updateState {
                it.showCards(response.cards())
                it.setEnabled(response.scaCompleted())
            }
        }
    }

    override fun checkInternetConnection() {
        // This also calls setEnabled, so it and getCards both write the enabled flag.
        checkForNetworkUseCase.launch(this) { isConnected ->
            updateState { it.setEnabled(isConnected) }
        }
    }

    override fun saveScaResultRedirectScreen(screen: RedirectTarget) {
        // Nothing to do for virtual cards.
    }

    override fun getScaCompletedStatus() {
        // Nothing to do for virtual cards.
    }
}
