/*
 * Client-side proxy for the remote interface named
 * com.google.android.gms.safetynet.internal.ISafetyNetService, reached through the IBinder given
 * to the constructor. Each method takes a fresh parcel from obtainRequestParcel and writes the
 * callback binder first, when the method has one. It then writes the arguments in a fixed order
 * and hands the parcel to transactChecked with a code that selects the remote method. The codes
 * and the write order must match what the service reads, or calls land on the wrong method or
 * misread their arguments.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class FailureReasonConsentDeniedCreator extends OnfidoFragmentonfidoComponent2 implements IInterface {
    FailureReasonConsentDeniedCreator(IBinder binder) {
        // The descriptor string goes to the base class together with the binder and names the
        // interface this proxy talks to.
        super(binder, "com.google.android.gms.safetynet.internal.ISafetyNetService");
    }

    public final void notifyStatus(FailureReasonInternalException callback2) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        FailureReasonCanceledCreator.writeNullableBinder(obtainAndWriteInterfaceToken, callback2);
        // Code 5 carries only the callback. The overload below adds a string and uses code 6, so
        // the two are separate remote calls.
        transactChecked(5, obtainAndWriteInterfaceToken);
    }

    public final void notifyStatus(FailureReasonInternalException callback2, String str3) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        FailureReasonCanceledCreator.writeNullableBinder(obtainAndWriteInterfaceToken, callback2);
        obtainAndWriteInterfaceToken.writeString(str3);
        transactChecked(6, obtainAndWriteInterfaceToken);
    }

    public final void sendRequest(FailureReasonInternalException callback2) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        FailureReasonCanceledCreator.writeNullableBinder(obtainAndWriteInterfaceToken, callback2);
        // Code 12 with only the callback. fetch(callback) and store use the same one-argument
        // layout, but with codes 14 and 4.
        transactChecked(12, obtainAndWriteInterfaceToken);
    }

    public final void sendRequest(FailureReasonInternalException callback2, String attestationData, int[] includeScoreSignals, int requestType, String nonce) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // Code 3 carries the callback, then the attestation data string, the score-signal int
        // array, the request type and the nonce, in that order.
        FailureReasonCanceledCreator.writeNullableBinder(obtainAndWriteInterfaceToken, callback2);
        obtainAndWriteInterfaceToken.writeString(attestationData);
        obtainAndWriteInterfaceToken.writeIntArray(includeScoreSignals);
        obtainAndWriteInterfaceToken.writeInt(requestType);
        obtainAndWriteInterfaceToken.writeString(nonce);
        transactChecked(3, obtainAndWriteInterfaceToken);
    }

    public final void fetch() throws RemoteException {
        // Code 13 sends nothing beyond what obtainRequestParcel has already put in the parcel.
        transactChecked(13, obtainRequestParcel());
    }

    public final void fetch(FailureReasonInternalException safetyNetCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        FailureReasonCanceledCreator.writeNullableBinder(parcel, safetyNetCallback);
        transactChecked(14, parcel);
    }

    public final void fetch(FailureReasonInternalException safetyNetCallback, byte[] data, String cursorId) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        FailureReasonCanceledCreator.writeNullableBinder(parcel, safetyNetCallback);
        // Code 7 carries the callback, the byte array and then the cursor string.
        // FailureReasonInternalExceptionCreator calls this overload and first fills an empty
        // cursor from a stored key.
        parcel.writeByteArray(data);
        parcel.writeString(cursorId);
        transactChecked(7, parcel);
    }

    public final void store(FailureReasonInternalException safetyNetCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        FailureReasonCanceledCreator.writeNullableBinder(parcel, safetyNetCallback);
        transactChecked(4, parcel);
    }
}
