/*
 * Produces the next tab state when the tab resumes. It places a new DataState wrapping an empty
 * list into the argument array passed with the current state to CardsForeignCountryTabState.copy,
 * and casts the result back.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import core.CardsForeignCountryTabState
import core.DataState

internal object CardsForeignCountryTabViewModelOnResume11 : Lambda<CardsForeignCountryTabState>(1),
    Function1<CardsForeignCountryTabState, CardsForeignCountryTabState> {
    /**
     * The new DataState passes true as its third constructor argument, where the Boolean reducer
     * passes false. Its list is always empty, whatever the current state holds, so earlier items
     * are not kept through this step.
     */
    override fun invoke(it: CardsForeignCountryTabState): CardsForeignCountryTabState {
        // Copy of the state with an empty list reloaded; the last two values are the default masks
        return CardsForeignCountryTabState.copy(
            arrayOf<Any?>(
                it,
                null, null, null, null, null, null,
                DataState(emptyList<Any>(), null, true, null, false, 26),
                null, null, null, null, null, null,
                false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                false,
                null, null, null, null, null,
                -65, 255
            ),
            1895738412, -1895738408, -65
        ) as CardsForeignCountryTabState
    }
}
