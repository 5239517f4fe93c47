/*
 * Immutable set of six view flags plus a SecureFlagPolicy, read through getters and compared by
 * value. The mask-taking constructors swap each argument whose bit is set for a default, then
 * delegate until the seven-argument constructor stores the fields.
 */
package app;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class ViewState {
    private final boolean clickable;
    private final boolean enabled;
    private final boolean focusable;
    private final boolean isVisible;
    private final SecureFlagPolicy mode;
    private final boolean selected;
    private final boolean togglableState;

    public ViewState(boolean z, boolean z2, boolean z3, SecureFlagPolicy localMode, boolean z4, boolean z5, boolean z6) {
        this.isVisible = z;
        this.clickable = z2;
        this.focusable = z3;
        this.mode = localMode;
        this.enabled = z4;
        this.togglableState = z5;
        this.selected = z6;
    }

    /**
     * Each set bit in i swaps its argument for a default: 1 makes visible false, 2 clickable true,
     * 4 focusable true, 8 policy Inherit, 16 enabled true, 32 checked true; selected then ends
     * false through the six-argument constructor, and b is ignored.
     */
    public ViewState(boolean z, boolean z2, boolean z3, SecureFlagPolicy localMode, boolean z4, boolean z5, int i, byte b) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? true : z3, (i & 8) != 0 ? SecureFlagPolicy.Inherit : localMode, (i & 16) == 0 ? z4 : true, (i & 32) == 0 ? z5 : true);
    }

    /**
     * Uses the same bit defaults as the byte variant but passes selected as false straight to the
     * full constructor.
     */
    public ViewState(boolean z, boolean z2, boolean z3, SecureFlagPolicy localMode, boolean z4, boolean z5, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? true : z3, (i & 8) != 0 ? SecureFlagPolicy.Inherit : localMode, (i & 16) != 0 ? true : z4, (i & 32) == 0 ? z5 : true, false);
    }

    public ViewState(boolean z, boolean z2, boolean z3, SecureFlagPolicy localMode, boolean z4, boolean z5) {
        this(z, z2, z3, localMode, z4, z5, false);
    }

    /**
     * 127 has all six used bits set (plus 64, which no branch reads), so every passed value is
     * replaced: not visible, clickable, focusable, Inherit policy, enabled, checked, not selected.
     */
    public ViewState() {
        this(false, false, false, null, false, false, 127);
    }

    public final SecureFlagPolicy getMode() {
        return this.mode;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isChecked() {
        return this.togglableState;
    }

    public final boolean isFocusable() {
        return this.focusable;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in a fixed order; every field that equals compares
        // feeds in, so equal states hash alike.
        return ((((((Boolean.hashCode(this.clickable) * 31 + Boolean.hashCode(this.isVisible)) * 31
                + Boolean.hashCode(this.clickable)) * 31 + Boolean.hashCode(this.focusable)) * 31 + this.mode.hashCode()) * 31
                + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.togglableState)) * 31
                + Boolean.hashCode(this.selected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState;
        viewState = (ViewState) obj;
        // Compares fields one at a time and returns false at the first difference; the policy is
        // compared by identity, which is enough for enum constants.
        if (this.isVisible != viewState.isVisible) {
            return false;
        }
        if (this.clickable != viewState.clickable) {
            return false;
        }
        if (this.focusable != viewState.focusable) {
            return false;
        }
        if (this.mode != viewState.mode) {
            return false;
        }
        if (this.enabled != viewState.enabled) {
            return false;
        }
        if (this.togglableState != viewState.togglableState) {
            return false;
        }
        if (this.selected != viewState.selected) {
            return false;
        }
        return true;
    }
}
