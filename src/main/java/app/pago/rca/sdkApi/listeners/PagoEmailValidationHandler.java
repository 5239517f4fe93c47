/*
 * Host-side email validation that sends a code to an address and verifies a code. Both reply
 * through a callback taking a PagoResponse.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PagoEmailValidationHandler {
   void verifyEmailValidationCode(String code, Function1<? super PagoResponse<Boolean>, Unit> callback);

   void sendEmailValidationCode(String email, Function1<? super PagoResponse<PagoSendEmailValidationCodeResponse>, Unit> callback);
}
