/*
 * Runs remote car and policy calls in coroutines and delivers each outcome through a callback
 * rather than a return value. Every method launches on a scope built from CoroutineContextProvider
 * and runs the remote call on the injected dispatcher. It then maps the DTO payload to SDK models
 * and packs the error fields and data into one PagoResponse.
 */
package o

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.data.dto.CarDto
import app.pago.rca.data.dto.SavePolicyRequestDto
import app.pago.rca.sdkApi.BaseRcaPolicy
import app.pago.rca.sdkApi.models.BasePagoCar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PagoCarRepositoryImpl(private val localCache: PagoCarLocalCache,
                                            private val remoteApi: PagoCarRemoteApi,
                                            private val dispatcher: CoroutineDispatcher
) : PagoCarRepository {

    private val scope = CoroutineScope(CoroutineContextProvider.provide())

    override fun getCars(callback: (PagoResponse<List<BasePagoCar>>) -> Unit) {
        scope.launch {
            // The callback is invoked inside withContext, so it runs on the dispatcher's thread,
            // not on the scope's own context.
            withContext(dispatcher) {
                val result = remoteApi.getCars()
                val data = result.value?.data?.map { it.mapToPagoCar() }
                // The body's error field wins when present, and isError is used only if it is
                // null. For example, a null value with isError true gives error true, with null
                // code, message, screen and data.
                val error = result.value?.error ?: result.isError
                callback(PagoResponse(error, result.value?.errorCode, result.value?.errorMsg, result.value?.errorScreen, data))
            }
        }
    }

    override fun saveCar(car: BasePagoCar, callback: (PagoResponse<BasePagoCar>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {
                val result = remoteApi.saveCar(CarDto(car))
                val data = result.value?.data?.mapToPagoCar()
                val error = result.value?.error ?: result.isError
                callback(PagoResponse(error, result.value?.errorCode, result.value?.errorMsg, result.value?.errorScreen, data))
            }
        }
    }

    override fun setCars(cars: List<BasePagoCar>, replace: Boolean, callback: (PagoResponse<List<BasePagoCar>>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {
                val result = remoteApi.saveCars(cars.map { CarDto(it) }, replace)
                // The cast types each mapped element as BasePagoCar so the list matches the
                // callback's List<BasePagoCar>.
                val data = result.value?.data?.map { it.mapToPagoCar() as BasePagoCar }
                val error = result.value?.error ?: result.isError
                callback(PagoResponse(error, result.value?.errorCode, result.value?.errorMsg, result.value?.errorScreen, data))
            }
        }
    }

    override fun updatePolicy(policy: BaseRcaPolicy, callback: (PagoResponse<BaseRcaPolicy>) -> Unit) {
        scope.launch {
            withContext(dispatcher) {
                val result = remoteApi.savePolicy(SavePolicyRequestDto(policy))
                // The request policy's carId is passed to the mapper so the returned policy stays
                // tied to the caller's car.
                val data = result.value?.data?.mapToPagoPolicy(policy.carId)
                val error = result.value?.error ?: result.isError
                callback(PagoResponse(error, result.value?.errorCode, result.value?.errorMsg, result.value?.errorScreen, data))
            }
        }
    }

    override fun updateCarFlag(code: String, strict: Boolean, callback: (PagoResponse<Boolean>) -> Unit) {
        // Passing the dispatcher to launch gives the same threading as the withContext form above.
        scope.launch(dispatcher) {
            val result = remoteApi.validate(code, strict)
            val error = result.value?.error ?: result.isError
            // The payload is true even when error is set, so callers must read error, not data, to
            // learn the outcome.
            callback(PagoResponse(error, result.value?.errorCode, result.value?.errorMsg, result.value?.errorScreen, true))
        }
    }

}
