/*
 * Predicate that negates what invoking the period FieldState returns, so it is true exactly when
 * that call gives false.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.Period
import kotlin.jvm.internal.Lambda

internal object TravelInsuranceSelectPeriodViewModelHandleEvent4 : Lambda<Boolean>(1), Function1<FieldState<Period>, Boolean> {
    override fun invoke(available: FieldState<Period>): Boolean {
        return !available.invoke()
    }
}
