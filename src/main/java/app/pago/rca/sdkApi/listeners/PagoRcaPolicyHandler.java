/*
 * The host receives two strings for a policy request and answers with a Boolean PagoResponse.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.core.sdkApi.PagoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PagoRcaPolicyHandler {
   void onPolicyRequested(String first, String second, Function1<? super PagoResponse<Boolean>, Unit> callback);
}
