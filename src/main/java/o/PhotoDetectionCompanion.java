/*
 * Holds an optional ScanningProgress; the no-argument and byte constructors both chain to the main
 * constructor with null, so getProgress returns null for those instances.
 */
package o;

import domain.ScanningProgress;

public final class PhotoDetectionCompanion {
    private ScanningProgress progress;

    public PhotoDetectionCompanion(byte b) {
        this(null);
    }

    public PhotoDetectionCompanion(ScanningProgress progress) {
        this.progress = progress;
    }

    public final ScanningProgress getProgress() {
        return this.progress;
    }

    public PhotoDetectionCompanion() {
        this((byte) 0);
    }
}
