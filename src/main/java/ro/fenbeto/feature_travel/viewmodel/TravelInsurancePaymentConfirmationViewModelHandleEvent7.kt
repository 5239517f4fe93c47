/*
 * Predicate that is true when the Loadable<Amount> is loaded or flags an error; any other Loadable
 * gives false.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Amount
import common.Loadable

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent7 : Function1<Loadable<Amount>, Boolean> {
  public override fun invoke(available: Loadable<Amount>): Boolean =
      available.isLoaded() || available.isError
}
