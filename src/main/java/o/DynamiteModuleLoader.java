/*
 * Version policy for loading a Dynamite module that asks for the local version first and looks at
 * the remote one only when no local copy exists.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleLoader implements DynamiteModule.VersionPolicy {
    // Selects the local module when present, otherwise the remote one.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions betaIface) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = betaIface.zza(context, moduleId);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            // -1 selects the local module.
            result.selection = -1;
        } else {
            // Queried only when the local version is 0, so remoteVersion stays unset otherwise.
            int remoteVersion = betaIface.zzb(context, moduleId, true);
            result.remoteVersion = remoteVersion;
            if (remoteVersion != 0) {
                // 1 selects the remote module; if both versions are 0, selection keeps its
                // default.
                result.selection = 1;
            }
        }
        return result;
    }
}
