package domain

import ro.fenbeto.commons.model.OfferCountyModel

/** What the screen asks of the offers counties view model. */
interface OffersCountiesContract {
    fun fetchOffersCounties(offerCountry: String, offers: OfferCountyModel)
}
