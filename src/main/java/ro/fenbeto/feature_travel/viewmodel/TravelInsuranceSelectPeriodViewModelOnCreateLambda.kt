/*
 * Reducer holding a Long from construction; each call copies the state with fourth set to a
 * FieldState wrapping that Long.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.SelectPeriodState
import kotlin.jvm.internal.Lambda

internal class TravelInsuranceSelectPeriodViewModelOnCreateLambda(private val value: Long) : Lambda<SelectPeriodState>(1), Function1<SelectPeriodState, SelectPeriodState> {
    override fun invoke(state: SelectPeriodState): SelectPeriodState {
        return state.copy(fourth = FieldState(value = value))
    }
}
