/*
 * Exposes the offers screen's actions to its view. Each contract method launches one use case with
 * this view model and, when a result arrives, passes it to the matching view method through read.
 * Only the favourites count is loaded on creation. The notification dialog, selected location and
 * health login checks run only when the view calls them.
 */
package ro.fenbeto.offers.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.CheckForOfferNotificationUseCase
import o.CountryForOffers
import o.GetFavouritesOfferCountUseCase
import o.GetHealthLoginStateUseCase
import common.GetOfferSelectedLocationUseCase
import o.OffersContract
import o.OffersView
import o.SetPreferredCountriesForOffersUseCase
import o.read
import ro.fenbeto.repository.model.HealthLogin

class OffersViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkForOfferNotificationUseCase: CheckForOfferNotificationUseCase,
    private val getOfferSelectedLocationUseCase: GetOfferSelectedLocationUseCase,
    private val getFavouritesOfferCount: GetFavouritesOfferCountUseCase,
    private val getHealthLoginStateUseCase: GetHealthLoginStateUseCase,
    private val setPreferredCountriesForOffers: SetPreferredCountriesForOffersUseCase
) : DataModelViewModel<OffersView>(),
    OffersContract {

    override fun onCreate() {
        fetchFavouritesOfferCount()
    }

    override fun checkForOfferNotificationDialog() {
        checkForOfferNotificationUseCase.launch(this) {
            read { view -> view.showOfferNotificationDialog(it) }
        }
    }

    override fun initOfferSelectedLocation() {
        getOfferSelectedLocationUseCase.launch(this) {
            read { view -> view.showOfferSelectedLocation(it) }
        }
    }

    /**
     * The country is wrapped in CountryForOffers and launched with no result handler, so this call
     * sends nothing back to the view.
     */
    override fun setCountryForOffers(country: String) {
        setPreferredCountriesForOffers(CountryForOffers(country)).launch(this)
    }

    override fun fetchFavouritesOfferCount() {
        getFavouritesOfferCount.launch(this) {
            read { view -> view.showFavouritesOfferCount(it) }
        }
    }

    override fun checkForHealthAuthentication() {
        // The result is typed explicitly as HealthLogin and is forwarded to the view unchanged.
        getHealthLoginStateUseCase.launch(this) { healthLogin: HealthLogin ->
            read { view -> view.showHealthLogin(healthLogin) }
        }
    }
}
