/*
 * Binder stub base that turns an IBinder into an IRemoteService.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends BaseBinderStub implements IRemoteService
{
    /**
     * A null binder gives null. A same-process object registered under the descriptor is returned
     * directly, and any other binder is wrapped in a CircleDelegateProxy.
     */
    public static IRemoteService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        if (queryLocalInterface instanceof IRemoteService) {
            return (IRemoteService)queryLocalInterface;
        }
        return new CircleDelegateProxy(binder);
    }
    
    protected RemoteServiceStub() {
        super(null);
    }
}
