/*
 * Backs the P2P settings screen that shows the current default card. Every resume reloads that
 * card through the default-card use case and stores it with a visibility flag derived from whether
 * it is null. Removing sends the card's uuid with a false flag to the shared set-default use case
 * and clears the stored card locally. CheckDefaultCard reads the stored card to choose between the
 * skip dialog and the add-card dialog. The two dismiss events only reset those dialog flags.
 */
package ro.fenbeto.p2p.viewmodel

import domain.CardDefaults
import domain.CardListChecker
import domain.GetP2PDefaultCardUseCase
import domain.InjectConstructor
import domain.Loadable
import domain.P2PSettingsContract
import domain.SetDefaultCardRequest
import domain.SetDefaultP2PCardUseCase
import domain.SettingsState
import ro.fenbeto.commons.components.ComposeViewModel

class P2PSettingsViewModel @InjectConstructor constructor(
    private val setDefaultP2PCardUseCase: SetDefaultP2PCardUseCase,
    private val getP2PDefaultCardUseCase: GetP2PDefaultCardUseCase,
) : ComposeViewModel<SettingsState, P2PSettingsContract.Event, P2PSettingsContract.Effect>() {
    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the shown card current after the user comes back from
        // another screen, such as the card picker.
        handleEvent(P2PSettingsContract.Event.LoadDefaultCard)
    }

    override fun setInitialState() = SettingsState()

    override fun handleEvent(event: P2PSettingsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is P2PSettingsContract.Event.LoadDefaultCard -> {
                getP2PDefaultCardUseCase.launch(
                    this,
                    condition = { !it.isError && it.isSuccess }
                ) {
                    // cardDataView is true exactly when a card came back, so a null value hides
                    // the card section.
                    copy(
                        isState = Loadable(false),
                        cardData = Loadable(it.value),
                        cardDataView = Loadable(it.value != null)
                    )
                }
            }

            is P2PSettingsContract.Event.RemoveDefaultCard -> {
                setDefaultP2PCardUseCase.launch(
                    this,
                    SetDefaultCardRequest(event.cardUuid, false),
                    condition = { !it.isError && !it.isIdle && !it.isLoading }
                ){
                    // The local state is cleared without reading the result, once the call is
                    // neither loading, idle nor failed.
                    copy(
                        cardData = Loadable(null),
                        cardDataView = Loadable(false)
                    )
                }
            }
            is P2PSettingsContract.Event.CheckDefaultCard -> {
                val card = viewState.value.cardData.value
                // For example, a stored card that is of the default card type opens the skip
                // dialog. A stored card of another type, or no stored card at all, opens the
                // add-card dialog.
                if (card != null && CardListChecker.isOfType(card, listOf(CardDefaults.Default.defaultCard()))) {
                    setState { copy(showSkipDialog = Loadable(true)) }
                } else {
                    setState { copy(showAddCardDialog = Loadable(true)) }
                }
            }

            is P2PSettingsContract.Event.DismissSkipDialog -> {
                setState { copy(showSkipDialog = Loadable(false)) }
            }

            is P2PSettingsContract.Event.DismissAddCardDialog -> {
                setState { copy(showAddCardDialog = Loadable(false)) }
            }
        }
    }
}
