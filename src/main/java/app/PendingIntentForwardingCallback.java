/*
 * Binder callback that forwards each status and PendingIntent to ApiCallHelper.deliverResult
 * together with the callback given at construction; the ApiClient argument is not stored.
 */
package app;

import android.app.PendingIntent;
import android.os.RemoteException;

import o.EventNamesPublicNamesFace;

final class PendingIntentForwardingCallback extends PendingIntentCallback {

  final EventNamesPublicNamesFace callback;

  PendingIntentForwardingCallback(ApiClient apiClient, EventNamesPublicNamesFace callback) {
    this.callback = callback;
  }

  @Override
  public final void onPendingIntentResult(com.google.android.gms.common.api.Status status, PendingIntent pendingIntent) throws RemoteException {
    ApiCallHelper.deliverResult(status, pendingIntent, callback);
  }
}
