/*
 * Converts onboarding DTOs into business models in two steps: a personal-details DTO becomes
 * OnboardingPersonalDetails, with each nested AddressDto converted through
 * toForeignCountryAddressModel, and the resulting foreign-country address model can then be copied
 * into a HomeAddressModel. Each nullable DTO field listed here is replaced by false or an empty
 * string, while an absent nested address or place of birth stays null.
 */
@file:JvmName("OnboardingDetailsMappers")

package app

import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel

/**
 * [PersonalDetailsDto] to [OnboardingPersonalDetails]
 */
fun toUserConsentPage(e: PersonalDetailsDto): OnboardingPersonalDetails {
    // Arguments are positional, so their order must match the OnboardingPersonalDetails
    // constructor; the two values fetched through dispatch are cast to Boolean? and fall back to
    // false when null.
    return OnboardingPersonalDetails(
        e.hasResidenceAddress ?: false,
        (PersonalDetailsDto.dispatch(arrayOf<Any?>(e), 1799950809, -1799950808, System.identityHashCode(e)) as Boolean?) ?: false,
        e.residenceAddress?.toForeignCountryAddressModel(),
        e.citizenship ?: "",
        e.placeOfBirth?.let { PlaceOfBirthMapper.toPlaceOfBirthModel(it) },
        (PersonalDetailsDto.dispatch(arrayOf<Any?>(e), 1355549741, -1355549741, System.identityHashCode(e)) as Boolean?) ?: false,
        e.correspondenceAddress?.toForeignCountryAddressModel(),
        e.hasCorrespondenceAddress ?: false,
        e.otherCitizenship ?: "",
        e.confirmed ?: false
    )
}

/**
 * [AddressDto] to [OnboardingForeignCountryAddressModel]
 */
fun AddressDto.toForeignCountryAddressModel(): OnboardingForeignCountryAddressModel {
    // Also positional: a null field or a null dispatch result becomes an empty string, so none of
    // the thirteen arguments is null.
    return OnboardingForeignCountryAddressModel(
        apartment ?: "",
        building ?: "",
        city ?: "",
        country ?: "",
        county ?: "",
        district ?: "",
        entrance ?: "",
        floor ?: "",
        street ?: "",
        (AddressDto.dispatch(arrayOf<Any?>(this), 729121854, -729121854, System.identityHashCode(this)) as String?) ?: "",
        uuid ?: "",
        zipCode ?: "",
        (AddressDto.dispatch(arrayOf<Any?>(this), 243942769, -243942768, System.identityHashCode(this)) as String?) ?: ""
    )
}

/**
 * [OnboardingForeignCountryAddressModel] to [HomeAddressModel]
 */
fun OnboardingForeignCountryAddressModel.toHomeAddressModel(): HomeAddressModel {
    return HomeAddressModel(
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
        uuid = uuid,
        zipCode = zipCode
    )
}
