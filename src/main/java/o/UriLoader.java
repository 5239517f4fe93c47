/*
 * Glide model loader for Uri models with the file, content or android.resource scheme. It produces
 * load data keyed by the Uri and read by a fetcher that a pluggable DataFactory supplies. Each of
 * the three nested factories registers with Glide as a ModelLoaderFactory and also serves as the
 * DataFactory of the loader it builds. Each one picks a ContentResolver-backed fetcher: asset file
 * descriptor, parcel file descriptor or input stream.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader {

    /**
     * Matching is an exact string comparison against getScheme, so a scheme in another case is
     * rejected, and so is a Uri with no scheme, which gives null.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT,
                    ContentResolver.SCHEME_ANDROID_RESOURCE)));

    /**
     * Decides how a Uri is turned into data of type Data.
     */
    private final DataFactory<Data> factory;

    /**
     * Lets one loader class serve any data type; only the fetcher differs.
     */
    public interface DataFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uii);
    }

    public UriLoader(DataFactory<Data> factory) {
        this.factory = factory;
    }

    /**
     * Width, height and options play no part, and a model that is not a Uri fails the cast with
     * ClassCastException.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return createLoadData((Uri) model);
    }

    @Override
    public boolean handles(Object model) {
        // Glide checks handles before asking for load data, and the same cast to Uri applies here.
        return isSupported((Uri) model);
    }

    public ModelLoader.LoadData<Data> createLoadData(Uri uri) {
        // The cache key wraps the Uri itself, so equal Uris give equal keys, and a new fetcher is
        // built for every request.
        return new ModelLoader.LoadData<>(
                new ObjectKey(uri),
                factory.buildFetcher(uri));
    }

    public boolean isSupported(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Glide factory whose loaders open Uris as asset file descriptors.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            DataFactory<AssetFileDescriptor> {

        /**
         * Handed to every fetcher this factory creates.
         */
        private final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            // Passes itself as the DataFactory, so the loader's fetchers come from buildFetcher
            // below; multiFactory is not consulted, since no other loader is used.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release, as in Glide's UriLoader factories.
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Each call binds a new fetcher to this resolver and Uri.
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Glide factory whose loaders open Uris as parcel file descriptors through the resolver.
     */
    public static final class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            DataFactory<ParcelFileDescriptor> {

        private final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            // Each call binds a new descriptor fetcher to this resolver and Uri.
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            // Passes itself as the DataFactory, so the loader's fetchers come from buildFetcher
            // above.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release, as in Glide's UriLoader factories.
        }
    }

    /**
     * Glide factory whose loaders read Uris as input streams through the resolver.
     */
    public static final class InputStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>,
            DataFactory<InputStream> {

        private final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            // Each call binds a new stream fetcher to this resolver and Uri.
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            // Passes itself as the DataFactory, so the loader's fetchers come from buildFetcher
            // above.
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Nothing to release, as in Glide's UriLoader factories.
        }
    }
}
