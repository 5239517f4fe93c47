/*
 * Analytics event constants whose toString and getEvent both return the wrapped event string.
 */
package app.pago.rca.sdkApi.models;

public enum PagoAnalyticsEvents {
   ADD_CAR("ADD_CAR_EVENT_TODO");

   private final String event;

   private PagoAnalyticsEvents(String event) {
      this.event = event;
   }

   @Override
   public String toString() {
      return this.event;
   }

   public final String getEvent() {
      return this.event;
   }
}
