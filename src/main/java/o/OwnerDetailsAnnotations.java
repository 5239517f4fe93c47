/*
 * Executes a pending list request by asking its details view to fetch with the request's token,
 * reporting through a new PeriodDetailsAnnotations that wraps this call; toResult returns the
 * status itself.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class OwnerDetailsAnnotations extends PolicyPdfBase {

   OwnerDetailsAnnotations(PendingCallList calls) {
      super(calls);
   }

   @Override
   public final void doExecute(PendingResult.Request request)
      throws RemoteException {
      PendingListRequest listRequest = (PendingListRequest) request;
      ((DriverDetailsView) listRequest.getDetails()).fetch(new PeriodDetailsAnnotations(this), listRequest.getToken());
   }

   @Override
   public final CallResult toResult(Status status) {
      return status;
   }
}
