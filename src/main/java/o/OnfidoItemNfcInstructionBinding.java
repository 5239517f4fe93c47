/*
 * Wraps a RemoteObjectDelegate so that the remote side decides equality and hashing. Both equals
 * and hashCode ask the delegate, and any RemoteException is rethrown unchecked as
 * RuntimeRemoteException.
 */
package o;

import shared.Checks;

import android.os.RemoteException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class OnfidoItemNfcInstructionBinding {

    private final RemoteObjectDelegate delegate;
    private final OnfidoNfcFragmentHostBinding shim;

    public OnfidoItemNfcInstructionBinding(RemoteObjectDelegate delegate) {
        // The shim is always the shared OnfidoNfcFragmentHostBinding instance, and like the
        // delegate it fails fast through checkNotNull if it is null.
        OnfidoNfcFragmentHostBinding shimInstance = OnfidoNfcFragmentHostBinding.INSTANCE;
        this.delegate = Checks.checkNotNull(delegate, "delegate");
        this.shim = Checks.checkNotNull(shimInstance, "shim");
    }

    @Override
    public boolean equals(Object obj) {
        // Only another instance of this class can be equal. A null argument fails the instanceof
        // test and returns false without any remote call.
        if (!(obj instanceof OnfidoItemNfcInstructionBinding)) return false;
        try {
            return this.delegate.equalsRemote(
                    ((OnfidoItemNfcInstructionBinding) obj).delegate
            );
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
