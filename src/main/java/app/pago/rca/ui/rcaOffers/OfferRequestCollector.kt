package app.pago.rca.ui.rcaOffers

import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import kotlinx.coroutines.flow.FlowCollector

public class OfferRequestCollector(private val model: RcaOffersPageViewModel) : FlowCollector<Int?> {
    // Replaces the current offer request with a copy carrying the emitted value.
    override suspend fun emit(value: Int?) {
        // Null values leave the current request unchanged.
        if (value != null) {
            // Throws if the current value is null or not this model.
            val currentRequest = model._offerRequestModel.value as RcaOfferRequestModel
            val newRequest = currentRequest.copy(period = value)
            model._offerRequestModel.value = newRequest
        }
    }
}
