/*
 * Binder interface whose single boolean call is served by OnfidoDocumentSelectionButtonBinding as
 * transaction 1.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnfidoConfirmationStepButtonsHorizontalBinding extends IInterface {
    boolean getOnRowReadFlags() throws RemoteException;
}
