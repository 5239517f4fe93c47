/*
 * Glide calls the three final overrides, and they forward to the abstract methods, so a subclass
 * supplies only opening, closing and the data class. It cannot change the forwarding itself.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Glide's LocalUriFetcher under the names its subclasses use: openDescriptor loads the resource,
 * closeDescriptor closes it and dataClass names its type.
 */
public abstract class UriResourceOpener extends LocalUriFetcher<Object> {
    protected UriResourceOpener(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    protected abstract Object openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void closeDescriptor(Object descriptor) throws IOException;

    public abstract Class<?> dataClass();

    @Override
    protected final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // A FileNotFoundException thrown by the subclass propagates to Glide's fetcher, which
        // reports it as a failed load.
        return openDescriptor(uri, contentResolver);
    }

    @Override
    protected final void close(Object descriptor) throws IOException {
        closeDescriptor(descriptor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Class<Object> getDataClass() {
        // The unchecked cast only widens the type parameter; whatever class dataClass returns
        // reaches Glide unchanged.
        return (Class<Object>) dataClass();
    }
}
