package o;

/** The builder of IxsafenDetectorFloatTask messages, over its default instance. */
public final class IxsafenDetectorRangeBeta extends DetectorRangeBase {

    IxsafenDetectorRangeBeta(BuilderMarker marker) {
        super(IxsafenDetectorFloatTask.instance);
    }
}
