/*
 * Reports a float value together with its minimum, maximum and step.
 */
package o;

public interface StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    float getMax();

    float getMin();

    float getStep();

    float getValue();
}
