package domain;

/**
 * Mutable holder: getCompanion returns the companion given to the constructor or to setCompanion,
 * null when none was.
 */
public final class ScreenConfigViewData {

    private ScreenConfig companion;

    public ScreenConfigViewData(byte unused) {
        this(null);
    }

    public ScreenConfigViewData(ScreenConfig companion) {
        this.companion = companion;
    }

    public final void setCompanion(ScreenConfig companion) {
        this.companion = companion;
    }

    public final ScreenConfig getCompanion() {
        return this.companion;
    }

    public ScreenConfigViewData() {
        this((byte) 0);
    }
    
}
