package o;

public final class MatrixHCEConfiguration extends TransactionRange {
    MatrixHCEConfiguration(ConstructorMarker marker) {
        super(ConfigurationMessage.defaultInstance);
    }

    // Not meant to be called.
    private MatrixHCEConfiguration() {
        super(null);
        throw null;
    }
}
