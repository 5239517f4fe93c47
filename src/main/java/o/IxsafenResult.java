package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;

public final class IxsafenResult implements SafetyNetApi.read {
   private Status status;
   private boolean success;

   public IxsafenResult() {
   }

   public IxsafenResult(Status status, boolean success) {
      this.status = status;
      this.success = success;
   }

   @Override
   public final boolean IconCompatParcelizer() {
      Status currentStatus = this.status;
      return currentStatus != null && currentStatus.viewModels() ? this.success : false;
   }

   @Override
   public final Status RemoteActionCompatParcelizer() {
      return this.status;
   }
}
