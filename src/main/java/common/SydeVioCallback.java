/*
 * Callback interface with one method that receives a CaptureResult.
 */
package common;

public interface SydeVioCallback {
    void onCaptured(CaptureResult result);
}
