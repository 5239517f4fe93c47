/*
 * Mapping from a period FieldState to a Next effect that ignores its argument and returns Forward
 * for every input.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.Period
import domain.SelectPeriodEffect
import kotlin.jvm.internal.Lambda

internal object TravelInsuranceSelectPeriodViewModelHandleEvent5 : Lambda<SelectPeriodEffect.Next>(1), Function1<FieldState<Period>, SelectPeriodEffect.Next> {
    override fun invoke(available: FieldState<Period>): SelectPeriodEffect.Next {
        return SelectPeriodEffect.Next.Forward
    }
}
