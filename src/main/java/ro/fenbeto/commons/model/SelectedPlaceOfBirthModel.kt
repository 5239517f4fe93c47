package ro.fenbeto.commons.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The place of birth picked on the onboarding screens: country, county and city, each as shown and as sent. */
@Parcel
data class SelectedPlaceOfBirthModel @ParcelConstructor constructor(
    val countryOfBirthLabel: String,
    val countryOfBirthValue: String = "",
    val countyOfBirthLabel: String = "",
    val countyOfBirthValue: String = "",
    val cityOfBirthLabel: String = "",
    val cityOfBirthValue: String = ""
)
