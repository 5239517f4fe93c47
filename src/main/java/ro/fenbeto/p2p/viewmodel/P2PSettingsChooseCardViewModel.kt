/*
 * Drives a card-picker screen. On creation it sends itself LoadCards, which marks the list as
 * loading and asks the enrolled-cards use case for cards of the three default card types. When
 * that call succeeds, it stores the list and clears the loading flag. Picking a card sends that
 * card's uuid with a true flag to the set-default use case. The DefaultCardSet effect is emitted
 * once that call is neither loading nor idle.
 */
package ro.fenbeto.p2p.viewmodel

import domain.CardDefaults
import domain.CardListRequest
import domain.ChooseCardState
import domain.GetEnrolledCardsUseCase
import domain.InjectConstructor
import domain.Loadable
import domain.P2PSettingsChooseCardContract
import domain.SecondaryCardDefaults
import domain.SetDefaultCardRequest
import domain.SetDefaultP2PCardUseCase
import domain.TertiaryCardDefaults
import ro.fenbeto.commons.components.ComposeViewModel

class P2PSettingsChooseCardViewModel @InjectConstructor constructor(
    private val setDefaultP2PCardUuidUseCase: SetDefaultP2PCardUseCase,
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase
) : ComposeViewModel<ChooseCardState, P2PSettingsChooseCardContract.Event, P2PSettingsChooseCardContract.Effect>() {
    override fun setInitialState() = ChooseCardState()

    override fun onCreate() {
        super.onCreate()
        // Loading starts from onCreate rather than onResume, so the list is fetched once per view
        // model and not again when the screen returns to the foreground.
        handleEvent(P2PSettingsChooseCardContract.Event.LoadCards)
    }

    override fun handleEvent(event: P2PSettingsChooseCardContract.Event) {
        super.handleEvent(event)
        when (event) {
            is P2PSettingsChooseCardContract.Event.LoadCards -> {
                setState { copy(loading = Loadable(true)) }
                // The reducer block runs with the current state as receiver and only for
                // successful results, so loading stays true until a success arrives.
                getEnrolledCardsUseCase.launch(
                    this,
                    CardListRequest(
                        cardTypes = listOf(
                            CardDefaults.Default.defaultCard(),
                            SecondaryCardDefaults.Default.defaultCard(),
                            TertiaryCardDefaults.Default.defaultCard()
                        )
                    ),
                    condition = { it.isSuccess }
                ) { resultState ->
                    copy(
                        loading = Loadable(false),
                        cards = Loadable(resultState.value)
                    )
                }
            }
            is P2PSettingsChooseCardContract.Event.SelectCard -> {
                // The true flag in the request marks the chosen card as default, the opposite of
                // the false flag used when removing it on the settings screen.
                setDefaultP2PCardUuidUseCase.launch(
                    this,
                    SetDefaultCardRequest(event.card.uuid, true),
                    effectCondition = { !it.isLoading && !it.isIdle },
                    effect = { P2PSettingsChooseCardContract.Effect.DefaultCardSet }
                )
            }
        }
    }
}
