/*
 * Starts a flow step on the client's service, passing the analytics event and a
 * FaceCaptureFragmentExternalSyntheticLambda0 built from the activity and request code. It then
 * reports a fixed status to the listener.
 */
package o;

import common.ResultState;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class LivenessFragmentExternalSyntheticLambda0 extends ResultAnnotations.Invoker {
    private final Activity activity;
    private final AnalyticsEvent event;
    private final int requestCode;

    LivenessFragmentExternalSyntheticLambda0(LivenessFlow flow, ResultListener listener, Activity activity, int requestCode, AnalyticsEvent event) {
        super(listener);
        this.activity = activity;
        this.requestCode = requestCode;
        this.event = event;
    }

    @Override
    public final void execute(RcaSummaryViewModelgetPolicyPDF1.FlowClient client) throws RemoteException {
        FaceCaptureFragmentLauncher launcher = (FaceCaptureFragmentLauncher) client;
        FaceCaptureFragmentExternalSyntheticLambda0 lambda = new FaceCaptureFragmentExternalSyntheticLambda0(activity, requestCode);
        FaceCaptureFlowResultFailedCreator creator = (FaceCaptureFlowResultFailedCreator) launcher.getService();
        creator.execute(event, lambda);
        // The status is delivered as soon as creator.execute returns, not from the lambda; if
        // execute throws RemoteException, deliver is never reached and nothing is delivered.
        deliver((ResultState) Status.IconCompatParcelizer);
    }
}
