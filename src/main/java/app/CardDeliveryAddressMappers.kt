/*
 * Maps a card-delivery response into a CardDeliveryAddress, and a CardDeliveryAddress into a
 * CardDeliveryAddressUiModel, so the two functions can be chained. toFeature keeps only the id
 * when details are absent; otherwise it copies the detail fields and builds county and city
 * objects that pair a name with a code. toViewModel reads those values back and flattens the
 * county and city objects to their names.
 */
@file:JvmName("CardDeliveryAddressMappers")

package app

import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

fun toFeature(model: CardDeliveryResponse): CardDeliveryAddress {
    val details = model.details()
    // With no details, only the id is carried over; every other field is left to the
    // single-argument constructor.
    if (details == null) {
        return CardDeliveryAddress(model.id())
    }
    val id = model.id()
    // Values not exposed by a plain getter are read through the class's static dispatcher.
    val str = CardDeliveryAddressDetails.dispatch(arrayOf<Any?>(details), 1172300764, -1172300764, System.identityHashCode(details)) as String?
    val region = details.region() ?: ""
    // A missing region or county code becomes an empty string, so the county object is always
    // built. For example, a null region with a present code gives an empty name beside that code.
    val feature = CardDeliveryCounty(region, model.countyCode() ?: "")
    val city = details.city() ?: ""
    val feature2 = CardDeliveryCity(city, model.cityCode() ?: "")
    val firstName = details.firstName()
    val lastName = details.lastName()
    val email = CardDeliveryAddressDetails.dispatch(arrayOf<Any?>(details), 810237738, -810237737, System.identityHashCode(details)) as String?
    val feature3 = details.street()
    val phoneNumber = details.phoneNumber()
    val line1 = details.line1()
    val line2 = details.line2()
    val addressQualifier = details.addressQualifier()
    // Arguments are positional, so their order must match the constructor's parameters: the
    // dispatched string goes second and the dispatched email goes seventh.
    return CardDeliveryAddress(id, str, feature, feature2, firstName, lastName, email, feature3, phoneNumber, line1, line2, addressQualifier)
}

fun toViewModel(feature: CardDeliveryAddress): CardDeliveryAddressUiModel {
    val region: String?
    val trackingId = feature.trackingId()
    // Values not exposed by a plain getter are read through the class's static dispatcher.
    val email = CardDeliveryAddress.dispatch(arrayOf<Any?>(feature), -518153231, 518153231, System.identityHashCode(feature)) as String?
    val dob = feature.dateOfBirth()
    // A null city gives a null name instead of throwing.
    val city: String? = feature.city()?.cityName
    val mobileNumber = feature.mobileNumber()
    // The dispatched value is cast to a nullable county, so a null county leaves the region null.
    val feature2 = CardDeliveryAddress.dispatch(arrayOf<Any?>(feature), 1110405291, -1110405290, System.identityHashCode(feature)) as CardDeliveryCounty?
    if (feature2 == null) {
        region = null
    } else {
        region = feature2.countyName
    }
    val idNumber = feature.idNumber()
    val zipCode = feature.zipCode()
    val provider = feature.provider()
    return CardDeliveryAddressUiModel(trackingId, email, dob, city, mobileNumber, region, idNumber, zipCode, provider)
}
