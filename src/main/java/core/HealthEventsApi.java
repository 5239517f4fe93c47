package core;

import app.pago.core.sdkApi.PagoResponse;
import kotlin.coroutines.Continuation;

public interface HealthEventsApi {
    /**
     * Posts the events to health/events; the continuation makes this a suspending call.
     */
    @Endpoint(path = "health/events")
    Object sendHealthEvents(@Payload HealthEvents events, Continuation<? super HttpResult<PagoResponse<Void>>> continuation);
}
