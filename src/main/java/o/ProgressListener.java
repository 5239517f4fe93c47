package o;

/**
 * Callback for progress updates, each tagged with an int id.
 */
public interface ProgressListener {

    /**
     * Called when progress occurs.
     *
     * @param id       The id.
     * @param progress The progress value.
     */
    void onProgress(final int id, final float progress);
}
