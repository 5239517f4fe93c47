/*
 * Turns a nanosecond play time into a frame number from startFrame and periodFrames, eases that
 * frame's fraction of the period through curve, and blends input and start with the result. read
 * turns two neighbouring samples into a rate.
 */
package o;

public final class Trace implements updateAux
{
    private final slot curve;
    private final int periodFrames;
    private final int startFrame;

    public Trace()
    {
        // Goes through the byte constructor, which sets a 300-frame period, start 0 and the
        // default curve.
        this((byte) 0);
    }

    public Trace(byte b)
    {
        this(300, 0, startData.RemoteActionCompatParcelizer());
    }

    public Trace(int periodFrames, int startFrame, slot curve) {
        this.periodFrames = periodFrames;
        this.startFrame = startFrame;
        this.curve = curve;
    }

    @Override
    public float ActivityViewModelLazyKt(long timeNanos, float input, float start, float pin) {
        long animFrame = toFrame(timeNanos / 1000000L);
        int i = periodFrames;
        // A zero period gives a fraction of 1.0 and avoids division by zero; with a 300-frame
        // period, frame 150 gives 0.5, which is then bounded to 0 to 1.
        return pushUpdateNode.ActivityViewModelLazyKt(input, start, curve.ActivityViewModelLazyKt(paintCaptureArea.IconCompatParcelizer((i == 0) ? 1.0F : ((float) animFrame / i), 0.0F, 1.0F)));
    }

    private final long toFrame(long playTimeMillis) {
        return paintCaptureArea.read(playTimeMillis - startFrame, 0L, periodFrames);
    }

    @Override
    public float read(long timeNanos, float input, float start, float pin) {
        long frame = toFrame(timeNanos / 1000000L);
        // Before the start the rate is 0, and at frame 0 pin is returned unchanged; otherwise the
        // difference between frames frame and frame - 1 is scaled by 1000.
        if (frame < 0) {
            pin = 0f;
        } else if (frame == 0L) {
            return pin;
        } else {
            float previous = ActivityViewModelLazyKt((frame - 1L) * 1000000L, input, start, pin);
            pin = (ActivityViewModelLazyKt(frame * 1000000L, input, start, pin) - previous) * 1000.0F;
        }
        return pin;
    }

    @Override
    public long IconCompatParcelizer(float start, float end, float unused) {
        // With the defaults this is (0 + 300) * 1000000 = 300000000.
        return (startFrame + periodFrames) * 1000000L;
    }
}
