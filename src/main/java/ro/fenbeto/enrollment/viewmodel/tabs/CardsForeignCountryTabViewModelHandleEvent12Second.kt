/*
 * Derives two flags from the card focus pair and copies them into the view state, with read
 * filling the other slots from cur.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState
import shared.StateField

/** Splits the focus pair into two flags: index below 2 and index from 2 on. */
internal object CardsForeignCountryTabViewModelHandleEvent12Second : (CardsForeignCountryViewState, StateField<Pair<Boolean, Int>>) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState, field: StateField<Pair<Boolean, Int>>): CardsForeignCountryViewState {
        // True only when the pair's flag is set and the index is below 2, so (true, 1) gives true
        // and (false, 1) gives false.
        val showLeft = StateField(field.write().first && field.write().second < 2, null, false, null, false, 30)
        // Same flag check with the opposite index test: (true, 2) or (true, 3) gives true, and a
        // false flag makes both fields false.
        val showRight = StateField(field.write().first && field.write().second >= 2, null, false, null, false,
                30)
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, showLeft, showRight, null, null, null,
                false, null, null, null, null, null, -1610612737,
                255), 1895738412, -1895738408, -1610612737) as CardsForeignCountryViewState
    }
}
