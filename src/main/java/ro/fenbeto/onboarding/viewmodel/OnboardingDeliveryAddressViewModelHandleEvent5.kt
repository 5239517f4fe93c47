/*
 * Reducer that stores a StreetChanged event's value as the street, marked not valid.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AddressField
import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

internal class OnboardingDeliveryAddressViewModelHandleEvent5(
    private val `$event`: OnboardingEvent
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * The value is kept untrimmed and only street changes. Any other event type throws
   * ClassCastException.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(street = Loadable(AddressField((`$event` as
      OnboardingEvent.StreetChanged).value, false)))
}
