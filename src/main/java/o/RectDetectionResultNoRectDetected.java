/*
 * Performs the same steps as RectDetectionResult: waits for the engine via ensureReady, then
 * returns the result store's read of the three constructor strings.
 */
package o;

import java.util.concurrent.Callable;

final class RectDetectionResultNoRectDetected implements Callable {
    final DetectionHost host;
    final String first;
    final String second;
    final String third;

    @Override
    public final Object call() throws Exception {
        // Any exception thrown while getting ready or reading leaves call() unhandled, as its
        // throws clause allows.
        DetectionHost.getEngine(this.host).ensureReady();
        return DetectionHost.getEngine(this.host).getResultStore().read(this.first, this.second, this.third);
    }

    RectDetectionResultNoRectDetected(DetectionHost detectionHost, String str, String str2, String str3) {
        this.host = detectionHost;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
