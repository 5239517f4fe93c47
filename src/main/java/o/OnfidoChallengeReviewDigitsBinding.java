package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Returns the remote result for the digits, or throws RemoteException.
 */
public interface OnfidoChallengeReviewDigitsBinding extends IInterface {
    boolean verifyDigits(DigitsInput digits) throws RemoteException;
}
