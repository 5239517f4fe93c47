/*
 * Mutable policy contract linked to a car by id. Its dates are nullable Longs, and the issued and
 * editable flags are nullable Booleans.
 */
package app.pago.rca.sdkApi;

public interface BaseRcaPolicy {
   String getUuid();

   String getCarId();

   Long getStartDate();

   Long getEndDate();

   Boolean getIssuedPago();

   Boolean getEditable();

   void setUuid(String uuid);

   void setCarId(String carId);

   void setStartDate(Long startDate);

   void setEndDate(Long endDate);

   void setIssuedPago(Boolean issuedPago);

   void setEditable(Boolean editable);
}
