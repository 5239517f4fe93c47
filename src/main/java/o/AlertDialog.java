package o;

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
    private boolean mHasTintList = false;
    private boolean mHasTintMode = false;
    private final CheckedTextView mView;

    AlertDialog(CheckedTextView checkedTextView) {
        this.mView = checkedTextView;
    }

    void loadFromAttributes(AttributeSet attributeSet, int i) {
        int resourceId;
        // The styled attributes are recycled in the finally block, so they are released even when
        // drawable loading throws.
        StyledAttributes obtainWithStyle = StyledAttributes.obtainWithStyle(this.mView.getContext(), attributeSet, ResourceIds.styleable.CheckedTextView, i, 0);
        CheckedTextView checkedTextView = this.mView;
        ViewSupport.saveAttributeData(checkedTextView, checkedTextView.getContext(), ResourceIds.styleable.CheckedTextView, attributeSet, obtainWithStyle.getAttributes(), i, 0);
        try {
            boolean checkMarkSet = false;
            if (obtainWithStyle.hasValue(ResourceIds.styleable.CheckedTextView_checkMarkCompat) && (resourceId = obtainWithStyle.getResourceId(ResourceIds.styleable.CheckedTextView_checkMarkCompat, 0)) != 0) {
                // A missing compat resource is swallowed so checkMarkSet stays false and the
                // platform attribute below is tried instead.
                try {
                    CheckedTextView checkedTextView2 = this.mView;
                    checkedTextView2.setCheckMarkDrawable(DrawableResources.getDrawable(checkedTextView2.getContext(), resourceId));
                    checkMarkSet = true;
                } catch (Resources.NotFoundException unused) {
                }
            }
            // Falls back to the platform attribute when the compat one is missing or can't be loaded
            if (!checkMarkSet && obtainWithStyle.hasValue(ResourceIds.styleable.CheckedTextView_android_checkMark)) {
                int checkMarkId = obtainWithStyle.getResourceId(ResourceIds.styleable.CheckedTextView_android_checkMark, 0);
                if (checkMarkId != 0) {
                    CheckedTextView checkedTextView3 = this.mView;
                    checkedTextView3.setCheckMarkDrawable(DrawableResources.getDrawable(checkedTextView3.getContext(), checkMarkId));
                }
            }
            if (obtainWithStyle.hasValue(ResourceIds.styleable.CheckedTextView_checkMarkTint)) {
                CheckedTextView checkedTextView4 = this.mView;
                int i2 = ResourceIds.styleable.CheckedTextView_checkMarkTint;
                CheckedTextViewTint.setTintList(checkedTextView4, obtainWithStyle.getColorStateList(2));
            }
            if (obtainWithStyle.hasValue(ResourceIds.styleable.CheckedTextView_checkMarkTintMode)) {
                CheckedTextView checkedTextView5 = this.mView;
                int i3 = ResourceIds.styleable.CheckedTextView_checkMarkTintMode;
                CheckedTextViewTint.setTintMode(checkedTextView5, TintModes.parseTintMode(obtainWithStyle.getInt(3, -1), null));
            }
        } finally {
            obtainWithStyle.recycle();
        }
    }

    /**
     * The flag records that a list was set explicitly, even a null one, so
     * applySupportBackgroundTint still applies it.
     */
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
     * Calls alternate: the first applies the tint and sets the flag, the next only clears it. For
     * example, calls 1 and 3 apply, and call 2 does nothing.
     */
    void skipNextApply() {
        if (this.mSkipNextApply) {
            this.mSkipNextApply = false;
            return;
        }
        this.mSkipNextApply = true;
        applySupportBackgroundTint();
    }

    /**
     * Does nothing without a check mark drawable or before any tint list or mode was set.
     */
    void applySupportBackgroundTint() {
        Drawable checkMarkDrawable = CheckedTextViewTint.getCheckMarkDrawable(this.mView);
        if (checkMarkDrawable != null && (this.mHasTintList || this.mHasTintMode)) {
            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            Drawable mutate = DrawableTints.wrap(checkMarkDrawable).mutate();
            if (this.mHasTintList) {
                DrawableTints.setTintList(mutate, this.mTintList);
            }
            if (this.mHasTintMode) {
                DrawableTints.setTintMode(mutate, this.mTintMode);
            }
            // The replacement drawable must take the view's current state, such as checked, or it
            // draws the default state until the next state change.
            if (mutate.isStateful()) {
                mutate.setState(this.mView.getDrawableState());
            }
            this.mView.setCheckMarkDrawable(mutate);
        }
    }
}
