/*
 * Declares a final class that implements FrameProcessing.FrameCallback and adds no members of its
 * own.
 */
package o;

public final class FrameSampler implements FrameProcessing.FrameCallback {
}
