package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent31 : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        // Mask -5 is ~4. Only bit 2 clears, so only this true flag is written.
        // PelneViaBuyViewModelHandleEvent34 writes false to the same slot.
        val loadable0 = Loadable(true)
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, null, loadable0, null, null, false, false, false, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -5, 15
            ), 1090358986, -1090358984, -5
        ) as CardsBuyState
    }
}
