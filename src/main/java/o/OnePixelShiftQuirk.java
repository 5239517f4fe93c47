/*
 * Declares a single accessor that returns an AspectRatioElement.
 */
package o;

public interface OnePixelShiftQuirk {
    AspectRatioElement getAspectRatio();
}
