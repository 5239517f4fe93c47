package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** A province that a foreign-country applicant can pick: its name, its region and its code. */
@Parcel
data class ProvinceModel @ParcelConstructor constructor(
    val name: String,
    val region: String,
    val code: String
)
