/*
 * A Retrofit suspend endpoint that posts a batch of health events to health/events and returns a
 * wrapped response with no body.
 */
package core;

import app.pago.core.sdkApi.PagoResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HealthEventsApi {
    @POST("health/events")
    Object sendHealthEvents(@Body HealthEvents events, Continuation<? super Response<PagoResponse<Void>>> continuation);
}
