/*
 * Stores the eight arguments for a factory call and replays them on demand. write() passes the
 * items, timestamp, analytics, log, replace flag, log2 and image to factory.read and returns the
 * resulting MotionCaptureViewModelViewStateFaceNotPresent. Each write() call invokes the factory
 * again; no result is cached.
 */
package o;

public final class sendToRemote {
    public final setAnalytics analytics;
    public final java.util.List items;
    public final accessgetIgnoredClassescp factory;
    public final com.google.mlkit.vision.common.InputImage image;
    public final prepareLog log;
    /**
     * Boxed Boolean, so unlike replace it can be null.
     */
    public final Boolean log2;
    public final boolean replace;
    public final long timestamp;

    public sendToRemote(accessgetIgnoredClassescp factory, java.util.List items, long timestamp, setAnalytics analytics, prepareLog log, boolean replace, Boolean log2, com.google.mlkit.vision.common.InputImage image) {
        this.factory = factory;
        this.items = items;
        this.timestamp = timestamp;
        this.analytics = analytics;
        this.log = log;
        this.replace = replace;
        this.log2 = log2;
        this.image = image;
    }

    public final MotionCaptureViewModelViewStateFaceNotPresent write() {
        return this.factory.read(this.items, this.timestamp, this.analytics, this.log, this.replace, this.log2, this.image);
    }
}
