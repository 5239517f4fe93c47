/*
 * Drives an offer-details screen by turning each public call into one use-case run: parameters are
 * built from the arguments, the returned flow is observed with this view model as owner, and
 * emitted values go to the attached OfferDetailsView through withView. Offers reach the view as a
 * pair whose second value is false after a plain load and true after an apply. Favourite changes
 * carry client info read from ClientInfoSource.current() at call time. No state is held beyond the
 * injected use cases, so the methods need no fixed call order.
 */
package ro.fenbeto.offers.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.ApplyToOfferParams
import domain.ApplyToOfferUseCase
import o.ClientInfo
import domain.ClientInfoSource
import domain.CountryCode
import domain.GetOfferDetailsParams
import domain.GetOfferDetailsUseCase
import domain.GetPreferredCountryForOffersUseCase
import domain.GetShopsForOfferParams
import domain.GetShopsForOfferUseCase
import domain.OfferDetailsContract
import domain.OfferDetailsView
import domain.OffersFilter
import domain.ToggleOfferFavouriteParams
import domain.ToggleOfferFavouriteUseCase
import domain.observeFlow
import domain.viewOf
import domain.withView
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.model.OfferModel

class OfferDetailsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
        private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
        private val applyToOfferUseCase: ApplyToOfferUseCase,
        private val getShopsForOfferUseCase: GetShopsForOfferUseCase,
        private val toggleOfferFavouriteUseCase: ToggleOfferFavouriteUseCase,
        private val getPreferredCountryForOffers: GetPreferredCountryForOffersUseCase
) :
    DataModelViewModel<OfferDetailsView>(), OfferDetailsContract {

    fun loadOfferDetails(uuid: String, filter: OffersFilter) {
        // Both the uuid and the filter go into the query, and each emitted offer replaces what the
        // view shows, with the applied flag false.
        getOfferDetailsUseCase.execute(GetOfferDetailsParams(uuid, filter)).observeFlow(this) { offer ->
            withView(this) {
                it.showOffer(Pair(offer, false))
            }
        }
    }

    /**
     * The favourite flag is passed through unchanged, together with the offer and a ClientInfo
     * built at the moment of the call.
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

    fun showShops(offerModel: OfferModel) {
        getShopsForOfferUseCase.execute(
                GetShopsForOfferParams(
                        offerModel
                )
        ).observeFlow(this) { shops ->
            withView(this) {
                it.showShops(shops)
            }
        }
    }

    fun applyToOffer(offer: OfferModel) {
        // The emitted Boolean is not inspected, so any emission marks the offer as applied.
        applyToOfferUseCase.execute(ApplyToOfferParams(offer.uuid)).observeFlow(this) { _: Boolean ->
            withView(this) {
                // The passed OfferModel is changed in place, so the caller's instance also ends up
                // with flaggedApplied set to true before the view gets it with the flag true.
                offer.flaggedApplied = true
                it.showOffer(Pair(offer, true))
            }
        }
    }

    /**
     * Unlike the other methods, this observes the use case directly, with no execute call and no
     * parameters.
     */
    fun checkIfLocationListButtonShouldBeDisplayed() {
        // The location list button is shown only when the preferred country is Romania.
        getPreferredCountryForOffers.observeFlow(this) { country ->
            withView(this) {
                it.showLocationListButton(country == CountryCode.ROMANIA_CODE.value())
            }
        }
    }
}
