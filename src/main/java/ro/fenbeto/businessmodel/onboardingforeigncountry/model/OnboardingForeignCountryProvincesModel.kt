package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** The provinces offered to a foreign-country applicant, under the title of the list. */
@Parcel
data class OnboardingForeignCountryProvincesModel @ParcelConstructor constructor(
    val title: String,
    val items: List<ProvinceModel>
)
