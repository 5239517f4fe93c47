package o;

import java.io.IOException;

/**
 * Called once for each element of an array that CollectionAdapter reads.
 */
public interface ElementHandler {
    void handle(ValueReader valueReader) throws IOException;
}
