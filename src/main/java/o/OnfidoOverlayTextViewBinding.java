/*
 * Wraps a non-null PolylineDelegate and bases equality and hashing on it, rethrowing any
 * RemoteException from the delegate as the unchecked RuntimeRemoteException.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class OnfidoOverlayTextViewBinding {
    private final PolylineDelegate delegate;

    public OnfidoOverlayTextViewBinding(PolylineDelegate delegate) {
        // A null delegate fails here, at construction, not later inside equals or hashCode.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OnfidoOverlayTextViewBinding)) {
            return false;
        }
        try {
            // Equality is decided by the delegate's isSameAs, not by reference.
            return this.delegate.isSameAs(((OnfidoOverlayTextViewBinding) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash is whatever the delegate's getCount returns.
            return this.delegate.getCount();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
