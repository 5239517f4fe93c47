package o;

/** The builder of OnfidoDetectorFloatTask messages, over its default instance. */
public final class OnfidoDetectorRangeBeta extends DetectorRangeBase {

    OnfidoDetectorRangeBeta(BuilderMarker marker) {
        super(OnfidoDetectorFloatTask.instance);
    }
}
