/*
 * Holds a mutable pair of a long time and a float value, with equality and hashing built from both
 * fields.
 */
package o;

public final class DataPoint {
    private long time;
    private float value;

    public DataPoint(long time2, float value2) {
        this.time = time2;
        this.value = value2;
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.value + ')';
    }

    public final void setTime(long j) {
        this.time = j;
    }

    public final void setValue(float f) {
        this.value = f;
    }

    @Override
    public int hashCode() {
        // The setters change both fields and so the hash, so don't mutate an instance while it is
        // a key in a hash-based map or set.
        return (Long.hashCode(this.time) * 31) + Float.hashCode(this.value);
    }

    public final long getTime() {
        return this.time;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPoint)) {
            return false;
        }
        DataPoint dataPoint = (DataPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode.
        return this.time == dataPoint.time && Float.compare(this.value, dataPoint.value) == 0;
    }
}
