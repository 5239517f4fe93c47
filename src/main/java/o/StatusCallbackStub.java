/*
 * Gives a base status callback in which every handler shown throws UnsupportedOperationException,
 * so a subclass must override each handler it expects to receive. The boolean, string-and-int,
 * error and plain string handlers are final, so in any subclass those four still throw.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public class StatusCallbackStub extends AbstractStatusCallback {

    /**
     * Final, so a boolean result delivered here always raises the exception.
     */
    @Override
    public final void onStatusWithBoolean(Status status, boolean b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusFlag(Status status, boolean b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStringIntResult(Status status, String s, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLeftEdgeResult(Status status, LeftEdgeResult leftEdgeResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onErrorResult(Status status, DuplicatedFlowStepException duplicatedFlowStepException) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRightEdgeResult(Status status, RightEdgeResult rightEdgeResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onHasAnyResult(Status status, HasAnyResult hasAnyResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSupportedDocumentTypes(Status status, SupportedDocumentTypesResult supportedDocumentTypesResult) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declares RemoteException but only ever throws the unchecked UnsupportedOperationException.
     */
    @Override
    public final void onStringResult(String s) throws RemoteException {
        throw new UnsupportedOperationException();
    }

}
