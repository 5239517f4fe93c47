package domain;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The sign-in revocation service that RevocationServiceStub answers: transaction 1 runs write,
 * transaction 2 runs revoke.
 */
public interface RevocationService extends IInterface {
    void write() throws RemoteException;

    void revoke() throws RemoteException;
}
