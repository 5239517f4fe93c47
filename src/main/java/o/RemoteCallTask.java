/*
 * Queued remote task that asks the client's service for a bundle identified by origin and name.
 * The callback is handed to the service to receive the answer.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

final class RemoteCallTask extends RemoteTask {
   final AnalyticsClient client;
   final String origin;
   final String name;
   final BundleFuture callback;

   RemoteCallTask(AnalyticsClient client, String origin, String name, BundleFuture callback) {
      super(client, true);
      this.client = client;
      this.origin = origin;
      this.name = name;
      this.callback = callback;
   }

   @Override
   protected final void onFailure() {
      // On failure the callback receives null, so a waiting caller is still answered when the
      // remote call cannot be made.
      this.callback.onBundle(null);
   }

   @Override
   final void execute() throws RemoteException {
      Checks.checkNotNull(AnalyticsClient.getService(client)).requestBundle(origin, name, callback);
   }
}
