/*
 * Predicate telling whether a credential field state holds a value, delegating to
 * FieldState.hasValue.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.CredData
import common.FieldState

private object InvestmentsTabViewModelHandleEvent6 : Function1<FieldState<CredData>, Boolean> {
    override fun invoke(p1: FieldState<CredData>): Boolean =
        FieldState.hasValue(p1)
}
