/*
 * Binder stub base for the indoor-building delegate, whose asInterface turns an IBinder into a
 * RemoteCallback.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorBuildingStub extends BaseBinderStub implements RemoteCallback {
    public static RemoteCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
        // A same-process binder returns its local object under this descriptor and is used
        // directly; otherwise a proxy wraps the raw binder.
        return iInterfaceQueryLocalInterface instanceof RemoteCallback ? (RemoteCallback) iInterfaceQueryLocalInterface : new IndoorBuildingProxy(iBinder);
    }

    protected IndoorBuildingStub() {
        super(null);
    }
}
