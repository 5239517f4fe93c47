/*
 * Counts consecutive samples that each arrive within the configured interval of the previous one
 * and less than 100 units away from it. update must be called once per batch; streakCount reads
 * the running total.
 */
package o;

final class StreakTracker {
    private final ClickThresholds config;
    private TrackedSample previous;
    private int streak;

    public StreakTracker(ClickThresholds config) {
        this.config = config;
    }

    public final void update(SampleBatch batch) {
        TrackedSample last = this.previous;
        // Only the first sample of each batch is considered.
        TrackedSample current = (TrackedSample) batch.samples().get(0);
        if (last != null && this.withinWindow(last, current) && this.closeEnough(last, current)) {
            ++this.streak;
        } else {
            // The first sample, a gap that is too long or a move that is too far restarts the
            // count at 1, so it is never 0 after an update.
            this.streak = 1;
        }
        this.previous = current;
    }

    public final boolean withinWindow(TrackedSample earlier, TrackedSample later) {
        return later.timestamp() - earlier.timestamp() < this.config.maxInterval();
    }

    public final boolean closeEnough(TrackedSample earlier, TrackedSample later) {
        return VectorMath.magnitude(VectorMath.difference(later.position(), earlier.position())) < 100.0;
    }

    public final int streakCount() {
        return this.streak;
    }
}
