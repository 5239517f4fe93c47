package o;

public final class IxsafenDetectorRangeDelta extends DetectorRangeBase {

    IxsafenDetectorRangeDelta(BuilderMarker marker) {
        super(IxsafenDetectorStateTask.instance);
    }

    private IxsafenDetectorRangeDelta() {
        super(null);
        throw null;
    }
}
