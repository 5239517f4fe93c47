/*
 * Host callback signalling that the user performed a UI action.
 */
package app.pago.rca.sdkApi.listeners;

public interface PagoActivityListener {
   void userPerformedUIAction();
}
