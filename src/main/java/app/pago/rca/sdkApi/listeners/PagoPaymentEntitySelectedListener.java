/*
 * Hands the host a selected PagoRcaPayment to pay.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.rca.sdkApi.models.PagoRcaPayment;

public interface PagoPaymentEntitySelectedListener {
   void pay(PagoRcaPayment payment);
}
