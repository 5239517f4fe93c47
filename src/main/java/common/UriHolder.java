/*
 * Holds one Uri given at construction and exposes it only through a getter; the no-argument and
 * byte constructors leave it null.
 */
package common;

import android.net.Uri;

public class UriHolder {

    private Uri uri;

    public Uri getUri() {
        return this.uri;
    }

    public UriHolder(byte b) {
        this(null);
    }

    public UriHolder(Uri uri) {
        this.uri = uri;
    }

    public UriHolder() {
        this((byte) 0);
    }

}
