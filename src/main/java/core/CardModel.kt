package core

import org.parceler.Parcel

/** A card of the user as the exchange screens show it: the card and the account that it draws on. */
@Parcel
data class CardModel(
    val id: String = "",
    val accountId: String = "",
)
