/*
 * Builder over OnfidoDetectorStateTask.instance, which that class's execute method creates for i
 * of 5.
 */
package o;

public final class OnfidoDetectorRangeDelta extends DetectorRangeBase {

    OnfidoDetectorRangeDelta(BuilderMarker marker) {
        super(OnfidoDetectorStateTask.instance);
    }

    private OnfidoDetectorRangeDelta() {
        super(null);
        throw null;
    }
}
