/*
 * Turns an IBinder into an AuthActivityExternalSyntheticLambda0. It prefers a local implementation
 * and otherwise wraps the binder in an onResponse proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AuthActivityCompanion extends sendOnFailure implements AuthActivityExternalSyntheticLambda0
{
    public static AuthActivityExternalSyntheticLambda0 asInterface(final IBinder binder) {
        onResponse proxy;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            proxy = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            // When the binder is local and already implements the interface, it is returned
            // directly and no proxy is created.
            if (queryLocalInterface instanceof AuthActivityExternalSyntheticLambda0) {
                return (AuthActivityExternalSyntheticLambda0)queryLocalInterface;
            }
            proxy = new onResponse(binder);
        }
        return proxy;
    }
}
