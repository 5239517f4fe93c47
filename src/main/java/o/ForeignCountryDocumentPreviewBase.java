package o;

/** The base of {@link ForeignCountryDocumentPreviewBinds}; it holds no state, and the byte its subclass passes only marks the constructor. */
public abstract class ForeignCountryDocumentPreviewBase {
    protected ForeignCountryDocumentPreviewBase(byte marker) {
    }
}
