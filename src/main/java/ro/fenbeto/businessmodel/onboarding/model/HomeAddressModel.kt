package ro.fenbeto.businessmodel.onboarding.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The home address of an applicant, as the onboarding screens collect and show it. */
@Parcel
data class HomeAddressModel @ParcelConstructor constructor(
    val apartment: String = "",
    val building: String = "",
    val city: String,
    val country: String = "",
    val county: String = "",
    val district: String = "",
    val entrance: String = "",
    val floor: String = "",
    val fullAddress: String = "",
    val street: String = "",
    val streetNumber: String = "",
    val uuid: String = "",
    val zipCode: String = ""
)
