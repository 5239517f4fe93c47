/*
 * Predicate on a period FieldState that is true only when invoking it gives false and a dispatched
 * check on it also gives false; dispatch runs only after invoke is false.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.FieldState
import domain.Period
import kotlin.jvm.internal.Lambda

internal object TravelInsuranceSelectPeriodViewModelHandleEvent3 : Lambda<Boolean>(1), Function1<FieldState<Period>, Boolean> {
    override fun invoke(available: FieldState<Period>): Boolean {
        return !available.invoke() && !(FieldState.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
