/*
 * Converts onboarding delivery response objects into business-model objects, one extension
 * function per response type. toOnboardingDeliveryInfoModel builds the top-level model and hands
 * nested parts to toApplicantBranchModel and toHomeAddressModel, so a null state or home address
 * gives a null nested model rather than a failure. Some string fields are read through a static
 * dispatch call instead of a getter, and many nullable strings are replaced by empty text.
 */
package onboarding

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.businessmodel.onboarding.model.OnboardingDeliveryInfoModel

fun DeliveryInfoResponse.toOnboardingDeliveryInfoModel(): OnboardingDeliveryInfoModel {
    val state = this.state
    val branch = state?.toApplicantBranchModel()
    // The dispatch result is cast to a nullable String and replaced by empty text when null, so
    // deliveryOption is never null. A non-String result throws ClassCastException.
    val deliveryOption = DeliveryInfoResponse.dispatch(arrayOf<Any?>(this), 1836729591, -1836729591, System.identityHashCode(this)) as String? ?: ""
    val userId = this.userId
    val homeAddress = this.homeAddress()
    val homeAddressModel = homeAddress?.toHomeAddressModel()
    // The address field feeds the usrKey argument, and a null address becomes empty text.
    val usrKey = this.address ?: ""
    val purpose = this.payload()
    val restoreInstanceState = this.restoreInstanceState()
    val timestamp = this.timestamp()
    return OnboardingDeliveryInfoModel(branch, deliveryOption, userId, homeAddressModel, usrKey, purpose, restoreInstanceState, timestamp)
}

fun BranchResponse.toApplicantBranchModel(): ApplicantBranchModel {
    val applicantAdditional = this.applicantAdditional()
    val applicantId = this.applicantId()
    val applicantName = this.applicantName()
    val workplaceId = this.workplaceId()
    // This cast is to non-null String, so a null dispatch result throws instead of becoming empty
    // text. The other four values pass through unchanged.
    val applicationId = BranchResponse.dispatch(arrayOf<Any?>(this), 2029152190, -2029152190, System.identityHashCode(this)) as String
    return ApplicantBranchModel(applicantAdditional, applicantId, applicantName, workplaceId, applicationId)
}

fun HomeAddressResponse.toHomeAddressModel(): HomeAddressModel {
    // Address and country code both come from dispatch, each with its own numeric arguments, and
    // each null result becomes empty text.
    val address = HomeAddressResponse.dispatch(arrayOf<Any?>(this), -1204108770, 1204108770, System.identityHashCode(this)) as String? ?: ""
    val countryCode = HomeAddressResponse.dispatch(arrayOf<Any?>(this), -1700767527, 1700767528, System.identityHashCode(this)) as String? ?: ""
    // customerLocation, currency, requestId and signature are passed through without a default,
    // unlike the string fields around them.
    val customerLocation = this.distanceAltitude()
    val town = this.userId() ?: ""
    val regionIsoCode = this.currentAltitude() ?: ""
    val state = this.distanceLatitude() ?: ""
    val cityCountryCode = this.cityCountryCode() ?: ""
    val streetNumber = this.streetNumber() ?: ""
    val currency = this.pendingEmail()
    val requestId = this.userLocation()
    val apartmentNumber = this.readTimeout() ?: ""
    val signature = this.userIp()
    return HomeAddressModel(address, countryCode, customerLocation, town, regionIsoCode, state, cityCountryCode, streetNumber, currency, requestId, apartmentNumber, signature)
}

/**
 * Builds the same ApplicantBranchModel as toApplicantBranchModel, but from BranchDetailsResponse.
 * Every one of the five fields falls back to empty text when null.
 */
fun BranchDetailsResponse.toApplicantBranch(): ApplicantBranchModel {
    val applicantAdditional = this.applicantAdditional() ?: ""
    val applicantId = this.getValueFromUserSettings() ?: ""
    val applicantName = this.applicantName() ?: ""
    val workplaceId = BranchDetailsResponse.dispatch(arrayOf<Any?>(this), 1917008361, -1917008361, System.identityHashCode(this)) as String? ?: ""
    val applicationId = this.getInputKeyApplicationId() ?: ""
    return ApplicantBranchModel(applicantAdditional, applicantId, applicantName, workplaceId, applicationId)
}
