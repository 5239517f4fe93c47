package o;

/** The video frame that FrameListener receives; its callers only pass it on. */
public interface VideoFrame {
}
