package o;

/** Holds the {@link FrameCallback} type that FrameSampler, ImageAnalyzer implement; no member of it is read in this app. */
public final class FrameProcessing {
    private FrameProcessing() {
    }

    public interface FrameCallback {
    }
}
