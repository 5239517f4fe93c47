/*
 * Queued call that sends a string request together with a BundleFuture callback to the service
 * taken from the FrontendApi. If the call is aborted, it completes the callback itself.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

final class RemoteStringCall extends HttpException
{
    final BundleFuture callback;
    final FrontendApi message;
    final String value;
    
    RemoteStringCall(final FrontendApi message, final String value, final BundleFuture callback) {
        super(message, true);
        this.message = message;
        this.value = value;
        this.callback = callback;
    }
    
    @Override
    protected final void onAbort() {
        // Delivers a null bundle, so the callback is answered even when the request is never sent.
        this.callback.onBundle(null);
    }
    
    @Override
    final void execute() throws RemoteException {
        Checks.notNull(FrontendApi.serviceOf(this.message)).sendRequest(this.value, this.callback);
    }
}
