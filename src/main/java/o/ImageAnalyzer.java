/*
 * Declares a final class that implements FrameProcessing.FrameCallback and adds no members.
 */
package o;

public final class ImageAnalyzer implements FrameProcessing.FrameCallback {
}
