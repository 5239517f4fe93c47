/*
 * Opens a content URI as a ParcelFileDescriptor through a ContentResolver and closes it again. It
 * fills in the open and close hooks of UriResourceOpener, which receives the resolver and URI when
 * this class is constructed.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class LeasingCarFileOpener extends UriResourceOpener {
    @Override
    protected Object openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return openFileDescriptor(uri, contentResolver);
    }

    @Override
    protected void closeDescriptor(Object descriptor) throws IOException {
        // The cast matches what openDescriptor returns here, since that path only yields
        // ParcelFileDescriptor values.
        closeFileDescriptor((ParcelFileDescriptor) descriptor);
    }

    public LeasingCarFileOpener(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public Class<ParcelFileDescriptor> dataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Asks the resolver for an asset descriptor and returns the ParcelFileDescriptor underneath
     * it. A null from the resolver is turned into a FileNotFoundException that names the URI, so
     * callers get an exception rather than a null descriptor.
     */
    protected ParcelFileDescriptor openFileDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        StringBuilder stringBuilder = new StringBuilder("FileDescriptor is null for: ");
        stringBuilder.append(uri);
        throw new FileNotFoundException(stringBuilder.toString());
    }

    protected void closeFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }
}
