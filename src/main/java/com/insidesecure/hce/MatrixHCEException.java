package com.insidesecure.hce;

/**
 * Thrown by the HCE library; carries the error code of the failure.
 */
public class MatrixHCEException extends RuntimeException {
    private final MatrixHCEError error;

    public MatrixHCEException(String message, MatrixHCEError error) {
        super(message);
        this.error = error;
    }

    public MatrixHCEError getError() {
        return error;
    }
}
