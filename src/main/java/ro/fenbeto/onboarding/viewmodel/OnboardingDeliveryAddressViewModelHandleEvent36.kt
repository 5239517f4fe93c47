/*
 * Reducer that stores the value of a PostalCodeChanged event as the postal code.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AddressField
import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

internal class OnboardingDeliveryAddressViewModelHandleEvent36(
    private val `$event`: OnboardingEvent
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * The value is trimmed, so " 12345 " is stored as "12345". valid is always false. Any other
   * event type throws ClassCastException.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(postalCode = Loadable(AddressField((`$event` as
      OnboardingEvent.PostalCodeChanged).value.trim(), false)))
}
