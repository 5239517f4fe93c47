package o;

/** Statistics of a recording: its recorded duration, the bytes written so far and its audio statistics. */
abstract class RecordingStats {
    public abstract long getRecordedDurationNanos();

    public abstract long getNumBytesRecorded();

    public abstract AudioStats getAudioStats();
}
