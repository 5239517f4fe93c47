/*
 * Submitted by launchForResult. It asks the service to launch for the stored activity and request
 * code, then sets its own result right away, without waiting for any callback.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class LivenessFlowResultFailed extends ClientApi.StatusCall {
    private final Activity activity;
    private final int requestCode;

    LivenessFlowResultFailed(LivenessFlow flow, ServiceClient client, Activity activity, int requestCode) {
        super(client);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute(ApiConnections.Connection connection) throws RemoteException {
        ((FaceCaptureFlowResultFailedCreator)((FaceCaptureFragmentLauncher)connection).getService()).requestLaunch(new FaceCaptureFragmentExternalSyntheticLambda0(this.activity, this.requestCode));
        // The result is set as soon as the launch request is sent.
        setResult((CallResult) Status.IconCompatParcelizer);
    }
}
