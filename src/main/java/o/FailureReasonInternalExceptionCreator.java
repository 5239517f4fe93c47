/*
 * A queued call that holds a byte array and a cursor string. When it runs, it forwards both, with
 * the inherited callback, to the SafetyNet proxy's code-7 fetch.
 */
package o;

import android.os.RemoteException;

final class FailureReasonInternalExceptionCreator extends createFragmentdefault {
    final byte[] bytes;
    final String name;

    FailureReasonInternalExceptionCreator(RcaSummaryViewModelgoToCarList1 gmsCoreBroker, byte[] data, String cursorId) {
        super(gmsCoreBroker);
        this.bytes = data;
        this.name = cursorId;
    }

    @Override
    public final void ActivityViewModelLazyKt(RcaSummaryViewModelgetPolicyPDF1.write client) throws RemoteException {
        // The client must be an OnfidoResultCreator, and its getService result must be the
        // SafetyNet proxy, or the casts throw.
        OnfidoResultCreator service = (OnfidoResultCreator) client;
        FailureReasonInternalException callback = this.viewModelsdefault;
        byte[] bArr = this.bytes;
        String str = this.name;
        // TextUtils.isEmpty treats null and the empty string alike. Either one falls back to the
        // value the service reads under com.google.android.safetynet.ATTEST_API_KEY.
        if (android.text.TextUtils.isEmpty(str)) {
            str = service.read("com.google.android.safetynet.ATTEST_API_KEY");
        }

        ((FailureReasonConsentDeniedCreator) service.getService()).fetch(callback, bArr, str);
    }
}
