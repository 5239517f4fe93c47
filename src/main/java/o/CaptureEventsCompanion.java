/*
 * Builder whose starting message is BiometricTokenEventsBiometricTokenStorage.instance; the byte
 * argument is ignored.
 */
package o;

public final class CaptureEventsCompanion extends TransactionRange {
    CaptureEventsCompanion(byte b) {
        super(BiometricTokenEventsBiometricTokenStorage.instance);
    }
}
