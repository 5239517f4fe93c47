/*
 * Reducer that returns a copy of the select-period state with its second field replaced by
 * FieldState(true).
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.SelectPeriodState
import kotlin.jvm.internal.Lambda

internal object TravelInsuranceSelectPeriodViewModelHandleEvent1 : Lambda<SelectPeriodState>(1), Function1<SelectPeriodState, SelectPeriodState> {
    override fun invoke(state: SelectPeriodState): SelectPeriodState {
        return state.copy(second = FieldState(true))
    }
}
