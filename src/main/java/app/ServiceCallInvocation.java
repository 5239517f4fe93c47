/*
 * Carries a payload and a callback target for one remote call. invoke pairs the target with the
 * caller's result sink in a ResultCallback and passes it, along with the payload, to the client's
 * service interface.
 */
package app;

import android.os.RemoteException;

public final class ServiceCallInvocation implements RemoteInvocation {
    public final RequestPayload payload;
    public final CallbackTarget supplier;

    public ServiceCallInvocation(CallbackTarget supplier, RequestPayload payload) {
        this.supplier = supplier;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object client, Object result) throws RemoteException {
        // Both casts throw ClassCastException for other types, and a RemoteException from the call
        // passes up to the caller.
        ServiceClient serviceClient = (ServiceClient) client;
        ResultSink resultSink = (ResultSink) result;
        ResultCallback callback = new ResultCallback(this.supplier, resultSink);
        ((ServiceInterface) serviceClient.getServiceInterface()).call(callback, Nulls.require(this.payload));
    }
}
