package o;

import android.os.IBinder;

import app.BinderInterfaceProxy;

/**
 * Base of the maps binder proxies: a {@link BinderInterfaceProxy} that writes the interface
 * descriptor into each request parcel.
 */
public class intValue extends BinderInterfaceProxy {
    protected intValue(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
