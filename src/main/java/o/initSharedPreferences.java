/*
 * Reports two switches to CrowdinLayoutInflaterWrapperFactory: the primary switch is always on.
 * The secondary one follows a measurement flag.
 */
package o;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class initSharedPreferences
implements CrowdinLayoutInflaterWrapperFactory {
    public static final zzir DISABLE_FIREBASE_INSTANCE_ID;

    static {
        // The flag is registered under the measurement package with a default of false, so it
        // stays off unless that flag source supplies true.
        DISABLE_FIREBASE_INSTANCE_ID = new zziz(zzio.zza("com.google.android.gms.measurement")).zzb().zza().zza("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final boolean isPrimaryEnabled() {
        return true;
    }

    @Override
    public final boolean isSecondaryEnabled() {
        // Reads the flag on each call, so a later change in its value shows here.
        return (Boolean) DISABLE_FIREBASE_INSTANCE_ID.zza();
    }
}
