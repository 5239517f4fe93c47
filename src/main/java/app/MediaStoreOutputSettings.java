/*
 * Output settings that target a MediaStore entry through a content resolver, content values and a
 * Uri. The same MediaStoreData object is passed to the base class and kept here, so the inherited
 * getters and the ones below read one source. Equality, hash code and text form all come from it.
 */
package app;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputSettings extends OutputSettings {
    private MediaStoreData delegate;

    public ContentResolver getContentResolver() {
        return this.delegate.getContentResolver();
    }

    public ContentValues getContentValues() {
        return this.delegate.getContentValues();
    }

    public Uri getUri() {
        return this.delegate.getUri();
    }

    @Override
    public String toString() {
        // Only the first occurrence of the internal name is swapped for the public one.
        return this.delegate.toString().replaceFirst("MediaStoreOutputOptionsInternal", "MediaStoreOutputOptions");
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        // A same-instance check comes first. Otherwise the other object must be of this class and
        // have an equal delegate.
        if (this != obj) {
            if (!(obj instanceof MediaStoreOutputSettings)) {
                return false;
            }
            if (!this.delegate.equals(((MediaStoreOutputSettings) obj).delegate)) {
                return false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    protected MediaStoreOutputSettings(MediaStoreData mediaStoreData) {
        super(mediaStoreData);
        this.delegate = mediaStoreData;
    }

    abstract static class MediaStoreData extends OutputSettings.Data {
        abstract ContentResolver getContentResolver();

        abstract ContentValues getContentValues();

        abstract Uri getUri();
    }

    static {
        // Creates a ContentValues instance when the class loads and discards it.
        new ContentValues();
    }
}
