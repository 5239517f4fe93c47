/*
 * A ClientCall built from a registry key that keeps a CallRegistry.Config and, in perform, runs
 * the remote call derived from that config against the client.
 */
package common;

import android.os.RemoteException;

final class DelegatingCall extends ClientCall {
    final CallRegistry.Config parcelizer;

    DelegatingCall(CallRegistry.Config config, ListenerRegistry.Key key) {
        super(key);
        this.parcelizer = config;
    }

    @Override
    protected final void perform(ApiClientHost.Client client, CompletionSource<Boolean> callback) throws RemoteException {
        ((CallRegistry.Config) null).remoteCallOf(this.parcelizer).execute(client, callback);
    }
}
