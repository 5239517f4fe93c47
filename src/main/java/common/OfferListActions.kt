package common

import ro.fenbeto.commons.model.OfferModel

/** What the offer list screen asks of its view model. */
interface OfferListActions {
    fun fetchOffers(type: OfferCategory)

    fun toggleFavouriteOffer(offer: OfferModel, newFav: Boolean)

    fun saveOffersSelectedLocation(location: String, countryCode: String)

    fun initOfferSelectedLocation()

    fun computeOfferDetails(offerItem: OfferItem)

    fun refreshOffers(data: List<OfferModel>)

    fun shouldShowFilterButton()

    fun sendHealthData()
}
