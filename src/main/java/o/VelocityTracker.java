/*
 * Estimates a two-dimensional velocity by feeding each axis of a packed position, with its
 * timestamp, to a separate one-axis tracker. computeVelocity() passes each axis tracker the
 * matching component of a packed limit and packs the two results; getVelocity() uses
 * Float.MAX_VALUE for both. baseTime and lastTime are plain fields for callers to read and write.
 */
package o;

public final class VelocityTracker {
    private final VelocityTrackerAxis xTracker = new VelocityTrackerAxis((byte) 0);
    private final VelocityTrackerAxis yTracker = new VelocityTrackerAxis((byte) 0);
    private long lastTime;
    private long baseTime = PackedOffset.Companion.getZero();

    public final long getBaseTime() {
        return this.baseTime;
    }

    public final void setBaseTime(long j) {
        this.baseTime = j;
    }

    public final long getLastTime() {
        return this.lastTime;
    }

    public final void setLastTime(long j) {
        this.lastTime = j;
    }

    public final void addPosition(long j, long j2) {
        this.xTracker.addDataPoint(j, PackedOffset.getX(j2));
        this.yTracker.addDataPoint(j, PackedOffset.getY(j2));
    }

    public final long getVelocity() {
        return computeVelocity(PackedVelocity.of(Float.MAX_VALUE, Float.MAX_VALUE));
    }

    public final long computeVelocity(long j) {
        // Both components must exceed zero; zero, a negative value or NaN fails the comparison and
        // raises IllegalStateException.
        if (!(VelocityComponents.getX(j) > 0.0f) || !(VelocityComponents.getY(j) > 0.0f)) {
            String message = new StringBuilder("maximumVelocity should be a positive value. You specified=")
                    .append((String) VelocityComponents.format(new Object[]{Long.valueOf(j)}, -644053027, 644053029, (int) System.currentTimeMillis())).toString();
            throw new IllegalStateException(message.toString());
        }
        return PackedVelocity.of(this.xTracker.calculateVelocity(VelocityComponents.getX(j)), this.yTracker.calculateVelocity(VelocityComponents.getY(j)));
    }

    public final void reset() {
        this.xTracker.reset();
        this.yTracker.reset();
        // baseTime is left as it is.
        this.lastTime = 0;
    }
}
