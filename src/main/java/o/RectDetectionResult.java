/*
 * Callable that waits for the detection engine to be ready, then reads a value from the engine's
 * result store keyed by three strings.
 */
package o;

import java.util.concurrent.Callable;

final class RectDetectionResult implements Callable {
    final DetectionHost host;
    final String first;
    final String second;
    final String third;

    @Override
    public final Object call() throws Exception {
        DetectionHost.getEngine(this.host).ensureReady();
        // The strings are passed in constructor order, and the store's return value comes back
        // unchanged as an Object.
        return DetectionHost.getEngine(this.host).getResultStore().read(this.first, this.second, this.third);
    }

    RectDetectionResult(DetectionHost detectionHost, String str, String str2, String str3) {
        this.host = detectionHost;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
