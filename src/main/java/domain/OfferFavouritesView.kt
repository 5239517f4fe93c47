package domain

import ro.fenbeto.commons.model.OfferModel

/** The screen of the favourite offers, as its view model reaches it: it shows the offers the user marked. */
interface OfferFavouritesView {
    fun showOffers(offers: List<OfferModel>)
}
