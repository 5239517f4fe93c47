/*
 * Loads the counties for a country. The one method forwards the country string and the
 * OfferCountyModel to FetchOffersCountiesUseCase and gives each emitted result to
 * OffersCountiesView.showCounties.
 */
package ro.fenbeto.offers.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.FetchOffersCountiesParams
import domain.FetchOffersCountiesUseCase
import domain.OffersCountiesContract
import domain.OffersCountiesView
import domain.observeFlow
import domain.withView
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.model.OfferCountyModel

class OffersCountiesViewModel @CapturePresenterstartLivenessProcessing2 constructor(
        private val fetchOffersCountiesUseCase: FetchOffersCountiesUseCase
) : DataModelViewModel<OffersCountiesView>(), OffersCountiesContract {

    /**
     * Each call runs the use case again, because nothing is cached in this view model.
     */
    override fun fetchOffersCounties(offerCountry: String, offers: OfferCountyModel) {
        fetchOffersCountiesUseCase.execute(
                FetchOffersCountiesParams(
                        offerCountry,
                        offers
                )
        ).observeFlow(this) { counties ->
            withView(this) {
                it.showCounties(counties)
            }
        }
    }
}
