package o;

/**
 * Audio state, amplitude and error of a recording, as {@link AudioStats} gives them.
 */
abstract class AudioStatsBase {
    public abstract int getAudioState();

    public abstract Throwable getErrorCause();

    abstract double getAudioAmplitudeInternal();
}
