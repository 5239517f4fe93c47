package domain;

/**
 * Mutable holder: getCompanion returns null until setCompanion is called, whichever constructor
 * was used.
 */
public final class ScreenConfigViewData {

    private ScreenConfig companion;

    public ScreenConfigViewData(byte unused) {
        this(null);
    }

    // The argument is not stored; the value starts out null.
    public ScreenConfigViewData(ScreenConfig companion) {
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
