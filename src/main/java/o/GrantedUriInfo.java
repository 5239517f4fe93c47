/*
 * Value holder that keeps only the URI given to its constructor; the provider info and text
 * arguments are not stored.
 */
package o;

import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class GrantedUriInfo {
    public final Uri uri;

    GrantedUriInfo(Uri uri, ProviderInfo providerInfo, String text) {
        this.uri = uri;
    }
}
