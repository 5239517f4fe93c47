package domain

import ro.fenbeto.commons.model.OfferCountyModel

/** The offers counties params that the view model hands to the use case: the country and the county chosen. */
data class FetchOffersCountiesParams(
    val offerCountry: String,
    val offers: OfferCountyModel,
)
