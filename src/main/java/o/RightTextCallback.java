/*
 * A remote call that keeps a CallFactory.Provider. When performed, it hands the provider to
 * CallFactory.Provider.forTarget and runs the returned object's execute with the service client
 * and the completion source.
 */
package o;

import app.Feature;

import android.os.RemoteException;

final class RightTextCallback extends RemoteCall {
    final CallFactory.Provider provider;

    RightTextCallback(CallFactory.Provider provider, RemoteCallHandle handle, Feature[] features, boolean enabled, int mode) {
        this.provider = provider;
        super(handle, features, enabled, mode);
    }

    @Override
    protected final void perform(ServiceClients.Client client, CompletionSource<Void> completionSource) throws RemoteException {
        ((CallFactory.Provider) null).forTarget(this.provider).execute(client, completionSource);
    }
}
