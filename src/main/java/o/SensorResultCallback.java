/*
 * Callback that delivers a single boolean outcome through onResult.
 */
package o;

public interface SensorResultCallback {
    void onResult(boolean result);
}
