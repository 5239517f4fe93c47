/*
 * Creates RcaOffersPageViewModel from an offer request, an origin string and the activity view
 * model supplied by the caller, two dependencies resolved from the scope, and a dispatcher.
 */
package domain

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val rcaOffersPageViewModelDefinition =
    { it: Scope, viewModelParams: ParametersHolder ->
        val offerRequestModel: RcaOfferRequestModel = viewModelParams.component1()
        val origin: String = viewModelParams.component2()
        val pagoActivityViewModel: PagoActivityViewModel = viewModelParams.component3()
        RcaOffersPageViewModel(
            offerRequestModel,
            origin,
            pagoActivityViewModel,
            it.get(),
            it.get(),
            DispatcherProvider.dispatcher()
        )
    }
