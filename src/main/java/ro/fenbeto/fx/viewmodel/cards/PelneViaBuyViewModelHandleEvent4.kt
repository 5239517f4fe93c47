package ro.fenbeto.fx.viewmodel.cards

import o.CardsBuyState
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent4 : (CardsBuyState) -> CardsBuyState {
    override fun invoke(state: CardsBuyState): CardsBuyState {
        // Mask -3 is ~2. Only bit 1 clears, so only this true flag is written.
        // PelneViaBuyViewModelHandleEvent28 replaces the same slot.
        val loadable0 = Loadable(true)
        // copy of the state where only the fields whose mask bits are cleared are replaced
        return CardsBuyState.dispatch(
            arrayOf<Any?>(
                state, null, loadable0, null, null, null, false, false, false, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -3, 15
            ), 1090358986, -1090358984, -3
        ) as CardsBuyState
    }
}
