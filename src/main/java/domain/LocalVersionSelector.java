/*
 * Version policy that favours the local module. It reads both versions and selects local whenever
 * the local version is at least the remote one.
 */
package domain;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalVersionSelector implements DynamiteModule.VersionPolicy {
    // Selection: -1 picks the local module, 1 the remote one, 0 neither
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String s, DynamiteModule.VersionPolicy.IVersions selector) throws DynamiteModule.LoadingException {
        int status = 0;
        DynamiteModule.VersionPolicy.SelectionResult info = new DynamiteModule.VersionPolicy.SelectionResult();
        info.localVersion = selector.zza(context, s);
        int remote = selector.zzb(context, s, true);
        info.remoteVersion = remote;
        int localVersion = info.localVersion;
        // When both versions are 0, selection stays 0 and neither module is chosen. Otherwise
        // status holds the local version, or 0 if there is none, for the comparison. For example,
        // local 3 with remote 3 gives -1, local 3 with remote 5 gives 1, and local 0 with remote 2
        // compares 0 with 2 and gives 1.
        if (localVersion == 0) {
            if (remote == 0) {
                info.selection = status;
                return info;
            }
        } else {
            status = localVersion;
        }
        if (status >= remote) {
            status = -1;
        } else {
            status = 1;
        }
        info.selection = status;
        return info;
    }
}
