package app;

/** Where a swipe between two positions passes its threshold; {@link FractionThreshold} puts it at a fraction of the way. */
public interface SwipeThreshold {
    float computeThreshold(float start, float end);
}
