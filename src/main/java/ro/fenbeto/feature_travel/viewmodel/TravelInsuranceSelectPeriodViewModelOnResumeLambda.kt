/*
 * Reducer holding a Boolean from construction; each call copies the state with fifth set to a
 * FieldState wrapping that Boolean.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.SelectPeriodState
import kotlin.jvm.internal.Lambda

internal class TravelInsuranceSelectPeriodViewModelOnResumeLambda(private val value: Boolean) : Lambda<SelectPeriodState>(1), Function1<SelectPeriodState, SelectPeriodState> {
    override fun invoke(state: SelectPeriodState): SelectPeriodState {
        return state.copy(fifth = FieldState(value = value))
    }
}
