/*
 * Runnable that forwards one FrameRequest to the detection engine's handle method.
 */
package o;

final class RectDetectorFrame implements Runnable {
    final DetectionHost host;
    final FrameRequest response;

    @Override
    public final void run() {
        // handle runs only after ensureReady has returned on the same thread.
        DetectionHost.getEngine(this.host).ensureReady();
        DetectionHost.getEngine(this.host).handle(this.response);
    }

    RectDetectorFrame(DetectionHost detectionHost, FrameRequest frameRequest) {
        this.host = detectionHost;
        this.response = frameRequest;
    }
}
