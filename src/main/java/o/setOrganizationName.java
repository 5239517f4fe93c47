/*
 * Exposes one Boolean measurement flag, "measurement.client.firebase_feature_rollout.v1.enable",
 * which defaults to true. A second method always reports true, whatever the flag says.
 */
package o;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class setOrganizationName implements setInitSyncEnabled {
    public static final zzir RemoteActionCompatParcelizer;

    @Override // o.setInitSyncEnabled
    public final boolean ActivityViewModelLazyKt() {
        return (Boolean) RemoteActionCompatParcelizer.zza();
    }

    @Override // o.setInitSyncEnabled
    public final boolean RemoteActionCompatParcelizer() {
        return true;
    }

    static {
        // Creates the flag once, when the class loads, scoped to the
        // "com.google.android.gms.measurement" namespace.
        RemoteActionCompatParcelizer = new zziz(zzio.zza("com.google.android.gms.measurement")).zzb().zza().zza("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
