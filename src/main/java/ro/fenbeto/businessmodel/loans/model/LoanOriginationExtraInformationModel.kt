/*
 * Bundles lists of residential-status, marital-status and education models into one value; @Parcel
 * marks it for Parceler, and empty() gives all three lists empty.
 */
package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

@Parcel
data class LoanOriginationExtraInformationModel(
    val residentialStatus: List<ResidentialStatusModel>,
    val maritalStatus: List<MaritalStatusModel>,
    val education: List<EducationModel>
) {
    companion object {
        fun empty() =
            LoanOriginationExtraInformationModel(
                residentialStatus = listOf(),
                maritalStatus = listOf(),
                education = listOf()
            )
    }
}
