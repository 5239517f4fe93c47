package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * This is a binder interface, so calls may cross processes and throw RemoteException.
 */
public interface OnfidoChallengeDigitsBinding extends IInterface {
    void clearDigits() throws RemoteException;
}
