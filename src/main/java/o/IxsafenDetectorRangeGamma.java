package o;

public final class IxsafenDetectorRangeGamma extends DetectorRangeBase {

    IxsafenDetectorRangeGamma(BuilderMarker marker) {
        super(IxsafenDetectorConverterTask.instance);
    }

    private IxsafenDetectorRangeGamma() {
        super(null);
        throw null;
    }
}
