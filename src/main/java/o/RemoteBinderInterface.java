package o;

import android.os.IInterface;

/**
 * The measurement service's string-provider binder interface
 * ("com.google.android.gms.measurement.api.internal.IStringProvider"), as StringProviderProxy
 * implements it and AppMeasurementDynamiteProxy receives it.
 */
public interface RemoteBinderInterface extends IInterface {
}
