package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import org.parceler.Parcel

/**
 * One kind of contract of the foreign-country onboarding: its title, the column text, whether its
 * section starts open, and the documents to sign under it.
 */
@Parcel
data class ForeignCountryContractTypeModel(
    val title: String,
    val columnText: String,
    val isOpenState: Boolean,
    val documents: List<ForeignCountryContractDocumentsModel>
)
