/*
 * Applies a button drawable and its tint to a CompoundButton. loadFromAttributes reads the
 * drawable and tint settings from a styled attribute set. setButtonTintList and setButtonTintMode
 * record values the caller sets later. applyTint, which both setters call, pushes whatever has
 * been recorded onto a mutated copy of the current button drawable. skipOrApplyTint lets a caller
 * reapply the tint on only every second call.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

class CompoundButtonTintHelper {

    private final CompoundButton button;
    /**
     * Starts false, so the first skipOrApplyTint call after construction applies the tint and the
     * second one skips it.
     */
    private boolean toggled;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These flags are set even when a null list or mode is passed, so a null value still counts as
     * set and still reaches the drawable in applyTint.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;

    CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * The styled attributes are read first and recorded against the button. The first drawable
     * attribute is then tried. The second is used only if the first is absent, is 0, or names a
     * resource that throws NotFoundException.
     */
    void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        setBackgroundResource setbackgroundresource = setBackgroundResource.lT_(this.button.getContext(), set, getOnBackPressedDispatcher.RemoteActionCompatParcelizer.NonNull, defStyleAttr, 0);
        View button = this.button;
        ListenableFutureKtlaunchFuture12.Xz_(button,
                button.getContext(),
                getOnBackPressedDispatcher.RemoteActionCompatParcelizer.NonNull,
                set,
                setbackgroundresource.lY_(),
                defStyleAttr,
                0);

        // The finally block makes the wrapper's RemoteActionCompatParcelizer call run on every
        // exit path, including when a lookup throws.
        try {
            buttonDrawable:
            {
                if (setbackgroundresource.invoke(getOnBackPressedDispatcher.RemoteActionCompatParcelizer.ActionBarDrawerToggleDelegate)) {
                    int c1 = setbackgroundresource.ActivityViewModelLazyKtviewModels1(getOnBackPressedDispatcher.RemoteActionCompatParcelizer.ActionBarDrawerToggleDelegate, 0);
                    if (c1 != 0) {
                        try {
                            CompoundButton target = this.button;
                            target.setButtonDrawable(onSaveInstanceState.fc_(target.getContext(), c1));
                            // A successful load leaves the labelled block, so the second drawable
                            // attribute is not read at all.
                            break buttonDrawable;
                        } catch (Resources.NotFoundException notfoundexception) {
                            // falls back to the next attribute below
                        }
                    }
                }

                if (setbackgroundresource.invoke(getOnBackPressedDispatcher.RemoteActionCompatParcelizer.parseResult)) {
                    int c2 = setbackgroundresource.ActivityViewModelLazyKtviewModels1(getOnBackPressedDispatcher.RemoteActionCompatParcelizer.parseResult, 0);
                    if (c2 != 0) {
                        CompoundButton target = this.button;
                        target.setButtonDrawable(onSaveInstanceState.fc_(target.getContext(), c2));
                    }
                }
            }

            // When the attribute is present, the value at index 2 is passed with the button to
            // warning.aay_.
            if (setbackgroundresource.invoke(getOnBackPressedDispatcher.RemoteActionCompatParcelizer.ActionBar)) {
                CompoundButton target = this.button;
                int setHasDecor = getOnBackPressedDispatcher.RemoteActionCompatParcelizer.ActionBar;
                warning.aay_(target,
                        setbackgroundresource.lU_(2));
            }

            // Index 3 is read with -1 as its default and converted through
            // onSupportActionModeFinished.jK_ with a null fallback before it is passed to
            // warning.aaz_.
            if (setbackgroundresource.invoke(getOnBackPressedDispatcher.RemoteActionCompatParcelizer.setHasDecor)) {
                CompoundButton target = this.button;
                int setHasDecor = getOnBackPressedDispatcher.RemoteActionCompatParcelizer.setHasDecor;
                warning.aaz_(target,
                        onSupportActionModeFinished.jK_(setbackgroundresource.ActivityViewModelLazyKt(3, -1), null));
            }
        } finally {
            setbackgroundresource.RemoteActionCompatParcelizer();
        }
    }

    void setButtonTintList(ColorStateList colorList) {
        this.tintList = colorList;
        hasTintList = true;
        applyTint();
    }

    void setButtonTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        hasTintMode = true;
        applyTint();
    }

    // Applies the tint only on every other call.
    void skipOrApplyTint() {
        if (toggled) {
            toggled = false;
        } else {
            toggled = true;
            applyTint();
        }
    }

    /**
     * Does nothing when the button has no drawable or when neither a tint list nor a tint mode was
     * ever set. Otherwise it wraps the drawable and mutates it, so the tint is kept on this copy
     * and not shared with other drawables loaded from the same resource.
     */
    void applyTint() {
        Drawable drawable = warning.aav_(button);
        if (drawable != null && (hasTintList || hasTintMode)) {
            drawable = getLong.Ui_(drawable).mutate();
            if (hasTintList) {
                getLong.Uf_(drawable, tintList);
            }

            if (hasTintMode) {
                getLong.Ug_(drawable, tintMode);
            }

            // Copies the button's current drawable state, so a state-dependent tint matches states
            // such as checked or pressed at once.
            if (drawable.isStateful()) {
                drawable.setState(button.getDrawableState());
            }

            button.setButtonDrawable(drawable);
        }
    }

    ColorStateList getButtonTintList() {
        return tintList;
    }
}
