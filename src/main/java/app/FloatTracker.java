package app;

/**
 * Interface for a resettable consumer of floats whose current result is read through value.
 */
public interface FloatTracker {
    void reset();

    boolean accept(float f);

    float value();
}
