/*
 * Single callback with no arguments, so it carries no event data.
 */
package app.pago.rca.sdkApi.listeners;

public interface PagoComplaintsHandler {
   void onEventReceived();
}
