/*
 * Adds the parts of named files into one shared resource and returns it, loading each id lazily
 * and at most once. write() first checks the concurrent map without locking. On a miss, loadOnce
 * checks again under the lock, then adds every part that readParts gives. readParts opens the file
 * through propertiesSource and passes the stream to parser. Argument or state errors from either
 * become an IllegalStateException that names the file.
 */
package o;

import java.io.InputStream;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ResourceFileLoader<T extends DocumentValidationResultWarningDocumentTooClose> implements DocumentValidationResultWarningBlur<T> {
    private final shouldGetNfcProperties propertiesSource;
    private final DocumentValidationResultHold parser;
    private final T resource;
    /**
     * Used as a set of ids whose parts are already added. The concurrent map lets write() check it
     * without taking the lock.
     */
    private final Map<String, String> loaded;

    ResourceFileLoader(shouldGetNfcProperties propertiesSource, DocumentValidationResultHold parser, T resource) {
        this.propertiesSource = propertiesSource;
        this.parser = parser;
        this.resource = resource;
        this.loaded = new ConcurrentHashMap<>();
    }

    @Override
    public T write(String id) {

        if (!loaded.containsKey(id)) {
            loadOnce(id);
        }
        return resource;
    }

    // Each file's parts are added to the resource at most once.
    private void loadOnce(String id) {
        synchronized (this) {
            // Rechecked inside the lock because another thread may have finished loading the same
            // id after the unlocked check.
            if (!loaded.containsKey(id)) {
                for (nfcPropertiesToBinaryResult.RemoteActionCompatParcelizer resourceElement : readParts(id)) {
                    resource.RemoteActionCompatParcelizer(resourceElement);
                }
                // The id is marked only after all its parts are added. If readParts throws, the id
                // stays unmarked and a later call tries again.
                loaded.put(id, id);
            }
        }
    }

    private Collection<nfcPropertiesToBinaryResult.RemoteActionCompatParcelizer> readParts(String file) {
        try {
            InputStream inputStream = propertiesSource.ActivityViewModelLazyKt(file);
            return parser.ActivityViewModelLazyKt(inputStream);
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IllegalStateException("Failed to read file " + file, e);
        }
    }
}
