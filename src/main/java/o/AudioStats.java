/*
 * Immutable holder of an audio state, an amplitude and an optional error, with value-based equals
 * and hashCode that agree with each other.
 */
package o;

final class AudioStats extends AudioStatsBase {
    private final int audioState;
    private final double audioAmplitudeInternal;
    private final Throwable errorCause;

    AudioStats(int audioState, double audioAmplitudeInternal, Throwable errorCause) {
        this.audioState = audioState;
        this.audioAmplitudeInternal = audioAmplitudeInternal;
        this.errorCause = errorCause;
    }

    @Override
    public String toString() {
        return "AudioStats{audioState=" + audioState
                + ", audioAmplitudeInternal=" + audioAmplitudeInternal
                + ", errorCause=" + errorCause + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any AudioStatsBase is compared through its getters, so another implementation holding
        // the same three values counts as equal.
        if (!(other instanceof AudioStatsBase)) {
            return false;
        }
        AudioStatsBase that = (AudioStatsBase) other;
        // Comparing bit patterns makes NaN equal to NaN but treats 0.0 and -0.0 as different,
        // matching hashCode, which hashes the same bits.
        return audioState == that.getAudioState()
                && Double.doubleToLongBits(audioAmplitudeInternal)
                == Double.doubleToLongBits(that.getAudioAmplitudeInternal())
                && (errorCause == null ? that.getErrorCause() == null : errorCause.equals(that.getErrorCause()));
    }

    @Override
    public int hashCode() {
        long amplitudeBits = Double.doubleToLongBits(audioAmplitudeInternal);
        // Each field is XORed into the running value, which is then multiplied by 1000003, so the
        // order of the fields changes the result.
        int hash = 1000003;
        hash ^= audioState;
        hash *= 1000003;
        // The 64-bit pattern is folded into 32 bits by XORing its high half with its low half.
        hash ^= (int) (amplitudeBits >>> 32 ^ amplitudeBits);
        hash *= 1000003;
        hash ^= errorCause == null ? 0 : errorCause.hashCode();
        return hash;
    }

    @Override
    public Throwable getErrorCause() {
        return errorCause;
    }

    @Override
    public int getAudioState() {
        return audioState;
    }

    @Override
    double getAudioAmplitudeInternal() {
        return audioAmplitudeInternal;
    }
}
