/*
 * Reducer for an address-change event: it holds the event and the owning view model, and turns the
 * current delivery-address state into the next one. Each call reads only the captured event, the
 * incoming state and the view model's initialCountryList, and returns a fresh copy. It keeps no
 * mutable state of its own.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AddressField
import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

// Stores the new address; when it differs from the current one, the dependent fields are cleared.
internal class OnboardingDeliveryAddressViewModelHandleEvent31(
    private val `$event`: OnboardingEvent,
    private val `this$0`: OnboardingDeliveryAddressViewModel
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * Throws ClassCastException unless the event is AddressChanged. The comparison reads it.address,
   * the state before the copy, so resending the same address keeps city, county, country, street
   * and the other fields. Unlike the country reducer, country itself is in the cleared set here.
   * countryList, addressSearchText and isStreetSelected are reset on every call. For example,
   * repeating an identical address still empties the search text and restores the initial country
   * list.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(address = Loadable((`$event` as
      OnboardingEvent.AddressChanged).value), city = if (it.address.value !=
      (`$event` as OnboardingEvent.AddressChanged).value) Loadable(AddressField("", false)) else it.city,
      state = if (it.address.value != (`$event` as OnboardingEvent.AddressChanged).value)
      Loadable(AddressField("", false)) else it.state, county = if (it.address.value !=
      (`$event` as OnboardingEvent.AddressChanged).value) Loadable(AddressField("", false)) else it.county,
      postalCode = if (it.address.value != (`$event` as OnboardingEvent.AddressChanged).value)
      Loadable(AddressField("", false)) else it.postalCode, country = if (it.address.value !=
      (`$event` as OnboardingEvent.AddressChanged).value) Loadable(AddressField("", false)) else it.country,
      building = if (it.address.value != (`$event` as OnboardingEvent.AddressChanged).value)
      Loadable(AddressField("", false)) else it.building, apartment = if (it.address.value !=
      (`$event` as OnboardingEvent.AddressChanged).value) Loadable(AddressField("", false)) else it.apartment,
      neighborhood = if (it.address.value != (`$event` as OnboardingEvent.AddressChanged).value)
      Loadable(AddressField("", false)) else it.neighborhood, street = if (it.address.value !=
      (`$event` as OnboardingEvent.AddressChanged).value) Loadable(AddressField("", false)) else it.street,
      countryList = Loadable(`this$0`.initialCountryList), addressSearchText =
      Loadable(""), isStreetSelected = false)
}
