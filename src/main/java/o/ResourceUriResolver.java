/*
 * Maps an integer Android resource id to an android.resource URI for the coil image loader, or to
 * null when the id names no resource in the request's context. The map entry point unboxes the id
 * and hands it to resolveResourceUri, which checks that the resource exists before building the
 * URI.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.map.Mapper;
import coil.request.Options;

public final class ResourceUriResolver implements Mapper {
    public Uri resolveResourceUri(int resourceId, Options options) {
        if (!isResourcePresent(resourceId, options.getContext())) {
            return null;
        }
        return Uri.parse("android.resource://" + options.getContext().getPackageName() + '/' + resourceId);
    }

    private final boolean isResourcePresent(int resourceId, Context context) {
        try {
            // An unknown id makes getResourceEntryName throw NotFoundException, which is caught
            // below and reported as absent.
            String resourceEntryName = context.getResources().getResourceEntryName(resourceId);
            boolean z = false;
            if (resourceEntryName != null) {
                z = true;
            }
            return z;
        } catch (Resources.NotFoundException unused) {
            return false;
        }
    }

    @Override
    public Object map(Object resourceId, Options options) {
        // A non-Number argument fails here with ClassCastException before any lookup.
        return resolveResourceUri(((Number) resourceId).intValue(), options);
    }
}
