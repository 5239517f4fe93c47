package o

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.rca.RcaOfferModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.RcaOfferResultModel
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.model.PagoRcaPaymentModel

/**
 * The insurance offers that the RCA flow holds while it runs: the offers of a request or of an experiment's offer,
 * the saved offers of an earlier request, the payment of a chosen offer for a car; they are cleared when the flow ends.
 */
interface RcaOffersRepository {
    fun clear()

    fun getOffersById(offerId: Long): Flow<PagoResult<RcaOfferResultModel>>

    fun getCurrentOffers(request: RcaOfferRequestModel): Flow<PagoResult<RcaOfferResultModel>>

    fun getSavedOffers(requestUuid: String): Flow<PagoResult<List<RcaOfferModel>>>

    fun getPaymentEntity(offer: RcaOfferModel, registrationNumber: String): Flow<PagoResult<PagoRcaPaymentModel>>

    fun deleteRcaOffersCache()

    /** Drops the held offers whose request car has the address [addressUuid]. */
    fun clearOffersFor(addressUuid: String)
}
