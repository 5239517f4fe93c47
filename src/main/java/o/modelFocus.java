/*
 * Static helpers that obtain a CarSummaryViewModelactiveRcaExpirationDate1 from a box, from a box
 * plus a connection, or from onFuelTypeClicked's default.
 */
package o;

import java.net.HttpURLConnection;

public final class modelFocus {
   public static CarSummaryViewModelactiveRcaExpirationDate1 fromConnection(updateConfirmationCheckBox box, HttpURLConnection connection) {
      return box.forConnection(connection);
   }

   public static CarSummaryViewModelactiveRcaExpirationDate1 fromBox(updateConfirmationCheckBox box) {
      return box.create();
   }

   public static CarSummaryViewModelactiveRcaExpirationDate1 fromDefault() {
      return onFuelTypeClicked.getDefault();
   }
}
