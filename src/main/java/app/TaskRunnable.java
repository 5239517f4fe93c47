/*
 * Executes one load request on a worker thread and reports the outcome to the loader's Handler.
 * Message 0 carries the result and message 1 carries any RuntimeException. The finally block
 * always clears the running flag, marks the request finished and then notifies the listener.
 */
package app;

final class TaskRunnable implements Runnable {
    final LoadRequest screen;
    final BackgroundLoader background;

    TaskRunnable(BackgroundLoader background, LoadRequest request) {
        this.background = background;
        this.screen = request;
    }

    @Override
    public final void run() {
        try {
            LoaderState.running.set(true);
            BackgroundLoader.getHandler(this.background).sendMessage(BackgroundLoader.getHandler(this.background).obtainMessage(0, RequestExecutor.of(BackgroundLoader.getSource(this.background)).execute(this.screen)));
        } catch (RuntimeException e) {
            BackgroundLoader.getHandler(this.background).sendMessage(BackgroundLoader.getHandler(this.background).obtainMessage(1, e));
        } finally {
            LoaderState.running.set(false);
            BackgroundLoader.finish(this.background, this.screen);
            // get() may return null here, so the listener is called only when it is still present.
            LoaderListener listener = (LoaderListener) BackgroundLoader.getListener(this.background).get();
            if (listener != null) {
                listener.onLoaderFinished(this.background);
            }
        }
    }
}
