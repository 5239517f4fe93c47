package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import o.CardsEvents
import shared.Loadable
import shared.SdkFeatures

internal class PelneViaBuyViewModelHandleEvent40(
    private val event: CardsEvents.Event,
) : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        // The captured event must be a CardSelected, or the cast throws.
        val cardType = (event as CardsEvents.Event.CardSelected).card().cardType()
        val completeDigits = event.card().completeDigits()
        val lastFourDigits = event.card().lastFourDigits()
        // The fifth SdkFeatures argument is fixed at false here. PelneViaBuyViewModelHandleEvent39
        // reads it from the view state instead.
        val sdkFeatures = SdkFeatures(true, cardType, completeDigits, lastFourDigits, false)
        val loadable0 = Loadable(sdkFeatures)
        // Mask -273 clears bits 4 and 8, so only loadable1 and loadable0 replace fields.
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
