/*
 * Holds four optional status strings; Parceler's @Parcel annotation marks it for parcel
 * serialization.
 */
package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

@Parcel
data class LoanExtraInformationModel(
    val maritalStatus: String?,
    val residentialStatus: String?,
    val educationStatus: String?,
    val professionStatus: String?
)
