package domain

import ro.fenbeto.commons.model.OfferModel

/** The data model of the favourite offers screen, as its view model writes it: the offers the user marked. */
open class OfferFavouritesView {
    private var offers: List<OfferModel> = emptyList()

    fun showOffers(offers: List<OfferModel>) {
        this.offers = offers
    }
}
