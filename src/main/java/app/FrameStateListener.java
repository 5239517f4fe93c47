/*
 * Callback told whether a frame was lost and whether quality is low.
 */
package app;

public interface FrameStateListener {
    void apply(boolean isFrameLost, boolean isLowQuality);
}
