package o;

final class MatrixHCETransactionDetailsTransactionType {
    /**
     * The single shared instance, created when this class initialises; get() always returns it.
     */
    private static final MatrixHCETransactionState instance = new getAPIBuildDate();

    static {
        // Reads LoadMarker so that it is initialised together with this class
        int i = LoadMarker.value;
    }

    static MatrixHCETransactionState get() {
        return instance;
    }
}
