/*
 * Payment contract whose default JSON serialization lives in DefaultImpls and builds a new Gson on
 * each call.
 */
package app.pago.rca.sdkApi.models;

import com.google.gson.Gson;

public interface PagoRcaPayment {
   String getUuid();

   int getPeriod();

   long getStartDate();

   String getRegistrationNumber();

   String getName();

   boolean isDirectDebit();

   double getPrice();

   double getDischarge();

   String getInsurerLogo();

   PagoOPDetails getOpDetails();

   String toJsonOrEmpty();

   public static final class DefaultImpls {
      public static String toJsonOrEmpty(PagoRcaPayment payment) {
         // Gson serializes the fields of the payment's runtime class by reflection, using its
         // default settings.
         String json = (new Gson()).toJson(payment);
         return json == null ? "" : json;
      }
   }
}
