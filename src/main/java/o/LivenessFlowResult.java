/*
 * Submitted by fetch. When run, it casts the connection's service and asks it to fetch, passing a
 * callback built around this call. resultFromStatus wraps a bare status with a null second
 * argument.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class LivenessFlowResult extends ClientApi.ResultCall {
    LivenessFlowResult(LivenessFlow flow, ServiceClient client) {
        super(client);
    }

    @Override
    public final void execute(ApiConnections.Connection connection) throws RemoteException {
        ((FaceCaptureFlowResultFailedCreator)((FaceCaptureFragmentLauncher)connection).getService()).requestFetch(new DaggerOnfidoComponentOnfidoComponentImpl(this));
    }

    @Override
    public final CallResult resultFromStatus(Status status) {
        return new LivenessFragmentLauncher(status, null);
    }
}
