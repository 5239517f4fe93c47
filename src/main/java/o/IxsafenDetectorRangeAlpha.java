package o;

public final class IxsafenDetectorRangeAlpha extends DetectorRangeBase {

    IxsafenDetectorRangeAlpha(BuilderMarker marker) {
        super(CounterSingleton.instance);
    }

    private IxsafenDetectorRangeAlpha() {
        super(null);
        throw null;
    }
}
