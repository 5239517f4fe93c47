/*
 * Bridges the RcaApi address endpoints to the callback-based PagoAddressApi. Each method launches
 * a coroutine on a scope built from the injected dispatcher, calls the api and reads the response
 * body. It then maps the body's error fields and data into a PagoResponse passed to the callback.
 * Cancellation is rethrown at each call; other exceptions are caught.
 */
package common

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.data.dto.address.AddressDto
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.sdkApi.models.BasePagoAddress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.PagoAddressApi
import o.RcaApi

class AddressRepositoryImpl(
    private val api: RcaApi,
    private val dispatcher: CoroutineDispatcher
) : PagoAddressApi {

    /**
     * One scope shared by all three methods; it runs every launched request on the injected
     * dispatcher.
     */
    private val scope = CoroutineScope(dispatcher)

    override fun getAddresses(callback: (PagoResponse<List<BasePagoAddress>>) -> Unit) {
        // The callback runs in a coroutine on the injected dispatcher, not on the caller's thread,
        // and an exception thrown by the api call reaches it as an error response.
        scope.launch {
            val result = try {
                api.getAddresses().body()
            } catch (e: Exception) {
                // Rethrowing stops the catch from swallowing coroutine cancellation and invoking
                // the callback for a cancelled request.
                if (e is CancellationException) throw e
                callback(PagoResponse(true, null, null, null, data = null))
                return@launch
            }
            // Each item of the body's data list is wrapped in PagoAddress; a missing body gives
            // error false and null data.
            callback(
                PagoResponse(
                    result?.error ?: false,
                    result?.errorCode,
                    result?.errorMsg,
                    null,
                    data = result?.data?.map { PagoAddress(it) }
                )
            )
        }
    }

    override fun setAddress(
        address: BasePagoAddress,
        callback: (PagoResponse<BasePagoAddress>) -> Unit
    ) {
        scope.launch {
            val result = try {
                // The BasePagoAddress is converted to AddressDto for the request, and the returned
                // data is wrapped back into a PagoAddress.
                api.saveAddress(
                    AddressDto(address)
                ).body()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                null
            }
            callback(
                PagoResponse(
                    result?.error ?: false,
                    result?.errorCode,
                    result?.errorMsg,
                    null,
                    data = result?.data?.let { PagoAddress(it) }
                )
            )
        }
    }

    override fun removeAddress(id: String, callback: (PagoResponse<Boolean>) -> Unit) {
        scope.launch {
            val result = try {
                api.deleteAddress(
                    id
                ).body()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // An exception or empty body leaves result null, which the callback reports as
                // error true with no code or message.
                null
            }
            // The data is always reported as true; failures are signalled through the error fields.
            callback(
                PagoResponse(
                    result?.error ?: true,
                    result?.errorCode,
                    result?.errorMsg,
                    errorScreen = result?.errorScreen,
                    data = true
                )
            )
        }
    }
}
