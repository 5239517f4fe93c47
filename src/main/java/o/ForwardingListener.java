package o;

/**
 * Adapts ProgressSource progress callbacks onto the ProgressSink updater given at construction.
 */
public final class ForwardingListener
implements ProgressSource.ProgressListener {
    public final ProgressSink.Updater delegate;

    public ForwardingListener(ProgressSink.Updater updater) {
        this.delegate = updater;
    }

    // Forwards the progress with the flag always cleared.
    @Override
    public final void onProgress(boolean flag, float progress) {
        this.delegate.update(false, progress);
    }
}
