package ro.fenbeto.onboarding.viewmodel

import domain.AddressField
import domain.Loadable
import domain.OnboardingDeliveryAddressState
import common.OnboardingEvent
import kotlin.jvm.internal.Lambda

// Stores the new country; when it differs from the current one, the dependent fields are cleared.
internal class OnboardingDeliveryAddressViewModelHandleEvent32(
    private val `$event`: OnboardingEvent
) : Lambda<OnboardingDeliveryAddressState>(1), Function1<OnboardingDeliveryAddressState, OnboardingDeliveryAddressState> {
  /**
   * Throws ClassCastException unless the event is CountryChanged and the stored country value is
   * an AddressField. The new country is always stored with valid set to false. Dependent fields
   * are cleared only when the id changes. County is in the cleared set, and countrySelected is
   * reset on every call.
   */
  public override operator fun invoke(it: OnboardingDeliveryAddressState):
      OnboardingDeliveryAddressState = it.copy(country = Loadable(AddressField((`$event` as
      OnboardingEvent.CountryChanged).countryId, false)), city = if ((it.country.value as
      AddressField).value != (`$event` as OnboardingEvent.CountryChanged).countryId)
      Loadable(AddressField("", false)) else it.city, state = if ((it.country.value as AddressField).value !=
      (`$event` as OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.state,
      postalCode = if ((it.country.value as AddressField).value != (`$event` as
      OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.postalCode,
      building = if ((it.country.value as AddressField).value != (`$event` as
      OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.building,
      apartment = if ((it.country.value as AddressField).value != (`$event` as
      OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.apartment,
      neighborhood = if ((it.country.value as AddressField).value != (`$event` as
      OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.neighborhood,
      street = if ((it.country.value as AddressField).value != (`$event` as
      OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.street,
      county = if ((it.country.value as AddressField).value != (`$event` as
      OnboardingEvent.CountryChanged).countryId) Loadable(AddressField("", false)) else it.county,
      countrySelected = false)
}
