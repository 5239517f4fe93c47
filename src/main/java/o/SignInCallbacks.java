/*
 * Binder callback interface through which sign-in, sign-out and revoke results arrive, each with a
 * Status and, for sign-in, the account.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException;

    void onSignOut(Status status) throws RemoteException;

    void onRevoke(Status status) throws RemoteException;
}
