/*
 * Applies check-mark drawable and tint settings to one CheckedTextView. loadFromAttributes reads
 * the styled attributes once, setting the check mark from the compat or platform attribute and
 * then its tint list and mode. The background-tint setters record a value and a has-flag, and
 * applySupportBackgroundTint copies whatever was recorded onto a wrapped, mutated copy of the
 * current check mark. A tint or mode that was never recorded is left as the drawable has it.
 */
package o;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CheckedTextViewCompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

class AlertDialog {
    private boolean mSkipNextApply;
    private ColorStateList mTintList = null;
    private PorterDuff.Mode mTintMode = null;
    /**
     * The has-flags separate "never set" from "set to null", so a tint explicitly set to null is
     * still applied.
     */
    private boolean mHasTintList = false;
    private boolean mHasTintMode = false;
    private final CheckedTextView mView;

    AlertDialog(CheckedTextView checkedTextView) {
        this.mView = checkedTextView;
    }

    void loadFromAttributes(AttributeSet attributeSet, int i) {
        int resourceId;
        // The typed array must be recycled; the finally block does this even if loading a drawable
        // throws.
        TintTypedArray obtainWithStyle = TintTypedArray.obtainStyledAttributes(this.mView.getContext(), attributeSet, R.styleable.CheckedTextView, i, 0);
        CheckedTextView checkedTextView = this.mView;
        ViewCompat.saveAttributeDataForStyleable(checkedTextView, checkedTextView.getContext(), R.styleable.CheckedTextView, attributeSet, obtainWithStyle.getWrappedTypeArray(), i, 0);
        try {
            boolean checkMarkSet = false;
            // A zero resource id counts as unset, so the compat check mark is used only when it
            // names a real resource.
            if (obtainWithStyle.hasValue(R.styleable.CheckedTextView_checkMarkCompat) && (resourceId = obtainWithStyle.getResourceId(R.styleable.CheckedTextView_checkMarkCompat, 0)) != 0) {
                // If the drawable can't be found, the exception is swallowed and checkMarkSet
                // stays false, so the platform attribute below is tried instead.
                try {
                    CheckedTextView checkedTextView2 = this.mView;
                    checkedTextView2.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView2.getContext(), resourceId));
                    checkMarkSet = true;
                } catch (Resources.NotFoundException unused) {
                }
            }
            // Falls back to the platform attribute when the compat one is missing or can't be loaded
            if (!checkMarkSet && obtainWithStyle.hasValue(R.styleable.CheckedTextView_android_checkMark)) {
                int checkMarkId = obtainWithStyle.getResourceId(R.styleable.CheckedTextView_android_checkMark, 0);
                if (checkMarkId != 0) {
                    CheckedTextView checkedTextView3 = this.mView;
                    checkedTextView3.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView3.getContext(), checkMarkId));
                }
            }
            if (obtainWithStyle.hasValue(R.styleable.CheckedTextView_checkMarkTint)) {
                CheckedTextView checkedTextView4 = this.mView;
                int i2 = R.styleable.CheckedTextView_checkMarkTint;
                CheckedTextViewCompat.setCheckMarkTintList(checkedTextView4, obtainWithStyle.getColorStateList(2));
            }
            if (obtainWithStyle.hasValue(R.styleable.CheckedTextView_checkMarkTintMode)) {
                CheckedTextView checkedTextView5 = this.mView;
                int i3 = R.styleable.CheckedTextView_checkMarkTintMode;
                CheckedTextViewCompat.setCheckMarkTintMode(checkedTextView5, DrawableUtils.parseTintMode(obtainWithStyle.getInt(3, -1), null));
            }
        } finally {
            obtainWithStyle.recycle();
        }
    }

    void setSupportBackgroundTintList(ColorStateList colorStateList) {
        this.mTintList = colorStateList;
        this.mHasTintList = true;
        applySupportBackgroundTint();
    }

    void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        this.mTintMode = mode;
        this.mHasTintMode = true;
        applySupportBackgroundTint();
    }

    /**
     * Alternates between calls: with the flag clear it sets the flag and applies the tint; the
     * following call only clears the flag and applies nothing.
     */
    void skipNextApply() {
        if (this.mSkipNextApply) {
            this.mSkipNextApply = false;
            return;
        }
        this.mSkipNextApply = true;
        applySupportBackgroundTint();
    }

    void applySupportBackgroundTint() {
        // Does nothing when there is no check mark or when neither tint value has been recorded.
        Drawable checkMarkDrawable = CheckedTextViewCompat.getCheckMarkDrawable(this.mView);
        if (checkMarkDrawable != null && (this.mHasTintList || this.mHasTintMode)) {
            // Mutating the wrapped drawable keeps these tint changes from reaching other drawables
            // that share its constant state.
            Drawable mutate = DrawableCompat.wrap(checkMarkDrawable).mutate();
            if (this.mHasTintList) {
                DrawableCompat.setTintList(mutate, this.mTintList);
            }
            if (this.mHasTintMode) {
                DrawableCompat.setTintMode(mutate, this.mTintMode);
            }
            // A stateful drawable needs the view's current state, or its tint would match the
            // default state until the next state change.
            if (mutate.isStateful()) {
                mutate.setState(this.mView.getDrawableState());
            }
            this.mView.setCheckMarkDrawable(mutate);
        }
    }
}
