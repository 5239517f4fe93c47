/*
 * Creates RcaOfferListViewModel from five caller parameters, read in this order: offer request,
 * saved offers list, extra info, activity view model and a shared offers view model. These are
 * combined with five dependencies resolved from the scope and a dispatcher.
 */
package domain

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.RcaOffersListExtraInfoModel
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel
import app.pago.rca.ui.rcaOffers.RcaOfferListViewModel
import app.pago.rca.ui.rcaOffers.RcaOffersSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val rcaOfferListViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val offerRequestModel: RcaOfferRequestModel = viewModelParams.component1()
        val savedOffersListModel: SavedOffersListModel = viewModelParams.component2()
        val extraInfoModel: RcaOffersListExtraInfoModel = viewModelParams.component3()
        val pagoActivityViewModel: PagoActivityViewModel = viewModelParams.component4()
        val sharedViewModel: RcaOffersSharedViewModel = viewModelParams.component5()
        RcaOfferListViewModel(
            it.get(),
            it.get(),
            offerRequestModel,
            savedOffersListModel,
            extraInfoModel,
            pagoActivityViewModel,
            sharedViewModel,
            it.get(),
            it.get(),
            it.get(),
            DispatcherProvider.dispatcher()
        )
    }
