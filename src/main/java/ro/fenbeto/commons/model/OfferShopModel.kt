package ro.fenbeto.commons.model

import org.parceler.Parcel

/**
 * A shop of an offer: its name and address, and for an online shop the URL that is shown in place
 * of the name.
 */
@Parcel
data class OfferShopModel(
    val name: String?,
    val address: String?,
    val url: String?,
    val online: Boolean,
)
