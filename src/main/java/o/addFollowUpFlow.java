package o;

import android.os.RemoteException;

final class addFollowUpFlow extends FlowFragmentCompanion {
    /**
     * The launcher argument is ignored, and only the handle reaches the superclass.
     */
    addFollowUpFlow(IxsafenLauncher launcher, CallHandle handle) {
        super(handle);
    }

    @Override
    public final void execute(RemoteCall.write client) throws RemoteException {
        ((FailureReasonConsentDeniedCreator) ((IxsafenResultCreator) client).getService()).submit(payload);
    }
}
