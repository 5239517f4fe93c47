/*
 * Callback interface, an IInterface, that the SafetyNet proxy sends as a binder so results can
 * come back to the caller. Nine of its ten methods take a Status, paired with nothing, a result
 * object, a string and an int, a boolean, or a bytes result; one takes only a string.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface FailureReasonInternalException extends IInterface {
    void onStatus(Status status) throws RemoteException;

    void onAttestation(Status status, getRightEdgeDetected result) throws RemoteException;

    void onStatus(Status status, String str, int i) throws RemoteException;

    void onStatus(Status status, boolean b) throws RemoteException;

    void onAttestation(Status status, DuplicatedFlowStepException result) throws RemoteException;

    void onAttestation(Status status, getHasAny result) throws RemoteException;

    /**
     * This has the same parameter list as onStatus(Status, boolean), so callers must choose
     * between the two by name.
     */
    void onAttestation(Status status, boolean b) throws RemoteException;

    void onStatus(String str) throws RemoteException;

    void onList(Status status, getLeftEdgeDetected result) throws RemoteException;

    void onBytes(Status status, RemoteSupportedDocumentsRepositorysupportedDocumentTypes2 result) throws RemoteException;
}
