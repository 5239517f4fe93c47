/*
 * Builder over CompactDispatcher.INSTANCE, and its constructor argument is ignored.
 */
package o;

public final class OnfidoDetectorRangeLambda extends DetectorRangeBase {

    OnfidoDetectorRangeLambda(BuilderMarker marker) {
        super(CompactDispatcher.INSTANCE);
    }

    private OnfidoDetectorRangeLambda() {
        super(null);
        throw null;
    }
}
