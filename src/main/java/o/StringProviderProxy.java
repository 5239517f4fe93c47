/*
 * Binder proxy bound to the measurement IStringProvider interface descriptor, wrapping a given
 * IBinder.
 */
package o;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxy implements RemoteBinderInterface {
    StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
