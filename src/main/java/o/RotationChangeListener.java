package o;

/** Told by OrientationTracker when the display rotation changes. */
public interface RotationChangeListener {
    void onRotationChanged();
}
