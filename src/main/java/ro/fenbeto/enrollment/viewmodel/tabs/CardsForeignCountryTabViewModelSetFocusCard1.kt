/*
 * Produces a state that marks a card for focus. It passes Pair(true, focusCard) with the current
 * state to CardsForeignCountryTabState.copy, and casts the result back to the state type.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import core.CardsForeignCountryTabState

/**
 * `focusCard` is fixed at construction. Any Int is accepted, since no range check happens here, so
 * each instance always sets the same value.
 */
internal class CardsForeignCountryTabViewModelSetFocusCard1(
    private val focusCard: Int
) : Lambda<CardsForeignCountryTabState>(1), Function1<CardsForeignCountryTabState, CardsForeignCountryTabState> {
    override fun invoke(it: CardsForeignCountryTabState): CardsForeignCountryTabState {
        // Copy of the state with the card to focus set; the last two values are the default masks
        return CardsForeignCountryTabState.copy(
            arrayOf<Any?>(
                it,
                null, null, null,
                Pair(true, focusCard),
                null, null, null, null, null, null, null, null, null,
                false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                false,
                null, null, null, null, null,
                -9, 255
            ),
            1895738412, -1895738408, -9
        ) as CardsForeignCountryTabState
    }
}
