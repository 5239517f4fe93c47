package app;

import android.net.Uri;

/** The value class behind {@link OutputUriHolder#fromUri}: holds the uri; equal when the uris are equal. */
final class OutputUriHolderImpl extends OutputUriHolder {
    private final Uri uri;

    OutputUriHolderImpl(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return "OutputUriHolder{uri=" + uri + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof OutputUriHolder && uri.equals(((OutputUriHolder) o).getUri());
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
