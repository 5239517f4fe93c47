/*
 * Binder callback whose read forwards the status and ResultData to ApiCallHelper.deliverResult
 * with the stored callback; the ApiClient parameter is not kept.
 */
package app;

import android.os.RemoteException;

import o.EventNamesPublicNamesFace;
import o.getAllCaps;

final class ResultForwardingCallback extends getAllCaps {

  final EventNamesPublicNamesFace callback;

  ResultForwardingCallback(ApiClient apiClient, EventNamesPublicNamesFace callback) {
    this.callback = callback;
  }

  @Override
  public final void read(com.google.android.gms.common.api.Status status, ResultData resultData) throws RemoteException {
    ApiCallHelper.deliverResult(status, resultData, callback);
  }
}
