/*
 * Builder for MatrixHCEConfigurationMatrixHCEConfigurationFactory, passing that class's shared
 * instance to TransactionRange; the factory's code 5 returns one.
 */
package o;

public final class MatrixHCECardSuspendedState extends TransactionRange {
    MatrixHCECardSuspendedState(ConstructorMarker marker) {
        super(MatrixHCEConfigurationMatrixHCEConfigurationFactory.INSTANCE);
    }

    // Not meant to be called.
    private MatrixHCECardSuspendedState() {
        super(null);
        throw null;
    }
}
