package o;

import java.util.List;

/** The pointer samples delivered together in one input event. */
public final class SampleBatch {
    private final List<TrackedSample> samples;

    public SampleBatch(List<TrackedSample> samples) {
        this.samples = samples;
    }

    public List<TrackedSample> samples() {
        return this.samples;
    }
}
