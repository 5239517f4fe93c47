/*
 * Looks up string resources by name in the package that owns a known Google Play services
 * resource, and returns null when no such string exists.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class StringResourceReader {
    private final Resources resources;
    private final String packageName;

    public StringResourceReader(Context context) {
        ArgumentChecks.check(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package comes from a resource id compiled into the app, so names are resolved
        // against that package.
        this.packageName = resources.getResourcePackageName(common.res.R.string.common_google_play_services_unknown_issue);
    }

    public String getStringByName(String name) {
        String packageName = this.packageName;
        Resources resources = this.resources;
        int stringIdentifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 for an unknown name; returning null here avoids the
        // Resources.NotFoundException that getString would throw.
        if (stringIdentifier == 0) {
            return null;
        }
        return resources.getString(stringIdentifier);
    }
}
