/*
 * Builds a foreign-country residence address model and sends it to a callback obtained through
 * CallDispatcher for pad. Two boolean values and the page's residence label travel with the model.
 * invoke() only delegates to addressAndSend(). Each address field is read by fetching the page
 * from addressSource and passing it to UserConsentPage.invokeSite, whose nullable result is cast
 * to the address model. A null model or a null field becomes an empty string.
 */
package onboarding

import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

/**
 * flag is fixed when the object is built, while flagSource is read on each addressAndSend() call,
 * so the two may differ.
 */
class ForeignAddressFullViewModels(
    private val pad: TimestampTask,
    private val addressSource: Source<UserConsentPage>,
    private val flagSource: Source<Boolean>,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        addressAndSend()
    }

    /**
     * Suppression covers the unchecked cast to (Any?) -> Unit; erasure means only the function
     * shape is checked here.
     */
    @Suppress("UNCHECKED_CAST")
    fun addressAndSend() {
        // Looks up the callback that receives the address event.
        val function = CallDispatcher.invokeSite(
            arrayOf<Any?>(pad), 1598841046, -1598841035, System.identityHashCode(pad)
        ) as (Any?) -> Unit
        // This scope constant separates the residence event from the mailing event that
        // ForeignAddressDefaultViewModels sends.
        val injector = ForeignCountryScopes.RESIDENCE_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE
        val apartmentPage = addressSource.get()
        // The cast to the nullable model lets a null result through, which falls back to "" below.
        // A non-null value of another type throws ClassCastException here.
        val apartmentModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(apartmentPage), -1729295071, 1729295072, System.identityHashCode(apartmentPage)
        ) as OnboardingForeignCountryAddressModel?
        val apartmentValue = if (apartmentModel != null) apartmentModel.apartment else null
        // Example: when invokeSite returns a model whose apartment is null, apartment becomes ""
        // while fields that are set keep their values.
        val apartment = if (apartmentValue != null) apartmentValue else ""
        // Each remaining field fetches the page and calls invokeSite again, so the eleven fields
        // come from eleven separate lookups, not one shared result.
        val buildingPage = addressSource.get()
        val buildingModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(buildingPage), -1729295071, 1729295072, System.identityHashCode(buildingPage)
        ) as OnboardingForeignCountryAddressModel?
        val buildingValue = if (buildingModel != null) buildingModel.building else null
        val building = if (buildingValue != null) buildingValue else ""
        val cityPage = addressSource.get()
        val cityModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(cityPage), -1729295071, 1729295072, System.identityHashCode(cityPage)
        ) as OnboardingForeignCountryAddressModel?
        val cityValue = if (cityModel != null) cityModel.city else null
        val city = if (cityValue != null) cityValue else ""
        val countryPage = addressSource.get()
        val countryModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(countryPage), -1729295071, 1729295072, System.identityHashCode(countryPage)
        ) as OnboardingForeignCountryAddressModel?
        val countryValue = if (countryModel != null) countryModel.country else null
        val country = if (countryValue != null) countryValue else ""
        val countyPage = addressSource.get()
        val countyModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(countyPage), -1729295071, 1729295072, System.identityHashCode(countyPage)
        ) as OnboardingForeignCountryAddressModel?
        val countyValue = if (countyModel != null) countyModel.county else null
        val county = if (countyValue != null) countyValue else ""
        val entrancePage = addressSource.get()
        val entranceModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(entrancePage), -1729295071, 1729295072, System.identityHashCode(entrancePage)
        ) as OnboardingForeignCountryAddressModel?
        val entranceValue = if (entranceModel != null) entranceModel.entrance else null
        val entrance = if (entranceValue != null) entranceValue else ""
        val floorPage = addressSource.get()
        val floorModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(floorPage), -1729295071, 1729295072, System.identityHashCode(floorPage)
        ) as OnboardingForeignCountryAddressModel?
        val floorValue = if (floorModel != null) floorModel.floor else null
        val floor = if (floorValue != null) floorValue else ""
        val streetPage = addressSource.get()
        val streetModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(streetPage), -1729295071, 1729295072, System.identityHashCode(streetPage)
        ) as OnboardingForeignCountryAddressModel?
        val streetValue = if (streetModel != null) streetModel.street else null
        val street = if (streetValue != null) streetValue else ""
        val streetNumberPage = addressSource.get()
        val streetNumberModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(streetNumberPage), -1729295071, 1729295072, System.identityHashCode(streetNumberPage)
        ) as OnboardingForeignCountryAddressModel?
        val streetNumberValue = if (streetNumberModel != null) streetNumberModel.streetNumber else null
        val streetNumber = if (streetNumberValue != null) streetNumberValue else ""
        val zipCodePage = addressSource.get()
        val zipCodeModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(zipCodePage), -1729295071, 1729295072, System.identityHashCode(zipCodePage)
        ) as OnboardingForeignCountryAddressModel?
        val zipCodeValue = if (zipCodeModel != null) zipCodeModel.zipCode else null
        val zipCode = if (zipCodeValue != null) zipCodeValue else ""
        val districtPage = addressSource.get()
        val districtModel = UserConsentPage.invokeSite(
            arrayOf<Any?>(districtPage), -1729295071, 1729295072, System.identityHashCode(districtPage)
        ) as OnboardingForeignCountryAddressModel?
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
        // The label, the flagSource value and flag are all read after the model is built, just
        // before the event is sent.
        val residenceLabel = addressSource.get().residenceAddressLabel()
        val flagValue = flagSource.get()
        val currentFlag = flag
        // Argument order matters: the constructor flag comes before the value from flagSource,
        // then the residence label.
        function.invoke(ForeignAddressArgs(injector, model, currentFlag, flagValue, residenceLabel))
    }
}
