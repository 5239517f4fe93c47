/*
 * Sends a stored code and message to the client's service and maps a Status to a result. execute
 * hands both values to that service together with a FlowResultCallback wrapping this object.
 * createResult wraps the Status in a StatusResult whose second argument is null.
 */
package o;

import common.ResultState;
import domain.StatusResult;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class LivenessFlowResultSuccess extends ResultAnnotations.Base {
    private final String message;
    private final int code;

    LivenessFlowResultSuccess(LivenessFlow flow, ResultListener listener, int code, String message) {
        super(listener);
        this.code = code;
        this.message = message;
    }

    @Override
    public final void execute(RcaSummaryViewModelgetPolicyPDF1.FlowClient client) throws RemoteException {
        // Both the client and its service are cast to concrete types, so a client of any other
        // type fails here with ClassCastException.
        FaceCaptureFragmentLauncher launcher = (FaceCaptureFragmentLauncher) client;
        FlowResultCallback callback = new FlowResultCallback(this);
        FaceCaptureFlowResultFailedCreator creator = (FaceCaptureFlowResultFailedCreator) launcher.getService();
        creator.execute(code, message, callback);
    }

    @Override
    public final ResultState createResult(Status status) {
        return new StatusResult(status, null);
    }
}
