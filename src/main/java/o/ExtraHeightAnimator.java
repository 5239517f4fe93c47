/*
 * Registers one shared instance with GeneratedBase in its static block, with enabled on and
 * threshold 0.8 by default. dispatch answers requests by code: 6 returns that shared instance, 5 a
 * new instance, 4 a new WidthHolder, 3 the result of read on the shared instance, 1 the byte 1,
 * and any other code null.
 */
package o;

public final class ExtraHeightAnimator extends GeneratedBase
{
    static final ExtraHeightAnimator INSTANCE;
    private SettingsBundle settingsHolder;
    private int sizeCode;
    private boolean enabled;
    private float threshold;
    private int pendingCode;
    private float scaleFactor;
    private float pendingScale;
    
    private ExtraHeightAnimator() {
        this.settingsHolder = GeneratedBase.defaultSettings();
        this.enabled = true;
        this.threshold = 0.8f;
    }
    
    @Override
    protected final Object dispatch(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 5: {
                return ExtraHeightAnimator.INSTANCE;
            }
            case 4: {
                return new ExtraHeightAnimator();
            }
            case 3: {
                return new WidthHolder(null);
            }
            case 2: {
                return read(ExtraHeightAnimator.INSTANCE, "", new Object[] { "", "", "", "", "", "", "" });
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedBase.register(ExtraHeightAnimator.class, INSTANCE = new ExtraHeightAnimator());
    }
}
