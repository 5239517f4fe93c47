/*
 * Queued remote task that logs a named event with a parameter bundle through the client's service,
 * keeping origin, name and params until execute runs.
 */
package o;

import shared.Checks;

import android.os.Bundle;
import android.os.RemoteException;

final class RemoteBundleTask2 extends RemoteTask {
   final AnalyticsClient client;
   final String origin;
   final String name;
   final Bundle params;

   RemoteBundleTask2(AnalyticsClient client, String origin, String name, Bundle params) {
      super(client, true);
      this.client = client;
      this.origin = origin;
      this.name = name;
      this.params = params;
   }

   @Override
   final void execute() throws RemoteException {
      // The service is fetched from the client when the task executes, not when it is built.
      Checks.checkNotNull(AnalyticsClient.getService(client)).logEvent(origin, name, params);
   }
}
