/*
 * Reducer for a street-change event whose validity depends on a scope flag and a pre-trimmed copy
 * of the input, both captured at construction.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AddressField
import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

// For a non-Romanian correspondence address the street is valid only when the trimmed input is not empty.
internal class OnboardingDeliveryAddressViewModelHandleEvent4(
    private val `$event`: OnboardingEvent,
    private val `$isScopeAddOrEditCorrespondenceNonRomanianAddress`: Boolean,
    private val `$trimmedString`: String
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * The raw, untrimmed event value is stored, while validity is judged on $trimmedString. In that
   * scope an input of "  " is stored as it is but marked invalid. Outside it the street is always
   * valid. Non-StreetChanged events throw ClassCastException.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(street = Loadable(AddressField((`$event` as
      OnboardingEvent.StreetChanged).value, if (`$isScopeAddOrEditCorrespondenceNonRomanianAddress`)
      `$trimmedString`.length > 0 else true)))
}
