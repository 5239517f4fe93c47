/*
 * Converts the onboarding applicant data objects into the business-model classes from
 * ro.fenbeto.businessmodel.onboarding.model. toApplicantInfo is the entry point: it takes each
 * section from ApplicantDetails and hands it to the matching converter below, so a section that is
 * absent stays null in ApplicantInfo. Some fields are read through the source class's static
 * dispatch method instead of an accessor, and the result is cast to the expected type. The
 * converters keep no state, so they can be called in any order.
 */
package onboarding

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.businessmodel.onboarding.model.PlaceOfBirthModel

public object ApplicantDataMapper {
    @JvmStatic
    public fun toApplicantInfo(details: ApplicantDetails): ApplicantInfo {
        // Nullable sections become null through ?.run and ?.let, while the three boolean flags
        // default to false when their accessors return null.
        return ApplicantInfo(
            activeEmployment = details.branch()?.run {
                toApplicantBranchModel(this)
            },
            applicantAddress = (ApplicantDetails.dispatch(arrayOf<Any>(details), -888531582, 888531582,
                System.identityHashCode(details)) as HomeAddressData?)?.let {
                toHomeAddressModel(it)
            },
            canWhatsappContact = details.canWhatsappContact() ?: false,
            hasActiveEmployment = details.hasActiveEmployment() ?: false,
            hasLoanApplicationInProgress = details.hasLoanApplicationInProgress() ?: false,
            karmaDocsData = details.placeOfBirth()?.run {
                toPlaceOfBirthModel(this)
            },
            mailingAddress = details.mailingAddress()?.let {
                // Kotlin picks the overload by the argument's static type, so a MailingAddressData
                // value goes to the mailing-address converter further down.
                toHomeAddressModel(it)
            }
        )
    }

    @JvmStatic
    public fun toApplicantBranchModel(branch: ApplicantBranchData): ApplicantBranchModel {
        // Unlike the address converters, this one applies no defaults: each accessor result goes
        // into the model as returned, and dateAccepted is the dispatch result cast to String?.
        return ApplicantBranchModel(
            accepted = branch.accepted(),
            dateAccepted = ApplicantBranchData.dispatch(arrayOf<Any>(branch), -1204562578, 1204562578,
                System.identityHashCode(branch)) as String?,
            longitude = branch.longitude(),
            latitude = branch.latitude(),
            provider = branch.provider()
        )
    }

    @JvmStatic
    public fun toHomeAddressModel(homeAddress: HomeAddressData): HomeAddressModel {
        // Each text field becomes an empty string when its source is null, so the model never
        // receives null text. countryName and streetName come from dispatch instead of accessors.
        // buildingNumber is not passed here, so it takes the constructor's default value.
        return HomeAddressModel(
            countryName = HomeAddressData.dispatch(arrayOf<Any>(homeAddress), 821521846, -821521845,
                System.identityHashCode(homeAddress)) as String? ?: "",
            countryCode = homeAddress.countryCode() ?: "",
            city = homeAddress.city() ?: "",
            cityId = homeAddress.cityId() ?: "",
            countyId = homeAddress.countyId() ?: "",
            countyName = homeAddress.countyName() ?: "",
            districtName = homeAddress.districtName() ?: "",
            districtId = homeAddress.districtId() ?: "",
            streetNumber = homeAddress.streetNumber() ?: "",
            streetName = HomeAddressData.dispatch(arrayOf<Any>(homeAddress), 1442701498, -1442701498,
                System.identityHashCode(homeAddress)) as String? ?: "",
            street = homeAddress.street() ?: "",
            zipCode = homeAddress.zipCode() ?: ""
        )
    }

    @JvmStatic
    public fun toPlaceOfBirthModel(placeOfBirth: PlaceOfBirthData): PlaceOfBirthModel {
        return PlaceOfBirthModel(
            countyName = placeOfBirth.countyName() ?: "",
            countryName = placeOfBirth.countryName() ?: "",
            cityName = placeOfBirth.cityName() ?: ""
        )
    }

    @JvmStatic
    public fun toHomeAddressModel(mailingAddress: MailingAddressData): HomeAddressModel {
        // Works like the HomeAddressData converter but also fills buildingNumber; here countryCode
        // and street are the values read through dispatch.
        return HomeAddressModel(
            countryName = mailingAddress.countryName() ?: "",
            countryCode = MailingAddressData.dispatch(arrayOf<Any>(mailingAddress), -1068307357, 1068307358,
                System.identityHashCode(mailingAddress)) as String? ?: "",
            city = mailingAddress.city() ?: "",
            cityId = mailingAddress.cityId() ?: "",
            countyId = mailingAddress.countyId() ?: "",
            countyName = mailingAddress.countyName() ?: "",
            districtName = mailingAddress.districtName() ?: "",
            districtId = mailingAddress.districtId() ?: "",
            streetNumber = mailingAddress.streetNumber() ?: "",
            streetName = mailingAddress.streetName() ?: "",
            street = MailingAddressData.dispatch(arrayOf<Any>(mailingAddress), -626242090, 626242090,
                System.identityHashCode(mailingAddress)) as String? ?: "",
            zipCode = mailingAddress.zipCode() ?: "",
            buildingNumber = mailingAddress.buildingNumber() ?: ""
        )
    }
}
