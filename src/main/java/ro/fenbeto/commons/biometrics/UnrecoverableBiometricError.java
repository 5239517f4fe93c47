package ro.fenbeto.commons.biometrics;

/**
 * This type of error represents a non-recoverable error.
 */
public final class UnrecoverableBiometricError extends GeneralBiometricError {
    public UnrecoverableBiometricError() {
        super(-1, null);
    }
}
