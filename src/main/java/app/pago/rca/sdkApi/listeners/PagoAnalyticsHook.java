/*
 * Host callback that receives one PagoAnalyticsEvents value for each reported event.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.rca.sdkApi.models.PagoAnalyticsEvents;

public interface PagoAnalyticsHook {
   void onEventReceived(PagoAnalyticsEvents event);
}
