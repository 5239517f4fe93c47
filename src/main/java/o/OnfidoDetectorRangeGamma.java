/*
 * Builder over OnfidoDetectorConverterTask.instance, which that class's execute method creates for
 * i of 5.
 */
package o;

public final class OnfidoDetectorRangeGamma extends DetectorRangeBase {

    OnfidoDetectorRangeGamma(BuilderMarker marker) {
        super(OnfidoDetectorConverterTask.instance);
    }

    private OnfidoDetectorRangeGamma() {
        super(null);
        throw null;
    }
}
