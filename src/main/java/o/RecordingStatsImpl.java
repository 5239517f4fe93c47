/*
 * Immutable value holding a recording's duration in nanoseconds, its byte count and its audio
 * statistics, with equality and hashing over all three fields.
 */
package o;

final class RecordingStatsImpl extends RecordingStats {
    private final AudioStats audioStats;
    private final long recordedDurationNanos;
    private final long writtenBytes;

    RecordingStatsImpl(long recordedDurationNanos, long writtenBytes, AudioStats audioStats) {
        this.recordedDurationNanos = recordedDurationNanos;
        this.writtenBytes = writtenBytes;
        // audioStats is required: the two numbers are stored first, but construction then fails
        // with a NullPointerException when it is null.
        if (audioStats != null) {
            this.audioStats = audioStats;
            return;
        }
        throw new NullPointerException("Null audioStats");
    }

    public String toString() {
        return "RecordingStats{recordedDurationNanos=" + this.recordedDurationNanos + ", numBytesRecorded=" + this.writtenBytes + ", audioStats=" + this.audioStats + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any RecordingStats and compares through its getters, so another implementation
        // holding the same values is equal.
        if (obj instanceof RecordingStats) {
            RecordingStats other = (RecordingStats) obj;
            return this.recordedDurationNanos == other.getRecordedDurationNanos() && this.writtenBytes == other.getNumBytesRecorded() && this.audioStats.equals(other.getAudioStats());
        }
        return false;
    }

    public int hashCode() {
        long duration = this.recordedDurationNanos;
        long bytes = this.writtenBytes;
        // Each long is folded by xoring its high and low 32 bits and then mixed with the
        // multiplier 1000003; with both numbers 0 the result is 1000003 cubed, wrapped in int,
        // xored with the audioStats hash.
        return ((((int) (duration ^ (duration >>> 32))) ^ 1000003) * 1000003 ^ ((int) (bytes ^ (bytes >>> 32)))) * 1000003 ^ this.audioStats.hashCode();
    }

    @Override
    public long getRecordedDurationNanos() {
        return this.recordedDurationNanos;
    }

    @Override
    public long getNumBytesRecorded() {
        return this.writtenBytes;
    }

    @Override
    public AudioStats getAudioStats() {
        return this.audioStats;
    }
}
