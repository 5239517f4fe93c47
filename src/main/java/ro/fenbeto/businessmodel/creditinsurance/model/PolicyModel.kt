/*
 * Holds four nullable policy fields; Parceler's @Parcel annotation marks it for parcelling.
 */
package ro.fenbeto.businessmodel.creditinsurance.model

import org.parceler.Parcel

@Parcel
data class PolicyModel(
    val id: String?,
    val cardUuid: String?,
    val statusId: Int?,
    val productName: String?
)
