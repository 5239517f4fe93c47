/*
 * Fetches an Account from a remote IAccountAccessor over Binder, returning null when the accessor
 * is null or the remote call fails.
 */
package o;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.IAccountAccessor;

public final class AccountAccessor extends IAccountAccessor.Stub {
    public static Account getAccountSafely(IAccountAccessor accessor) {
        long callingIdentity;
        if (accessor != null) {
            // The calling identity is cleared so the outgoing call runs as this process, and the
            // finally block restores it on every path, including the early return.
            callingIdentity = Binder.clearCallingIdentity();
            try {
                Account account = accessor.zzb();
                return account;
            } catch (RemoteException e) {
                // The RemoteException is logged and swallowed, so control falls through to the
                // null return.
                Log.w("AccountAccessor", "Remote account accessor probably died");
            } finally {
                Binder.restoreCallingIdentity(callingIdentity);
            }
        }
        return null;
    }

    @Override
    public final Account zzb() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
