/*
 * Exposes RCA insurance offer operations as cold flows that emit Loading(true), then one Success
 * or Error, then Loading(false). Each operation calls the remote data source when collected.
 * Successful rcaOffers results are kept in an in-memory cache, which clearCache and clearOffersFor
 * invalidate. Saved-offer DTOs are converted concurrently on the injected dispatcher.
 */
package o

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.rca.data.dto.GetRcaOffersRequestDto
import app.pago.rca.data.dto.RcaSavedOffersRequestDto
import app.pago.rca.data.dto.SaveRcaOfferRequestDto
import app.pago.rca.data.dto.SavedOffersCalendarRequestDto
import app.pago.rca.domain.models.payment.PagoRcaPaymentModel
import app.pago.rca.domain.models.rca.RcaOfferModel
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import app.pago.rca.domain.models.rca.RcaOfferResultModel
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersCalendarItemModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * - Caches RCA offer results keyed by period + request model
 */
public class PagoActivityViewModel(
    private val remote: RcaRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Only Success results from rcaOffers are stored, so a failed lookup is requested again the
     * next time the flow is collected.
     */
    private val cache = MemoryCache<RcaOfferKey, RcaOfferResultModel>()

    private suspend fun fetchRcaOffers(
        model: RcaOfferRequestModel
    ): PagoResult<RcaOfferResultModel> {
        val response = remote.getRcaOffers(GetRcaOffersRequestDto(model)).response
        val data = response?.data
        return when {
            // A missing envelope, a true error flag or null data all become an Error carrying the
            // envelope's errorMsg, so callers never receive a Success without data.
            response?.error == true || data == null -> {
                PagoResult.Error(PagoErrorResponse(error = response?.errorMsg.orEmpty()))
            }

            else -> PagoResult.Success(RcaOfferResultModel(data))
        }
    }

    public fun rcaOffers(
        model: RcaOfferRequestModel
    ): Flow<PagoResult<RcaOfferResultModel>> = flow {
        emit(PagoResult.Loading(true))

        val cacheKey = RcaOfferKey(model)
        // On a hit the stored result is emitted and the remote source is not called.
        val cached = cache[cacheKey]

        if (cached != null) {
            emit(PagoResult.Success(cached))
        } else {
            val result = fetchRcaOffers(model)
            if (result is PagoResult.Success) {
                cache.put(cacheKey, result.data)
            }
            emit(result)
        }

        // Loading(false) follows the result on both the cached and the fetched path, so collectors
        // see the result while loading is still true.
        emit(PagoResult.Loading(false))
    }

    public fun saveOffer(
        offer: RcaOfferModel,
        reference: String,
    ): Flow<PagoResult<PagoRcaPaymentModel>> = flow {
        emit(PagoResult.Loading(true))

        val pagoResponse = remote
            .saveRcaOffer(SaveRcaOfferRequestDto(offer.id))
            .getPagoResponse()
        val response: PagoResult<PagoRcaPaymentModel> = if (pagoResponse is PagoResult.Success) {
            PagoResult.Success(PagoRcaPaymentModel(pagoResponse.data, offer, reference))
        } else {
            // This cast assumes that every non-Success value from getPagoResponse is an Error.
            pagoResponse as PagoResult.Error
        }

        emit(response)
        emit(PagoResult.Loading(false))
    }

    /** Clears all cached RCA offers. */
    public fun clearCache() {
        cache.clear()
    }

    /** Clears cached offers for a specific address. */
    public fun clearOffersFor(addressUuid: String) {
        // Removes every cached entry whose request's car address matches, whatever its period.
        cache.removeIf { it.model.car.addressUUID == addressUuid }
    }

    public fun savedOffersCalendar(
        state: String,
        insurerCode: String,
        insurerOfferId: String
    ): Flow<PagoResult<List<SavedOffersCalendarItemModel>>> = flow {
        emit(PagoResult.Loading(true))

        val pagoResponse = remote.getSavedOffersCalendar(
            SavedOffersCalendarRequestDto(
                state = state,
                insurerCode = insurerCode,
                insurerOfferId = insurerOfferId
            )
        ).getPagoResponse()
        val response: PagoResult<List<SavedOffersCalendarItemModel>> = if (pagoResponse !is PagoResult.Success) {
            pagoResponse as PagoResult.Error
        } else {
            // Each DTO is converted concurrently on the dispatcher
            val items = withContext(dispatcher) {
                // Each element gets its own async child inside withContext, which returns only
                // after all children finish; awaitAll then yields results in the original list
                // order.
                pagoResponse.data.map {
                    async { it.toModel() }
                }
            }.awaitAll()
            PagoResult.Success(items)
        }
        emit(response)
        emit(PagoResult.Loading(false))
    }

    public fun savedOffers(
        insurerOfferId: String
    ): Flow<PagoResult<List<RcaOfferModel>>> = flow {
        emit(PagoResult.Loading(true))

        val pagoResponse = remote.getSavedOffers(
            RcaSavedOffersRequestDto(
                insurerOfferId = insurerOfferId
            )
        ).getPagoResponse()
        val apiResponse: PagoResult<List<RcaOfferModel>> = if (pagoResponse !is PagoResult.Success) {
            pagoResponse as PagoResult.Error
        } else {
            // Each DTO is converted concurrently on the dispatcher, then sorted by order
            val offers = withContext(dispatcher) {
                pagoResponse.data.map {
                    // Conversion runs concurrently on the dispatcher, but the input order is kept,
                    // because awaitAll returns results in the order of the deferred list.
                    async { RcaOfferModel(it) }
                }
            }.awaitAll()
            // sortedBy is stable, so offers with the same order value keep the server's order; for
            // example, orders 2, 1, 2 become 1, 2, 2.
            PagoResult.Success(offers.sortedBy { it.order })
        }

        emit(apiResponse)
        emit(PagoResult.Loading(false))
    }

    public fun discountOffers(
        abandonedQuoteId: Long,
    ): Flow<PagoResult<RcaOfferResultModel>> = flow {
        emit(PagoResult.Loading(true))

        // Uses the same envelope check as fetchRcaOffers but bypasses the cache, so discounted
        // results never mix with regular offer lookups.
        val response = remote.getDiscountOffers(abandonedQuoteId).response
        val data = response?.data
        val result = when {
            response?.error == true || data == null -> {
                PagoResult.Error(PagoErrorResponse(error = response?.errorMsg.orEmpty()))
            }

            else -> PagoResult.Success(RcaOfferResultModel(data))
        }

        emit(result)
        emit(PagoResult.Loading(false))
    }

    /**
     * Passes the request's period as the key's first component and the whole request model as its
     * second.
     */
    private class RcaOfferKey(model: RcaOfferRequestModel) :
        CacheKey<Int, RcaOfferRequestModel>(model.period, model)
}
