/*
 * Exposes a Google Play services measurement flag keyed
 * "measurement.client.click_identifier_control.dev" with default false; write() unboxes its
 * current Boolean value.
 */
package o;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class getDistributionHash implements getAuthConfig {
    public static final zzir read = new zziz(zzio.zza("com.google.android.gms.measurement")).zzb().zza().zza("measurement.client.click_identifier_control.dev", false);

    @Override // o.getAuthConfig
    public final boolean write() {
        return ((Boolean) read.zza()).booleanValue();
    }
}
