package ro.fenbeto.enrollment.viewmodel.tabs

import shared.CardsForeignCountryViewState

/**
 * focusOnCard: copies the view state with the pair (true, [index]) set.
 * The two masks passed after the values pick which fields are replaced.
 */
internal class CardsForeignCountryTabViewModelFocusOnCard1(
    private val index: Int
) : (CardsForeignCountryViewState) -> CardsForeignCountryViewState {
    /**
     * Only the pair slot gets a value; the rest are nulls and two false entries. The value -9 is
     * passed twice, inside the array and as the last argument.
     */
    override fun invoke(cur: CardsForeignCountryViewState): CardsForeignCountryViewState =
        CardsForeignCountryViewState.read(arrayOf<Any?>(cur, null, null, null,
                Pair(true, index), null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null,
                -9, 255), 1895738412, -1895738408, -9) as CardsForeignCountryViewState
}
