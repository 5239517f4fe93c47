/*
 * Remote call whose execute casts the client down to its service object and submits the inherited
 * payload, letting any RemoteException propagate.
 */
package o;

import android.os.RemoteException;

final class addFollowUpFlow extends FlowFragmentCompanion {
    addFollowUpFlow(OnfidoLauncher launcher, CallHandle handle) {
        super(handle);
    }

    @Override
    public final void execute(RemoteCall.write client) throws RemoteException {
        ((FailureReasonConsentDeniedCreator) ((OnfidoResultCreator) client).getService()).submit(payload);
    }
}
