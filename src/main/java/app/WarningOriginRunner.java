/*
 * Runnable that, when run, calls write and then read on the WarningOrigin it was given.
 */
package app;

final class WarningOriginRunner implements Runnable {
    final WarningOrigin origin;

    WarningOriginRunner(WarningOrigin logSampler) {
        this.origin = logSampler;
    }

    @Override
    public final void run() {
        this.origin.write();
        this.origin.read();
    }
}
