/*
 * Runnable that, once the engine is ready, either submits a BarcodeTask to the engine or sends it
 * through the engine's indirect dispatch.
 */
package o;

final class RectDetectionResultRectDetected implements Runnable {
    final BarcodeTask action;
    final DetectionHost host;

    @Override
    public final void run() {
        DetectionHost.getEngine(this.host).ensureReady();
        // A null read from the task's source selects the plain submit path and returns; any
        // non-null value falls through to the dispatch below.
        if (this.action.source.read() == null) {
            DetectionHost.getEngine(this.host).submit(this.action);
            return;
        }
        DetectionEngine engine = DetectionHost.getEngine(this.host);
        // Indirect call selected by the two integer keys
        DetectionEngine.dispatch(new Object[]{engine, this.action}, -1834012734, 1834012740, System.identityHashCode(engine));
    }

    RectDetectionResultRectDetected(DetectionHost detectionHost, BarcodeTask barcodeTask) {
        this.host = detectionHost;
        this.action = barcodeTask;
    }
}
