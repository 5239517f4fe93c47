/*
 * Produces the next tab state when a result holding three booleans arrives. It passes the current
 * state `done` and the incoming DataState `it` as entries of one argument array to
 * CardsForeignCountryTabState.copy, then casts the result back to the state type.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import core.CardsForeignCountryTabState
import core.DataState
import core.Triplet

/**
 * A stateless singleton, so one instance serves every call and can be passed wherever a
 * two-argument state reducer is expected.
 */
internal object CardsForeignCountryTabViewModelHandleEvent77 : Lambda<CardsForeignCountryTabState>(2),
    Function2<CardsForeignCountryTabState, DataState<Triplet<Boolean, Boolean, Boolean>>, CardsForeignCountryTabState> {
    override fun invoke(
        done: CardsForeignCountryTabState,
        it: DataState<Triplet<Boolean, Boolean, Boolean>>
    ): CardsForeignCountryTabState {
        // Copy of the state with only [it] replaced; the last two values are the default masks
        return CardsForeignCountryTabState.copy(
            arrayOf<Any?>(
                done,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null,
                false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                false,
                null, null, null, null,
                it,
                -1, 127
            ),
            1895738412, -1895738408, -1
        ) as CardsForeignCountryTabState
    }
}
