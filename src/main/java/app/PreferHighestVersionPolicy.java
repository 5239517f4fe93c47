/*
 * Dynamite VersionPolicy: it queries the local and remote module versions and returns a
 * SelectionResult whose selection is 0 for none, -1 for local and 1 for remote.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Picks the remote module when its version is at least the local one.
public final class PreferHighestVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        // Both versions are stored on the result before selection is decided, so the caller sees
        // them whatever is chosen.
        selectionResult.localVersion = versions.zza(context, str);
        selectionResult.remoteVersion = versions.zzb(context, str, true);
        int i = 0;
        // When neither version is available (both are 0), selection 0 is returned and nothing is
        // loaded.
        if (selectionResult.localVersion == 0) {
            if (selectionResult.remoteVersion == 0) {
                selectionResult.selection = 0;
                return selectionResult;
            }
        }
        int local = selectionResult.localVersion;
        // Ties go to remote: local 3 and remote 3 give 1, local 0 and remote 5 give 1, and local 4
        // and remote 2 give -1.
        if (selectionResult.remoteVersion >= local) {
            i = 1;
        } else {
            i = -1;
        }
        selectionResult.selection = i;
        return selectionResult;
    }
}
