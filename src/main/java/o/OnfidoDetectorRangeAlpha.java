/*
 * Builder over CounterSingleton.instance, and its constructor argument is ignored.
 */
package o;

public final class OnfidoDetectorRangeAlpha extends DetectorRangeBase {

    OnfidoDetectorRangeAlpha(BuilderMarker marker) {
        super(CounterSingleton.instance);
    }

    private OnfidoDetectorRangeAlpha() {
        super(null);
        throw null;
    }
}
