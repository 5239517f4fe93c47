/*
 * Holds an optional NfcScanReadyView; the no-argument and byte constructors chain to the main
 * constructor with null, so getView returns null.
 */
package o;

public final class PhotoDetectionProcessingResult {
    private NfcScanReadyView view;

    public PhotoDetectionProcessingResult(byte b) {
        this(null);
    }

    public PhotoDetectionProcessingResult(NfcScanReadyView view) {
        this.view = view;
    }

    public final NfcScanReadyView getView() {
        return this.view;
    }

    public PhotoDetectionProcessingResult() {
        this((byte) 0);
    }
}
