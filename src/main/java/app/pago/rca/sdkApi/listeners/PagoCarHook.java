/*
 * Add or edit passes the whole car, while delete passes only its id.
 */
package app.pago.rca.sdkApi.listeners;

import app.pago.rca.sdkApi.models.BasePagoCar;

public interface PagoCarHook {
   void onCarAddOrEdit(BasePagoCar car);

   void onCarDelete(String carId);
}
