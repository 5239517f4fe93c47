/*
 * Wraps one bundle request to a bound service: execute hands the future to the stub obtained from
 * the client's binder, and onFailure completes that same future with null.
 */
package app;

import android.os.RemoteException;

final class RemoteCallTask extends RemoteCall {
    final BundleFuture future;
    final ServiceClient messageSource;

    RemoteCallTask(ServiceClient client, BundleFuture bundleFuture) {
        super(client, true);
        this.messageSource = client;
        this.future = bundleFuture;
    }

    @Override
    protected final void onFailure() {
        this.future.onBundle(null);
    }

    @Override
    final void execute() throws RemoteException {
        ServiceStub.asInterface(ServiceClient.getBinder(this.messageSource)).requestBundle(this.future);
    }
}
