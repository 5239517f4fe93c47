/*
 * Subclass of TransactionRange whose package-private constructor ignores its byte argument and
 * hands CaptureEventsSydeVio.defaultInstance to the superclass.
 */
package o;

public final class BiometricTokenEventsBiometricTokenStorageError extends TransactionRange {

    BiometricTokenEventsBiometricTokenStorageError(byte ignored) {
        super(CaptureEventsSydeVio.defaultInstance);
    }

    // Not meant to be called; always throws.
    private BiometricTokenEventsBiometricTokenStorageError() {
        super(null);
        throw null;
    }
}
