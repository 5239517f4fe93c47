/*
 * Fetches a local file as a data source. It builds source data from the file's storage path, looks
 * up a MIME type from the file extension with MimeTypeMap, and tags the outcome as coming from
 * disk. The nested Factory creates one from an untyped input.
 */
package domain;

import android.webkit.MimeTypeMap;

import kotlin.coroutines.Continuation;

public final class FileDetails implements DataFetcher {
    private final java.io.File file;

    public FileDetails(java.io.File file) {
        this.file = file;
    }

    @Override
    public Object fetch(Continuation<? super FetchOutcome> continuation) {
        SourceData dto = SourceDataFactory.create(StoragePath.Companion.fromFile(StoragePath.INSTANCE, file));
        // MimeTypeMap returns null for an unknown extension, so the outcome can carry a null MIME
        // type.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.extensionOf(file));
        DataOrigin entities = DataOrigin.DISK;
        return new SourceFetchOutcome(dto, mimeTypeFromExtension, entities);
    }

    public static final class Factory implements DataFetcher.Factory {
        @Override
        public DataFetcher create(Object input, FetchOptions name) {
            // The input is cast without a check, so a non-File throws ClassCastException, and the
            // options are ignored.
            return create((java.io.File) input);
        }

        public DataFetcher create(java.io.File file) {
            return (DataFetcher) new FileDetails(file);
        }
    }
}
