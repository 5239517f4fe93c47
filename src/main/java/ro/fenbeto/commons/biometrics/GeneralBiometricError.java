/*
 * Exception with an int code and a message; the no-argument and byte constructors both give code
 * -1 and a null message.
 */
package ro.fenbeto.commons.biometrics;

/**
 * Base class for biometric errors
 */
public class GeneralBiometricError extends Exception {
    private final String message;
    private final int code;

    public GeneralBiometricError() {
        this((byte) 0);
    }

    /**
     * The marker value is never read.
     */
    public GeneralBiometricError(byte marker) {
        this(-1, null);
    }

    public GeneralBiometricError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getErrorMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }
}
