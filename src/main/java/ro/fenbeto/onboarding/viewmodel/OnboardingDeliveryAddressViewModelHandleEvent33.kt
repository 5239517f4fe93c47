/*
 * Reducer that copies the state with a CityChanged event's value as the selected city.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

internal class OnboardingDeliveryAddressViewModelHandleEvent33(
    private val `$event`: OnboardingEvent
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * Throws ClassCastException for other event types. isCitySelected is cleared on every call, even
   * when the value is unchanged.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(selectedCity = Loadable((`$event` as
      OnboardingEvent.CityChanged).value), isCitySelected = false)
}
