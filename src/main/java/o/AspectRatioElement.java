package o;

/**
 * The aspect-ratio element that o/OnePixelShiftQuirk.java returns from {@code getAspectRatio()}; its {@link Callback} is told
 * of a change (o/AudioTimestampFramePositionIncorrectQuirk.java overrides {@code onChanged}).
 */
public interface AspectRatioElement {

    interface Callback {
        void onChanged(AspectRatioElement aspectRatioElement);
    }
}
