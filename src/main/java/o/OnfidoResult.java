/*
 * Holds a Status and a flag, and reports the flag as verify-apps enabled only when the status is
 * present and successful.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;

public final class OnfidoResult implements SafetyNetApi.zzc {
   private Status status;
   private boolean success;

   public OnfidoResult() {
   }

   public OnfidoResult(Status status, boolean success) {
      this.status = status;
      this.success = success;
   }

   @Override
   public final boolean isVerifyAppsEnabled() {
      Status currentStatus = this.status;
      // A null or failed status gives false whatever success holds, so an instance from the
      // no-argument constructor always reports false.
      return currentStatus != null && currentStatus.isSuccess() ? this.success : false;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
