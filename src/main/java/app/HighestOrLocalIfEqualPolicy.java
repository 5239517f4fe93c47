/*
 * Dynamite version policy that chooses between a local and a remote module copy by comparing their
 * versions, and picks the local copy on a tie. The local version is read first, and whether it is
 * zero decides the flag passed to the remote version query.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class HighestOrLocalIfEqualPolicy implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      int localVersion = 0;
      DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
      int remoteVersion;
      if ((selectionResult.localVersion = versions.zza(context, moduleId)) != 0) {
         remoteVersion = versions.zzb(context, moduleId, false);
         selectionResult.remoteVersion = remoteVersion;
      } else {
         remoteVersion = versions.zzb(context, moduleId, true);
         selectionResult.remoteVersion = remoteVersion;
      }

      int reportedLocalVersion = selectionResult.localVersion;
      int selection;
      // Selection uses the library's codes: 0 for none, -1 for local and 1 for remote. With local
      // 0 and remote 4, the test 0 >= 4 fails, which gives 1.
      if (reportedLocalVersion == 0) {
         if (remoteVersion == 0) {
            selection = 0;
         } else {
            selection = localVersion >= remoteVersion ? -1 : 1;
         }
      } else {
         localVersion = reportedLocalVersion;
         // Ties go to local. Local 5 and remote 5 give -1, and local 3 and remote 7 give 1.
         selection = localVersion >= remoteVersion ? -1 : 1;
      }

      selectionResult.selection = selection;
      return selectionResult;
   }
}
