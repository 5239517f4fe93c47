/*
 * Computes statistics over the entries of a setScrimColor that pass both viewModelsdefault and
 * ActivityViewModelLazyKtviewModels2. read(source, primary) combines the qualifying positions
 * along one axis, and ActivityViewModelLazyKt(source, primary) averages a value derived from each
 * position against that combined center. The one-argument methods join the two axes, as a ratio or
 * as a combined long.
 */
package o;

import java.util.List;

public final class restoreCurrent {
    public static final float read(final setScrimColor source) {
        final float primarySize = ActivityViewModelLazyKt(source, true);
        final float secondarySize = ActivityViewModelLazyKt(source, false);
        // Returns 1.0 when either value is zero, which avoids division by zero; values 4 and 2
        // give 2.0.
        return primarySize != 0.0f && secondarySize != 0.0f ? primarySize / secondarySize : 1.0f;
    }
    
    public static final long ActivityViewModelLazyKt(final setScrimColor source) {
        final long read = read(source, true);
        final long unset = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.RemoteActionCompatParcelizer();
        // If the primary axis has no center, returns the constant from read() instead of combining
        // the two axes.
        return addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer(read, unset) ? addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read() : addAuthenticatorAttestationResponsecredentials_play_services_auth_release.ActivityViewModelLazyKt(read, read(source, false));
    }
    
    public static final float ActivityViewModelLazyKt(final setScrimColor source, final boolean primary) {
        float result = 0.0f;
        final long center = read(source, primary);
        final long unset = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.RemoteActionCompatParcelizer();
        // If there is no center, the result stays 0.
        if (!addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer(center, unset)) {
            final List<getDialog> entries = source.IconCompatParcelizer();
            final int size = entries.size();
            int count = 0;
            float total = 0.0f;
            for (int index = 0; index < size; index++) {
                final getDialog entry = entries.get(index);
                if (entry.viewModelsdefault() && entry.ActivityViewModelLazyKtviewModels2()) {
                    // Each qualifying entry adds a value computed from its position relative to
                    // the center.
                    total += addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer(addAuthenticatorAttestationResponsecredentials_play_services_auth_release.ActivityViewModelLazyKt(primary ? entry.read() : entry.ActivityViewModelLazyKtviewModels1(), center));
                    count++;
                }
            }
            // count is nonzero here as long as the entries match those read(source, primary)
            // counted, because read returns the unset marker when none qualify.
            result = total / count;
        }
        return result;
    }
    
    public static final long read(final setScrimColor source, final boolean primary) {
        long sum = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read();
        final List<getDialog> entries = source.IconCompatParcelizer();
        final int size = entries.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            final getDialog entry = entries.get(index);
            if (entry.viewModelsdefault() && entry.ActivityViewModelLazyKtviewModels2()) {
                final long position = primary ? entry.read() : entry.ActivityViewModelLazyKtviewModels1();
                // Folds each selected position into the running sum through a helper call, which
                // receives the current time as its last argument.
                sum = ((Long) addAuthenticatorAttestationResponsecredentials_play_services_auth_release.read(new Object[]{Long.valueOf(sum), Long.valueOf(position)}, -2011932681, 2011932683, (int) System.currentTimeMillis())).longValue();
                count++;
            }
        }
        // With no qualifying entries, returns the unset marker that callers compare against.
        return count == 0
                ? addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.RemoteActionCompatParcelizer()
                : addAuthenticatorAttestationResponsecredentials_play_services_auth_release.RemoteActionCompatParcelizer(sum, (float) count);
    }
}
