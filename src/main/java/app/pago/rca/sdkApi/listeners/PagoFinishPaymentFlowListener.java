/*
 * Payment-flow-finished listener whose callback is empty, so finishing triggers nothing here.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.payment.sdkApi.listeners.PagoPaymentFlowFinishedListener;

public final class PagoFinishPaymentFlowListener implements PagoPaymentFlowFinishedListener {
   public void onFlowFinished() {
   }
}
