/*
 * A RangeBase over RectangleDetector.INSTANCE. RectangleDetector's dispatch creates it with a null
 * argument, which is never read.
 */
package domain;

public final class PerformanceAnalyticsNetwork extends RangeBase {
    PerformanceAnalyticsNetwork(DocumentDetectorFactory builder) {
        super(RectangleDetector.INSTANCE);
    }

    private PerformanceAnalyticsNetwork() {
        super(null);
        throw null;
    }
}
