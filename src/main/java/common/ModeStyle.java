package common;

/** The platform part of a paragraph style: its mode and whether its flag is enabled. */
public final class ModeStyle {
    private final int mode;
    private final boolean enabled;

    public ModeStyle(int mode, boolean enabled, byte marker) {
        this.mode = mode;
        this.enabled = enabled;
    }

    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModeStyle)) {
            return false;
        }
        ModeStyle that = (ModeStyle) other;
        return mode == that.mode && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return 31 * mode + (enabled ? 1 : 0);
    }
}
