/*
 * Builds SdkFeatures from the card in the captured CardSelected event plus the balance-check
 * permission from the view model's current view state, then stores them in CardsBuyState. Mask
 * -273 is ~272, so only bits 4 and 8 clear and only the features slot and a false flag slot are
 * written.
 */
package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import o.CardsEvents
import shared.Loadable
import shared.SdkFeatures

internal class PelneViaBuyViewModelHandleEvent39(
    private val event: CardsEvents.Event,
    private val viewModel: PelneViaBuyViewModel,
) : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        // The captured event must be a CardSelected, or each cast throws.
        val cardType = (event as CardsEvents.Event.CardSelected).card().cardType()
        val completeDigits = (event as CardsEvents.Event.CardSelected).card().completeDigits()
        val lastFourDigits = (event as CardsEvents.Event.CardSelected).card().lastFourDigits()
        // Read at invoke time from the view model's current view state, not from the state
        // argument passed in.
        val checkBalanceAllowed: Boolean = viewModel.getViewState().current().balanceCheckAllowed().value()
        // The first argument is fixed at true; PelneViaBuyViewModelHandleEvent40 builds the same
        // features with false as the last argument.
        val sdkFeatures = SdkFeatures(true, cardType, completeDigits, lastFourDigits, checkBalanceAllowed)
        val loadable0 = Loadable(sdkFeatures)
        // This false goes to slot 5, which bit 4 controls.
        val loadable1 = Loadable(false)
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, null, null, null, loadable1, false, false, false, loadable0,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -273, 15
            ), 1090358986, -1090358984, -273
        ) as CardsBuyState
    }
}
