package o;

/**
 * Subclass that only passes byte 0 to its base constructor.
 */
public final class PdfLoadingHiltViewModel extends PdfLoadingModuleBase {
    public PdfLoadingHiltViewModel() {
        super((byte) 0);
    }
}
