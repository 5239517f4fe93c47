/*
 * Reducer that stores the text of a TextChanged event as the postal code.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AddressField
import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

internal class OnboardingDeliveryAddressViewModelHandleEvent35(
    private val `$event`: OnboardingEvent
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * Leading and trailing whitespace is trimmed, so " 12345 " becomes "12345". valid is always
   * false. Any other event type throws ClassCastException.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(postalCode = Loadable(AddressField((`$event` as
      OnboardingEvent.TextChanged).text.trim(), false)))
}
