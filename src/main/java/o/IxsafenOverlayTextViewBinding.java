package o;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class IxsafenOverlayTextViewBinding {
    private final PolylineDelegate delegate;

    public IxsafenOverlayTextViewBinding(PolylineDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IxsafenOverlayTextViewBinding)) {
            return false;
        }
        try {
            return this.delegate.isSameAs(((IxsafenOverlayTextViewBinding) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.getCount();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
