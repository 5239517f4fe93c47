/*
 * Supplies fixed numbers to a DynamiteModule version policy. The two-argument lookup returns the
 * first constructor value, and the three-argument lookup always returns zero, whatever its inputs.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConstantValueSource implements DynamiteModule.VersionPolicy.IVersions {
    private final int value;

    @Override
    public final int zzb(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public final int zza(Context context, String str) {
        return this.value;
    }

    public ConstantValueSource(int i, int i2) {
        this.value = i;
    }
}
