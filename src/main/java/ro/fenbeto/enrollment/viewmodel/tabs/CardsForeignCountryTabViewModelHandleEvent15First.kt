/*
 * Sets two flag fields in one copy of the view state: a field holding true and one holding false
 * go into separate slots, and read fills the rest from cur.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState
import shared.StateField

/** Sets one flag field to true and another to false. */
internal object CardsForeignCountryTabViewModelHandleEvent15First : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState {
        val available = StateField(false, null, false, null, false, 30)
        val available1 = StateField(true, null, false, null, false, 30)
        // The true field sits two slots before the false one in the array, and swapping them would
        // invert the result.
        return CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, available1, null, available, null, null, null, null, null, null,
                false, null, null, null, null, null, -167772161, 255),
                1895738412, -1895738408, -167772161) as CardsForeignCountryViewState
    }
}
