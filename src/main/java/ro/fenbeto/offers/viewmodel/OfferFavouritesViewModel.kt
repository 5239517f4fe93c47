/*
 * Backs a favourite-offers list with two independent actions. fetchOffers loads favourites only
 * for the FAVORITES filter and pushes each emitted list to OfferFavouritesView.
 * toggleFavouriteOffer sends a favourite change with client info taken from
 * ClientInfoSource.current().
 */
package ro.fenbeto.offers.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.ClientInfo
import domain.ClientInfoSource
import domain.GetFavouriteOffersUseCase
import domain.OfferFavouritesContract
import domain.OfferFavouritesView
import domain.OffersFilter
import domain.ToggleOfferFavouriteParams
import domain.ToggleOfferFavouriteUseCase
import domain.observeFlow
import domain.viewOf
import domain.withView
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.model.OfferModel

class OfferFavouritesViewModel @CapturePresenterstartLivenessProcessing2 constructor(
        private val getFavouriteOffersUseCase: GetFavouriteOffersUseCase,
        private val toggleOfferFavouriteUseCase: ToggleOfferFavouriteUseCase
) : DataModelViewModel<OfferFavouritesView>(), OfferFavouritesContract {

    fun fetchOffers(offersFilter: OffersFilter) {
        // For any other filter nothing runs and the view is left as it is.
        if (offersFilter == OffersFilter.FAVORITES)
            getFavouriteOffersUseCase.observeFlow(this) { offers ->
                withView(this) {
                    it.showOffers(offers)
                }
            }
    }

    /**
     * The parameters are built the same way as in the offer-details toggle: the offer, the flag
     * unchanged and the current client info.
     */
    fun toggleFavouriteOffer(offerModel: OfferModel, favouriteOffer: Boolean) {
        toggleOfferFavouriteUseCase.execute(
                ToggleOfferFavouriteParams(
                        offerModel,
                        ClientInfo(ClientInfoSource.current()),
                        favouriteOffer
                )
        ).observeFlow(this) {
            viewOf(this)
        }
    }
}
