/*
 * The host runs OCR on raw image bytes and replies with PagoResponse<T> through the callback.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.core.sdkApi.PagoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PagoOcrListener<T> {
   void runOcr(byte[] image, Function1<? super PagoResponse<T>, Unit> callback);
}
