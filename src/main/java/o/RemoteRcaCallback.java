/*
 * Issues one remote request: accept takes a client and a completion source, wraps the source with
 * the stored target in a CompletionCallback, and passes that callback with the stored config to
 * the service's request method.
 */
package o;

import android.os.RemoteException;

public final class RemoteRcaCallback implements RemoteInvocation {
    public final CallbackTarget color;
    public final PagoSliderThumbConfig config;

    @Override // o.RemoteInvocation
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The casts throw ClassCastException if the caller passes other types.
        RemoteClient client = (RemoteClient) obj;
        CompletionCallback callback = new CompletionCallback(this.color, (CompletionSource) obj2);
        ((RemoteService) client.getService()).request(callback, this.config);
    }

    public RemoteRcaCallback(CallbackTarget color, PagoSliderThumbConfig config) {
        this.color = color;
        this.config = config;
    }
}
