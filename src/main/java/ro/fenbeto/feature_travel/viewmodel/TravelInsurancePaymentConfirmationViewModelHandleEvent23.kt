/*
 * Predicate that is true exactly when the given Loadable<Boolean> passes its isLoaded check.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Loadable

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent23 : Function1<Loadable<Boolean>, Boolean> {
  public override fun invoke(available: Loadable<Boolean>): Boolean = available.isLoaded()
}
