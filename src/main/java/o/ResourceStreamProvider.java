/*
 * Opens a classpath resource by name, relative to this class's package unless the name starts with
 * a slash. When the resource is missing, it logs a warning and returns null to the caller.
 */
package o;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceStreamProvider implements shouldGetNfcProperties {

    private static final Logger LOGGER = Logger.getLogger(ResourceStreamProvider.class.getName());

    @Override
    public InputStream ActivityViewModelLazyKt(String file) {
        InputStream inputStream = ResourceStreamProvider.class.getResourceAsStream(file);

        if (inputStream == null) {
            LOGGER.log(Level.WARNING, String.format("File %s not found", file));
        }

        return inputStream;
    }
}
