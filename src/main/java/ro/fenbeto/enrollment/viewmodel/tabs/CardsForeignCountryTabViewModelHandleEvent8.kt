/*
 * Produces the next tab state from a Boolean result. It wraps the result's value in a new
 * DataState and passes it with the current state to CardsForeignCountryTabState.copy, casting the
 * result back to the state type.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import core.CardsForeignCountryTabState
import core.DataState

internal object CardsForeignCountryTabViewModelHandleEvent8 : Lambda<CardsForeignCountryTabState>(2),
    Function2<CardsForeignCountryTabState, DataState<Boolean>, CardsForeignCountryTabState> {
    /**
     * Only `it.value()` is carried over. The new DataState is built with the other constructor
     * arguments fixed, so none of the incoming DataState's other fields reach the new state.
     * Passing the same DataState twice yields equal inputs to copy.
     */
    override fun invoke(
        done: CardsForeignCountryTabState,
        it: DataState<Boolean>
    ): CardsForeignCountryTabState {
        // Copy of the state with only the wrapped value replaced; the last two values are the default masks
        return CardsForeignCountryTabState.copy(
            arrayOf<Any?>(
                done,
                null, null, null, null, null, null, null, null, null, null,
                DataState(it.value(), null, false, null, false, 30),
                null, null,
                false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                false,
                null, null, null, null, null,
                -1025, 255
            ),
            1895738412, -1895738408, -1025
        ) as CardsForeignCountryTabState
    }
}
