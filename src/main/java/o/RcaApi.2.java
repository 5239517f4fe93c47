package o;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.rca.data.dto.CarDto;
import app.pago.rca.data.dto.PersonDto;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;

/**
 * Suspend endpoints: each posts one multipart form part and delivers the wrapped response through
 * the continuation.
 */
public interface RcaApi {
    @MultipartRequest
    @PostRequest(value = "identity_card")
    Object fetchPerson(@FormPart MultipartBody.Part part, Continuation<? super ApiResult<PagoResponse<PersonDto>>> continuation);

    @MultipartRequest
    @PostRequest(value = "cars")
    Object fetchCar(@FormPart MultipartBody.Part part, Continuation<? super ApiResult<PagoResponse<CarDto>>> continuation);
}
