/*
 * Wraps an output Uri. fromUri throws NullPointerException for a null Uri before creating the
 * implementation.
 */
package app;

import android.net.Uri;

public abstract class OutputUriHolder {
    public static OutputUriHolder fromUri(Uri uri) {
        androidx.core.util.Preconditions.checkNotNull(uri, "OutputUri cannot be null.");
        return new OutputUriHolderImpl(uri);
    }

    public abstract Uri getUri();
}
