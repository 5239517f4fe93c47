package o;

public final class IxsafenDetectorRangeLambda extends DetectorRangeBase {

    IxsafenDetectorRangeLambda(BuilderMarker marker) {
        super(CompactDispatcher.INSTANCE);
    }

    private IxsafenDetectorRangeLambda() {
        super(null);
        throw null;
    }
}
