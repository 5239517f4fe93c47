/*
 * Declares read and write operations on a DocumentChannel plus an int argument, both allowed to
 * throw IOException.
 */
package o;

import java.io.IOException;

public interface DocumentHandler {
    void writeDocument(DocumentChannel document_nfc_classified, int i) throws IOException;

    void readDocument(DocumentChannel documentSelection, int i) throws IOException;

}
