/*
 * Base for a binder-side implementation of the install-referrer Bundle interface, with a helper
 * that resolves a binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends BaseBinderStub implements BundleTransport {
    public static BundleTransport asInterface(IBinder binder) {
        IInterface foundInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // A same-process implementation is returned as is. Otherwise calls go through an
        // InstallReferrerServiceProxy.
        return foundInterface instanceof BundleTransport ? (BundleTransport) foundInterface : new InstallReferrerServiceProxy(binder);
    }

    protected InstallReferrerServiceStub() {
        super(null);
    }
}
