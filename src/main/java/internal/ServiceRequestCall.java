/*
 * Remote call that, on accept, casts the first argument to ServiceClient and gets its service as a
 * ServiceStub. It then sends a request with the stored listener and a ServiceCallback built from
 * the stored ServiceApi and the CompletionSource passed as the second argument.
 */
package internal;

import android.os.RemoteException;

public final class ServiceRequestCall implements RemoteServiceCall {
    public final ServiceApi width;
    public final RequestListener listener;

    public ServiceRequestCall(ServiceApi serviceApi, RequestListener requestListener) {
        this.width = serviceApi;
        this.listener = requestListener;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((ServiceStub) ((ServiceClient) obj).getService()).request(new ServiceCallback(this.width, (CompletionSource) obj2), this.listener);
    }
}
