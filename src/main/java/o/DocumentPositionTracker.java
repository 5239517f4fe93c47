/*
 * Callback interface with three lifecycle hooks: ready, pause and stop.
 */
package o;

public interface DocumentPositionTracker {
    void onPause();

    void onReady();

    void onStop();
}
