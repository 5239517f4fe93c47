/*
 * Submitted by query. It asks the service to query, passing a callback around this call.
 * resultFromStatus puts the status second, after a null, unlike the fetch call.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class LivenessFlowResultFailedCreator extends ClientApi.ResultCall {
    LivenessFlowResultFailedCreator(LivenessFlow flow, ServiceClient client) {
        super(client);
    }

    @Override
    public final void execute(ApiConnections.Connection connection) throws RemoteException {
        ((FaceCaptureFlowResultFailedCreator)((FaceCaptureFragmentLauncher)connection).getService()).requestQuery(new DaggerOnfidoComponentFactory(this));
    }

    @Override
    public final CallResult resultFromStatus(Status status) {
        return new LivenessFragment(null, status);
    }
}
