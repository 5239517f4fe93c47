/*
 * Notifies a caller when a scan starts, finishes or is reset.
 */
package o;

public interface ScanCallback {
    void onStart();
    void onFinish();
    void onReset();
}
