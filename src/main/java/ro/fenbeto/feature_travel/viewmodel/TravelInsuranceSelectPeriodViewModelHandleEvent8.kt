/*
 * Reducer that returns a copy of the select-period state with its third field replaced by
 * FieldState(false).
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.SelectPeriodState
import kotlin.jvm.internal.Lambda

internal object TravelInsuranceSelectPeriodViewModelHandleEvent8 : Lambda<SelectPeriodState>(1), Function1<SelectPeriodState, SelectPeriodState> {
    override fun invoke(state: SelectPeriodState): SelectPeriodState {
        return state.copy(third = FieldState(false))
    }
}
