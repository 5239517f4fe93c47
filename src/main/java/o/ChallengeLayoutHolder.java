/*
 * Holds a pre-recording timer and a liveness data directory, and exposes each through a read-only
 * getter with no setters.
 */
package o;

public final class ChallengeLayoutHolder {
    private PreRecordingTimer preRecordingTimer;
    private LivenessDataDirectory livenessDataDirectory;

    public final PreRecordingTimer getPreRecordingTimer() {
        return this.preRecordingTimer;
    }

    public final LivenessDataDirectory getLivenessDataDirectory() {
        return this.livenessDataDirectory;
    }
}
