/*
 * Turns a binder into a PolygonDelegate.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends BaseBinderStub implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder binder) {
        // A null binder yields null rather than a wrapper.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        // An in-process object that already implements PolygonDelegate is returned as is; any
        // other binder is wrapped in a new doubleValue.
        return queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new doubleValue(binder);
    }

    protected PolygonDelegateStub() {
        super(null);
    }
}
