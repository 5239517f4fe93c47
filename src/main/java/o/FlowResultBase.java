/*
 * Abstract base that builds its flowResult helper from itself and wraps a play-services Status in
 * a SimpleStatusResult whose second value is null.
 */
package o;

import domain.StatusResult;

import com.google.android.gms.common.api.Status;

abstract class FlowResultBase extends OnfidoViewModel_Factory {
   protected final FailureReasonInternalException flowResult = new FlowResult(this);

   public FlowResultBase(ApiClient client) {
      super(client);
   }

   @Override
   public final StatusResult fromStatus(Status status) {
      return new SimpleStatusResult(status, null);
   }
}
