package ro.fenbeto.commons.model

import common.OfferCategory
import org.parceler.Parcel

/**
 * An offer as the offer screens show it: its texts and images, its shops, its state for the
 * user (new, activated, used, expired, favourite, redeemable), the rules page and, for a health
 * offer, the health goal it asks for. The argument order is the one the mappers and the parcel
 * reader use.
 */
@Parcel
data class OfferModel(
    val uuid: String?,
    val name: String?,
    val description: String?,
    val shops: List<OfferShopModel>?,
    val imageURL: String?,
    val logoURL: String?,
    val isNew: Boolean,
    val isHealth: Boolean,
    val isActivated: Boolean,
    val isUsed: Boolean,
    val expired: Boolean,
    val expirationDate: Long,
    val isFavorite: Boolean,
    val isRedeemable: Boolean,
    val rulesURL: String?,
    val healthParameters: HealthParametersModel?,
    val category: OfferCategory? = null,
)
