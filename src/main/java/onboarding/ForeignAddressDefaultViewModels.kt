/*
 * Builds a foreign-country mailing address model from the current page. It hands the model, the
 * mailing scope and the page's mailing label to a callback obtained through CallDispatcher for
 * pad. invoke() only delegates to fillAndSend(). A null address model or a null field becomes an
 * empty string, so the model that is sent never holds null fields.
 */
package onboarding

import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

class ForeignAddressDefaultViewModels(
    private val pad: TimestampTask,
    private val addressSource: Source<UserConsentPage>
) : () -> Unit {
    override fun invoke() {
        fillAndSend()
    }

    /**
     * The suppression covers the cast of the dispatcher's result to a function type. Generic
     * arguments are erased, so at run time only the function shape is checked, and a wrong
     * parameter type would surface later, when the callback runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun fillAndSend() {
        // Looks up the callback that receives the address event.
        val function = CallDispatcher.invokeSite(
            arrayOf<Any?>(pad), 1598841046, -1598841035, System.identityHashCode(pad)
        ) as (Any?) -> Unit
        val injector = ForeignCountryScopes.MAILING_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE
        // Each field below repeats this pattern with a fresh get() and mailingAddress() call, so
        // the eleven values come from separate reads of the source rather than one shared
        // snapshot.
        val apartmentModel = addressSource.get().mailingAddress()
        val apartmentValue = if (apartmentModel != null) apartmentModel.apartment else null
        // A missing address and a missing field end the same way. For example, a null
        // mailingAddress() gives apartment = "" and every other field "" too, yet the model is
        // still built and sent.
        val apartment = if (apartmentValue != null) apartmentValue else ""
        val buildingModel = addressSource.get().mailingAddress()
        val buildingValue = if (buildingModel != null) buildingModel.building else null
        val building = if (buildingValue != null) buildingValue else ""
        val cityModel = addressSource.get().mailingAddress()
        val cityValue = if (cityModel != null) cityModel.city else null
        val city = if (cityValue != null) cityValue else ""
        val countryModel = addressSource.get().mailingAddress()
        val countryValue = if (countryModel != null) countryModel.country else null
        val country = if (countryValue != null) countryValue else ""
        val countyModel = addressSource.get().mailingAddress()
        val countyValue = if (countyModel != null) countyModel.county else null
        val county = if (countyValue != null) countyValue else ""
        val entranceModel = addressSource.get().mailingAddress()
        val entranceValue = if (entranceModel != null) entranceModel.entrance else null
        val entrance = if (entranceValue != null) entranceValue else ""
        val floorModel = addressSource.get().mailingAddress()
        val floorValue = if (floorModel != null) floorModel.floor else null
        val floor = if (floorValue != null) floorValue else ""
        val streetModel = addressSource.get().mailingAddress()
        val streetValue = if (streetModel != null) streetModel.street else null
        val street = if (streetValue != null) streetValue else ""
        val streetNumberModel = addressSource.get().mailingAddress()
        val streetNumberValue = if (streetNumberModel != null) streetNumberModel.streetNumber else null
        val streetNumber = if (streetNumberValue != null) streetNumberValue else ""
        val zipCodeModel = addressSource.get().mailingAddress()
        val zipCodeValue = if (zipCodeModel != null) zipCodeModel.zipCode else null
        val zipCode = if (zipCodeValue != null) zipCodeValue else ""
        val districtModel = addressSource.get().mailingAddress()
        val districtValue = if (districtModel != null) districtModel.district else null
        val district = if (districtValue != null) districtValue else ""
        // The two parameters not named here keep their default values.
        val model = OnboardingForeignCountryAddressModel(
            apartment = apartment,
            building = building,
            city = city,
            country = country,
            county = county,
            district = district,
            entrance = entrance,
            floor = floor,
            street = street,
            streetNumber = streetNumber,
            zipCode = zipCode
        )
        val defaultKey = addressSource.get().mailingAddressLabel()
        // This event carries three values: scope, model and label. ForeignAddressFullViewModels
        // sends a five-value form for the residence address.
        function.invoke(ForeignAddressArgs(injector, model, defaultKey))
    }
}
