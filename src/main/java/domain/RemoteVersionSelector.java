/*
 * Version policy that favours the remote module. It picks remote whenever its version is at least
 * the local one, picks local otherwise, and picks neither when both are 0.
 */
package domain;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteVersionSelector implements DynamiteModule.VersionPolicy {
    // Selection: 1 picks the remote module, -1 the local one, 0 neither
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String s, DynamiteModule.VersionPolicy.IVersions selector) throws DynamiteModule.LoadingException {
        int status = 0;
        DynamiteModule.VersionPolicy.SelectionResult info = new DynamiteModule.VersionPolicy.SelectionResult();
        int remote;
        // The remote lookup passes false when a local version exists and true when none does. The
        // remote version is stored either way.
        if ((info.localVersion = selector.zza(context, s)) != 0) {
            remote = selector.zzb(context, s, false);
            info.remoteVersion = remote;
        } else {
            remote = selector.zzb(context, s, true);
            info.remoteVersion = remote;
        }
        int localVersion = info.localVersion;
        int comparison;
        if (localVersion == 0) {
            if (remote == 0) {
                comparison = 0;
            } else {
                // With no local version, remote is compared with 0, so any positive remote gives
                // 1.
                comparison = remote >= status ? 1 : -1;
            }
        } else {
            status = localVersion;
            // Ties go to remote. For example, local 4 with remote 4 gives 1, the opposite of
            // LocalVersionSelector, and local 4 with remote 2 gives -1.
            comparison = remote >= status ? 1 : -1;
        }
        info.selection = comparison;
        return info;
    }
}
