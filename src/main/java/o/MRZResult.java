/*
 * Static helpers for Android resources: finding the package that owns the app's resources, and
 * looking up a string resource by its name within a given package.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class MRZResult {
    // Package that owns the resources; falls back to the app's own package
    public static String getMRZExtractionResult(Context context) {
        try {
            return context.getResources().getResourcePackageName(common.res.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    public static final String getStringByName(String str, Resources resources, String packageName) {
        String str2 = null;
        // getIdentifier returns 0 when no such string exists, so the method then returns null, as
        // it also does when the later load fails.
        int i = resources.getIdentifier(str, "string", packageName);
        if (i != 0) {
            try {
                str2 = resources.getString(i);
            } catch (Resources.NotFoundException unused) {
            }
        }
        return str2;
    }
}
