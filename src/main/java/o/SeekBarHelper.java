/*
 * Adds tick marks to a SeekBar. It reads the thumb, tick-mark drawable, tint list and tint mode
 * from styled attributes. It keeps the tint settings in fields so that any later drawable passed
 * to setTickMark gets the same tint. It keeps the tick mark's drawable state in step with the bar,
 * and draws one tick per step across the padded width.
 */
package o;

import common.DrawableCompat;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

class SeekBarHelper extends getDelegate {
    /**
     * These flags record whether a tint was given at all, so an untinted tick mark is never
     * wrapped or mutated.
     */
    private boolean hasTickMarkTintList;
    private boolean hasTickMarkTintMode;
    private final SeekBar seekBar;
    private Drawable tickMark;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;

    SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.hasTickMarkTintList = false;
        this.hasTickMarkTintMode = false;
        this.seekBar = seekBar;
    }

    @Override
    void applyAttributes(AttributeSet attributeSet, int i) {
        super.applyAttributes(attributeSet, i);
        TintTypedArray obtainWithStyle = TintTypedArray.obtainStyledAttributes(this.seekBar.getContext(), attributeSet, R.styleable.AppCompatSeekBar, i, 0);
        View view = this.seekBar;
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.AppCompatSeekBar, attributeSet, obtainWithStyle.getWrappedTypeArray(), i, 0);
        // Only a non-null result replaces the bar's current thumb.
        Drawable themedDrawable = obtainWithStyle.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (themedDrawable != null) {
            this.seekBar.setThumb(themedDrawable);
        }
        // This runs before the tint attributes are parsed, so its own tint pass uses the old
        // settings; the applyTickMarkTint call at the end applies the new ones.
        setTickMark(obtainWithStyle.getDrawable(R.styleable.AppCompatSeekBar_tickMark));
        if (obtainWithStyle.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // An unreadable value falls back to -1, and parseTintMode then returns the current
            // mode, which is null on first setup.
            this.tickMarkTintMode = DrawableUtils.parseTintMode(obtainWithStyle.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (obtainWithStyle.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = obtainWithStyle.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTintList = true;
        }
        // The typed array is recycled only after the last read from it.
        obtainWithStyle.recycle();
        applyTickMarkTint();
    }

    void setTickMark(Drawable drawable) {
        // Clearing the old drawable's callback stops it from invalidating the bar after it is
        // replaced.
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            // The new drawable gets the bar as its callback and the bar's layout direction and
            // state, so it matches the bar at once.
            drawable.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(drawable, this.seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // The bar redraws even when the drawable is null, so removing a tick mark takes effect.
        this.seekBar.invalidate();
    }

    private void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable == null || (!this.hasTickMarkTintList && !this.hasTickMarkTintMode)) {
            return;
        }
        // Mutating first keeps the tint off other drawables that share the same constant state.
        // The wrapped copy replaces the field, so later draws use it.
        Drawable wrap = DrawableCompat.wrap(drawable.mutate());
        this.tickMark = wrap;
        if (this.hasTickMarkTintList) {
            DrawableCompat.setTintList(wrap, this.tickMarkTintList);
        }
        if (this.hasTickMarkTintMode) {
            DrawableCompat.setTintMode(this.tickMark, this.tickMarkTintMode);
        }
        // The wrapped drawable gets the bar's current state, so it resolves the right tint colour.
        if (this.tickMark.isStateful()) {
            this.tickMark.setState(this.seekBar.getDrawableState());
        }
    }

    void jumpToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void drawableStateChanged() {
        Drawable drawable = this.tickMark;
        // Redraws only when setState reports that the drawable's appearance changed.
        if (drawable == null || !drawable.isStateful() || !drawable.setState(this.seekBar.getDrawableState())) {
            return;
        }
        this.seekBar.invalidateDrawable(drawable);
    }

    void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i = 1;
                // The bounds are centred on the origin; an unknown intrinsic size (negative) falls
                // back to a half-extent of 1.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-i2, -i, i2, i);
                // The width is converted to float before dividing, so the spacing is fractional.
                // For example, a width of 220, 10 padding on each side and max 4 give 200 / 4 =
                // 50.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / max;
                // Saving and restoring the canvas undoes the translations below.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                // This draws max + 1 ticks, one at each value from 0 to max. In the example above,
                // ticks sit at x = 10, 60, 110, 160 and 210.
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
