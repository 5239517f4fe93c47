/*
 * Describes a named byte source at a path that can be checked, opened and closed.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A closeable source of bytes.
 */
public interface StreamSource extends Closeable {

    boolean isReadable();

    InputStream openStream() throws IOException;

    String getPath();

    String getName();
}
