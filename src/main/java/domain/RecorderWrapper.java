/*
 * A RangeBase fixed to MotionCaptureModuleCompanion.instance. The DocumentDetectorFactory argument
 * is ignored.
 */
package domain;

public final class RecorderWrapper extends RangeBase {
    RecorderWrapper(DocumentDetectorFactory builder) {
        super(MotionCaptureModuleCompanion.instance);
    }

    private RecorderWrapper() {
        super(null);
        // Every call to this constructor throws NullPointerException.
        throw null;
    }
}
