/*
 * Holds a camera focus state in fields read through getters. From outside, only the autofocus
 * state code and the focus mode can change; the other flags keep their initial values because no
 * method here writes them.
 */
package o;

public class FocusModeState {
    /**
     * Starts at -1, and setAfState stores any int over it without a range check.
     */
    private int afState = -1;
    private boolean afLocked = false;
    private boolean focused = false;
    private boolean scanning = false;
    /**
     * Starts true, unlike the other flags, so isAutoFocusSupported reports support until this
     * field is written.
     */
    private boolean autoFocusSupported = true;
    private boolean paused = false;
    private boolean locked = false;
    private boolean touchFocus = false;
    /**
     * AUTO by default, while setFocusMode stores any value, null included.
     */
    private FocusMode focusMode = FocusMode.AUTO;

    public enum FocusMode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO
    }

    public boolean isAutoFocusSupported() {
        return this.autoFocusSupported;
    }

    public int getAfState() {
        return this.afState;
    }

    public void setAfState(int n) {
        this.afState = n;
    }

    public FocusMode getFocusMode() {
        return this.focusMode;
    }

    public void setFocusMode(FocusMode focusMode) {
        this.focusMode = focusMode;
    }

    public boolean isAfLocked() {
        return this.afLocked;
    }

    public boolean isScanning() {
        return this.scanning;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public boolean isTouchFocus() {
        return this.touchFocus;
    }
}
