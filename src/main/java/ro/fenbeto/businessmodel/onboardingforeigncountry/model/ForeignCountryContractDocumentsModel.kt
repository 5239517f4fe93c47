/*
 * Holds one contract document's title, CMS document id and order for Parceler.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import org.parceler.Parcel

@Parcel
data class ForeignCountryContractDocumentsModel(
    val title: String,
    val cmsDocumentId: String,
    val order: Int
)
