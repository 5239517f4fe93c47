/*
 * Backs a physical-card add screen by forwarding each screen request to its own injected use case
 * and folding the result into the view state through updateState. Card loading, the network check,
 * saving the SCA redirect target and reading SCA completion each run through a separate use case
 * launched with this view model as owner. Card storage, issuer and parser go only to the
 * AddCardViewModel base.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.CardContract
import domain.CardIssuer
import domain.CardParser
import domain.CardStorage
import domain.CardsParams
import domain.CardsView
import domain.ComputeMode
import domain.Inject
import domain.NetworkUseCase
import domain.PhysicalCardsUseCase
import domain.RedirectParams
import domain.RedirectTarget
import domain.RedirectUseCase
import domain.ScaStatusUseCase
import domain.setState
import domain.updateState

class AddPhysicalCardViewModel @Inject constructor(
    private val getPresentmentPhysicalCardsUseCase: PhysicalCardsUseCase,
    private val checkForNetworkUseCase: NetworkUseCase,
    private val setScaResultRedirectScreenUseCase: RedirectUseCase,
    private val getScaCompletedStatusUseCase: ScaStatusUseCase,
    cardStreamUseCase: CardStorage,
    cardCommandUseCase: CardIssuer,
    cardNavigator: CardParser,
) : AddCardViewModel<CardsView>(cardStreamUseCase, cardCommandUseCase, cardNavigator),
    CardContract {

    /**
     * The args value is never read; only pollVirtualCards reaches the use case, wrapped in
     * CardsParams. The use case is executed first. It then gets a map lambda that sets the state
     * from the result with ComputeMode.COMPUTED, and is then launched so that its result also
     * updates the state.
     */
    override fun getCards(args: Boolean?, pollVirtualCards: Boolean) {
        getPresentmentPhysicalCardsUseCase.execute(CardsParams(pollVirtualCards))
        getPresentmentPhysicalCardsUseCase.map { experimentalFeatures ->
            setState(updateState { it.showCards(experimentalFeatures) }, ComputeMode.COMPUTED)
        }
        getPresentmentPhysicalCardsUseCase.launch(this) { experimentalFeatures ->
            updateState { it.showCards(experimentalFeatures) }
        }
    }

    /**
     * onConnected runs only when the check reports true; a false result changes nothing.
     */
    override fun checkInternetConnection(onConnected: () -> Unit) {
        checkForNetworkUseCase.launch(this) { isConnected ->
            updateState { if (isConnected) onConnected() }
        }
    }

    // The redirect target is always the designated holder card benefits screen.
    override fun saveScaResultRedirectScreen(screen: RedirectTarget) {
        setScaResultRedirectScreenUseCase.execute(
            RedirectParams(RedirectTarget.DESIGNATED_HOLDER_CARD_BENEFITS)
        )
            .launch(this)
    }

    override fun getScaCompletedStatus() {
        getScaCompletedStatusUseCase.launch(this) { isCompleted ->
            updateState { it.setScaCompleted(isCompleted) }
        }
    }
}
