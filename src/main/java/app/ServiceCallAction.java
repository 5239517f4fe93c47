/*
 * Runs a remote call. invoke wraps the face object with the stored payload in a new config, then
 * passes that config and the stored request to the client's service.
 */
package app;

import android.os.RemoteException;

public final class ServiceCallAction implements ServiceCall {
    public final RequestPayload width;
    public final ServiceRequest hexui;

    public ServiceCallAction(RequestPayload payload, ServiceRequest request) {
        this.width = payload;
        this.hexui = request;
    }

    @Override
    public final void invoke(Object obj, Object obj2) throws RemoteException {
        // The two arguments must be a ServiceClient and an EventNamesPublicNamesFace, or the casts
        // throw ClassCastException.
        ServiceClient client = (ServiceClient) obj;
        EventNamesPublicNamesFace face = (EventNamesPublicNamesFace) obj2;
        PagoBillsChoosePaymentMethodCardConfig config = new PagoBillsChoosePaymentMethodCardConfig(this.width, face);
        ((RemoteService) client.getService()).execute(config, this.hexui, null);
    }
}
