/*
 * Ties TransactionRange to DocumentDetectorMessage's default instance through the package-private
 * constructor that takes a DocumentDetectorToken.
 */
package o;

public final class DocumentDetectorWrapper extends TransactionRange {

  DocumentDetectorWrapper(DocumentDetectorToken token) {
    super(DocumentDetectorMessage.DEFAULT_INSTANCE);
  }

  private DocumentDetectorWrapper() {
    super(null);
    throw null;
  }
}
