/*
 * Wraps a map-marker delegate and forwards each setter and getter to it. Each call turns the
 * checked RemoteException into the unchecked RuntimeRemoteException, so callers need no try
 * blocks. equals and hashCode both ask the delegate through isSameAs and remoteHashCode, so two
 * wrappers over markers the delegate treats as the same compare equal. setIcon and setTag pass
 * their arguments as IObjectWrapper values, and setPosition rejects null before any call.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class OnfidoMotionFragmentUploadErrorBinding {

    private final MarkerDelegate delegate;

    public OnfidoMotionFragmentUploadErrorBinding(MarkerDelegate delegate) {
        // A null delegate fails here at construction, not later on the first forwarded call.
        this.delegate = Checks.checkNotNull(delegate);
    }

    public void clear() {
        try {
            this.delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setAlpha(float f) {
        try {
            this.delegate.setAlpha(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setSnippet(String str) {
        try {
            this.delegate.setSnippet(str);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setRotation(float f) {
        try {
            this.delegate.setRotation(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setAnchor(float x, float y) {
        try {
            this.delegate.setAnchor(x, y);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setVisible(boolean z) {
        try {
            this.delegate.setVisible(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZIndex(float f) {
        try {
            this.delegate.setZIndex(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(LatLng latLng) {
        // Null is rejected here with IllegalArgumentException and is never sent to the delegate.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            this.delegate.setPosition(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setDraggable(boolean z) {
        try {
            this.delegate.setDraggable(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so comparing with null returns false without a remote
        // call.
        if (!(obj instanceof OnfidoMotionFragmentUploadErrorBinding)) {
            return false;
        }
        try {
            // Whether two wrappers match is decided by the delegates through isSameAs, not by
            // wrapper identity.
            return this.delegate.isSameAs(((OnfidoMotionFragmentUploadErrorBinding) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the delegate, matching equals, which also asks the delegate.
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setInfoWindowAnchor(float x, float y) {
        try {
            this.delegate.setInfoWindowAnchor(x, y);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTitle(String str) {
        try {
            this.delegate.setTitle(str);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setIcon(OnfidoLivenessChallengesLoadingErrorBinding icon) {
        try {
            // A null icon is still forwarded as a null wrapper; the cast selects the
            // IObjectWrapper overload of setIcon.
            if (icon == null) {
                this.delegate.setIcon((IObjectWrapper) null);
            } else {
                this.delegate.setIcon(icon.getObjectWrapper());
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFlat(boolean z) {
        try {
            this.delegate.setFlat(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void hideInfoWindow() {
        try {
            this.delegate.hideInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTag(Object obj) {
        try {
            // ObjectWrapper.wrap boxes the tag object so it can be passed through the delegate's
            // IObjectWrapper parameter.
            this.delegate.setTag(ObjectWrapper.wrap(obj));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
