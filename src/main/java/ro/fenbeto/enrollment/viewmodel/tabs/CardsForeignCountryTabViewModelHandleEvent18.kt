package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryContract
import shared.CardsForeignCountryViewState

/** Stores the event's flag and text (empty when missing) as a pair. */
internal class CardsForeignCountryTabViewModelHandleEvent18(
    private val event: CardsForeignCountryContract.Event
) : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState {
        // Any event other than InputChanged makes the cast throw ClassCastException. A null
        // text becomes an empty string, so the pair's second value is never null.
        val updated = (event as CardsForeignCountryContract.Event.InputChanged).read() to event.getText().orEmpty()
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, updated, null, null,
                false, null, null, null, null, null, Int.MAX_VALUE,
                255), 1895738412, -1895738408, Int.MAX_VALUE) as CardsForeignCountryViewState
    }
}
