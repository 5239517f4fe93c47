/*
 * Message type holding eight float scale values, a mode and an enabled switch, with one default
 * instance registered at class load. dispatch answers the runtime: id 1 returns a constant 1, id 3
 * passes the default instance and ten entries to read, ids 4 to 6 give a new instance, a builder
 * and the default, and id 2 and unknown ids return null.
 */
package o;

public final class ScaleSettings extends VisaTransactionCallback {
    static final ScaleSettings instance = new ScaleSettings();
    private float baseScale;
    private float highScale;
    private int mode;
    private float lowScale;
    private float maxScale;
    private float midScale;
    private float minScale;
    private float peakScale;
    private boolean enabled;
    private float topScale;

    static {
        VisaTransactionCallback.registerDefaultInstance(ScaleSettings.class, instance);
    }

    /**
     * Sets the float defaults, such as minScale 0.5 and maxScale 3.0; mode stays 0 and enabled
     * stays false.
     */
    private ScaleSettings() {
        this.lowScale = 1.5f;
        this.highScale = 3.0f;
        this.maxScale = 3.0f;
        this.midScale = 2.0f;
        this.minScale = 0.5f;
        this.baseScale = 1.5f;
        this.peakScale = 1.7f;
        this.topScale = 2.0f;
    }

    // Message runtime callback: picks the requested operation by its id.
    @Override
    protected final Object dispatch(int methodId, Object args, Object copy) {
        switch (methodId - 1) {
            case 0:
                // No stored flag here, so the answer is always 1.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(instance, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ScaleSettings();
            case 4:
                return new ScaleSettingsBuilder(null);
            case 5:
                return instance;
        }
    }
}
