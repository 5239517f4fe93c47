/*
 * Single-method callback that hands each VideoFrame to its implementer.
 */
package o;

public interface FrameListener {
    void onFrame(VideoFrame videoFrame);
}
