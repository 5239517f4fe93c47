/*
 * An abstract type with boolean, int and String accessors and a static factory, create.
 */
package o;

public abstract class MotionCaptureViewModelImpl {
    public abstract boolean isReady();

    public abstract int retryCount();

    public abstract String name();

    /**
     * Returns a new MotionCaptureViewModelViewStateErrorAudioConflict after calling read(name),
     * RemoteActionCompatParcelizer(true) and IconCompatParcelizer(1) on it.
     */
    public static MotionCaptureViewModelViewStateFaceAlignment create(String name) {
        MotionCaptureViewModelViewStateErrorAudioConflict result = new MotionCaptureViewModelViewStateErrorAudioConflict();
        result.read(name);
        result.RemoteActionCompatParcelizer(true);
        result.IconCompatParcelizer(1);
        return result;
    }
}
