package o

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.rca.RcaOfferModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.RcaOfferResultModel
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersCalendarItemModel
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

    /** The earlier offers requests of the car [carUuid] for its owner (a person or a legal entity). */
    fun getOffersCalendar(
        carUuid: String?,
        ownerUuid: String?,
        legalEntityUuid: String?,
    ): Flow<PagoResult<List<SavedOffersCalendarItemModel>>>

    fun getPaymentEntity(offer: RcaOfferModel, registrationNumber: String): Flow<PagoResult<PagoRcaPaymentModel>>

    fun deleteRcaOffersCache()

    /** Drops the held offers whose request car has the address [addressUuid]. */
    fun clearOffersFor(addressUuid: String)
}
