/*
 * A deferred remote call that, when run, sends a stored name, payload, wrapped value and flag,
 * together with the inherited timestamp, to the service reached through the host it was built
 * with.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

final class RemoteCallTask3 extends HttpException {
    final RemoteServiceHost message;
    final String name;
    final String payload;
    final Object value;
    final boolean enabled;

    RemoteCallTask3(RemoteServiceHost host, String name, String payload, Object value, boolean z) {
        super(host, true);
        this.message = host;
        this.name = name;
        this.payload = payload;
        this.value = value;
        this.enabled = z;
    }

    @Override // o.HttpException
    final void execute() throws RemoteException {
        // The value is wrapped with ObjectWrapper so it can pass through the remote interface, and
        // a RemoteException from the service call leaves execute unchanged.
        Checks.notNull(RemoteServiceHost.serviceOf(this.message)).setValue(this.name, this.payload,
                com.google.android.gms.dynamic.ObjectWrapper.wrap(this.value), this.enabled, this.timestamp);
    }
}
