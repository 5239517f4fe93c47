/*
 * Callback for progress, given either as current-of-total counts or as a single value.
 */
package sdk;

public interface ProgressListener {
    void onProgressUpdate(int current, int total);

    void onProgress(int progress);
}
