/*
 * Builds a single flag object under a fixed measurement key when the class loads. isEnabled asks
 * that object for its value on every call and unboxes the result.
 */
package o;

import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzir;
import com.google.android.gms.internal.measurement.zziz;

public final class SyntheticDataMitigationFlag implements CrowdinLayoutInflaterPrivateWrapperFactory2 {
    public static final zzir SYNTHETIC_DATA_MITIGATION;

    static {
        zzir flag = new zziz(zzio.zza("com.google.android.gms.measurement")).zzb().zza().zza("measurement.collection.synthetic_data_mitigation", false);
        SYNTHETIC_DATA_MITIGATION = flag;
    }

    @Override
    public final boolean isEnabled() {
        // The cast assumes the flag yields a Boolean; a null value would throw on unboxing.
        return ((Boolean) SYNTHETIC_DATA_MITIGATION.zza()).booleanValue();
    }
}
