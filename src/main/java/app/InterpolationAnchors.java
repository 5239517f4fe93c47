/*
 * Declares progress, interpolation between two floats, time-based value lookup and float-to-long
 * time conversion.
 */
package app;

public interface InterpolationAnchors {
    float getProgress();

    float interpolate(float start, float end);

    float valueAt(long time, float start);

    float valueAt(long time, float start, float end);

    long toTime(float time);
}
