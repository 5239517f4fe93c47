package ro.fenbeto.commons.biometrics;

/**
 * This type of error represents a recoverable error.
 */
public final class RecoverableBiometricError extends GeneralBiometricError {
    public RecoverableBiometricError() {
        super(-2, null);
    }
}
