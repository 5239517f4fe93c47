/*
 * Public no-argument subclass whose constructor passes a zero byte to its base constructor.
 */
package o;

public final class ForeignCountryDocumentPreviewBinds extends ForeignCountryDocumentPreviewBase {
    public ForeignCountryDocumentPreviewBinds() {
        super((byte) 0);
    }
}
