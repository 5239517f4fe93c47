package o;

/**
 * The base of the pdf-loading screen's Hilt holders, which hold no fields of their own; the byte
 * argument only marks the default constructor of the subclasses.
 */
public abstract class PdfLoadingModuleBase {
    protected PdfLoadingModuleBase(byte marker) {
    }
}
