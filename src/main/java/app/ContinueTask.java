/*
 * Wraps a handler so that running this task calls ContinueHandler.runTask on it.
 */
package app;

final class ContinueTask implements Runnable {
    final ContinueHandler owner;

    ContinueTask(ContinueHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        ContinueHandler.runTask(this.owner);
    }
}
