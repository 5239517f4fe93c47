/*
 * Runnable that sends a stored Bundle of default event parameters, together with event metadata,
 * to the remote service held by the connection manager. If no service is available, or the remote
 * call throws RemoteException, it logs an error and gives up without retrying.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class DefaultParamsRunnable implements Runnable {

    final EventMetadata metadata;

    final ServiceConnectionManager client;

    final Bundle parameters;

    @Override
    public final void run() {
        RemoteService service = ServiceConnectionManager.access$4000(this.client);
        if (service == null) {
            this.client.host.logger().error().write("Failed to send default event parameters to service");
            return;
        }
        try {
            // The metadata is checked before the remote call is made.
            NullChecks.checkNotNull(this.metadata);
            service.setDefaultEventParameters(this.parameters, this.metadata);
        } catch (RemoteException e) {
            this.client.host.logger().error().write("Failed to send default event parameters to service", e);
        }
    }

    DefaultParamsRunnable(ServiceConnectionManager serviceConnectionManager, EventMetadata eventMetadata, Bundle bundle) {
        this.client = serviceConnectionManager;
        this.metadata = eventMetadata;
        this.parameters = bundle;
    }
}
