/*
 * Two-argument reducer that copies the state with its first field set to FieldState(false); the
 * period FieldState argument is accepted but never read.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.Period
import domain.SelectPeriodState
import kotlin.jvm.internal.Lambda

internal object TravelInsuranceSelectPeriodViewModelHandleEvent6 : Lambda<SelectPeriodState>(2), Function2<SelectPeriodState, FieldState<Period>, SelectPeriodState> {
    override fun invoke(state: SelectPeriodState, available: FieldState<Period>): SelectPeriodState {
        return state.copy(first = FieldState(false))
    }
}
