package o

import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.data.dto.CarDto
import app.pago.rca.data.dto.PolicyDto
import app.pago.rca.data.dto.SavePolicyRequestDto
import domain.Resource
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * The server calls of the cars of the car insurance part, over [RcaApi]: each answers the body of the call, or the
 * failure (a transport error or an unsuccessful HTTP status) as the error of the [Resource].
 */
internal class PagoCarRemoteApi(private val api: RcaApi) {

    suspend fun getCars(): Resource<PagoResponse<List<CarDto>>> = call { api.getCars() }

    suspend fun saveCar(car: CarDto): Resource<PagoResponse<CarDto>> = call { api.createCar(car) }

    suspend fun saveCars(cars: List<CarDto>, replace: Boolean): Resource<PagoResponse<List<CarDto>>> =
        call { api.updateCars(cars, replace) }

    /** Removes the car [code] on the server; [strict] is the partner flag of the call. */
    suspend fun validate(code: String, strict: Boolean): Resource<PagoResponse<String>> =
        call { api.deleteCar(code, strict) }

    /** [RcaApi] has no call that saves a policy, so this answers the failure. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun savePolicy(request: SavePolicyRequestDto): Resource<PagoResponse<PolicyDto>> =
        Resource(null, UnsupportedOperationException("RcaApi has no call that saves a policy"))

    private suspend fun <T> call(request: suspend () -> Response<PagoResponse<T>>): Resource<PagoResponse<T>> =
        try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) Resource(body)
            else Resource(null, IllegalStateException("HTTP ${response.code()} ${response.message()}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource(null, e)
        }
}
