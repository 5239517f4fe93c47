/*
 * Predicate that is true exactly when the given Loadable<Details> passes its isLoaded check.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Details
import common.Loadable

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent4 : Function1<Loadable<Details>, Boolean> {
  public override fun invoke(available: Loadable<Details>): Boolean = available.isLoaded()
}
