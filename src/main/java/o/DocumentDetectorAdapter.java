/*
 * TransactionRange constructed over the default DocumentDetectorMessage instance.
 */
package o;

public final class DocumentDetectorAdapter extends TransactionRange {
    DocumentDetectorAdapter(BuilderMarker marker) {
        super(DocumentDetectorMessage.DEFAULT_INSTANCE);
    }
}
