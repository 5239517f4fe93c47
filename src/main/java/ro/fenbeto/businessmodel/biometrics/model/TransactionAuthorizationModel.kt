package ro.fenbeto.businessmodel.biometrics.model

import org.parceler.Parcel

/**
 * A transaction waiting for the user's authorization, in the order that TransactionAuthorizationModel$$Parcelable
 * reads it and the DTO mapper fills it.
 */
@Parcel
data class TransactionAuthorizationModel(
    val id: String?,
    val title: String?,
    val amount: Double?,
    val currency: String?,
    val description: String?,
    val createdAt: Long,
    val expiresAt: Long,
    val respondedAt: Long?,
    val status: String?,
    val channel: String?,
    val details: String?
)
