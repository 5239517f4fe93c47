/*
 * Abstract builder in which setValue and setEnabled return the builder so calls chain, and build
 * produces a MotionCaptureViewModelImpl.
 */
package o;

public abstract class MotionCaptureViewModelViewStateFaceAlignment {
    public abstract MotionCaptureViewModelImpl build();

    public abstract MotionCaptureViewModelViewStateFaceAlignment setValue(int value);

    public abstract MotionCaptureViewModelViewStateFaceAlignment setEnabled(boolean enabled);
}
