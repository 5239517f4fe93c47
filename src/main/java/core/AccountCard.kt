package core

import org.parceler.Parcel

/** A card of an account, with its type and its status in the bank's master data and in the card system. */
@Parcel
data class AccountCard(
    val cardType: String?,
    val masterDataCardStatus: String?,
    val ascomCardStatus: String?,
)
