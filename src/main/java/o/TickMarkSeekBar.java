/*
 * Extends SeekBar and delegates tick-mark handling to a SeekBarHelper bound to this view. The
 * constructor checks the AppCompat theme, creates the helper and applies the XML attributes and
 * default style to it. Drawable-state changes, state jumps and drawing are each forwarded to the
 * helper right after the superclass handles them, so tick marks are painted over the bar.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.ThemeUtils;

public class TickMarkSeekBar extends SeekBar {
    private final SeekBarHelper tickMarkDrawer;
    
    public TickMarkSeekBar(final Context context) {
        this(context, null);
    }
    
    public TickMarkSeekBar(final Context context, final AttributeSet set) {
        // Uses the seekBarStyle theme attribute as the default style, so one-argument and
        // two-argument construction both end in the three-argument constructor.
        this(context, set, ro.fenbeto.pay.R.attr.seekBarStyle);
    }
    
    public TickMarkSeekBar(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());
        this.tickMarkDrawer = new SeekBarHelper(this);
        // Must run after the helper exists, since the attribute set and default style are applied
        // to it rather than to the bar.
        this.tickMarkDrawer.applyAttributes(set, n);
    }
    
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.tickMarkDrawer.drawableStateChanged();
    }
    
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.tickMarkDrawer.jumpToCurrentState();
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        // Locks on the view so the bar and its tick marks are drawn as one step.
        synchronized (this) {
            super.onDraw(canvas);
            this.tickMarkDrawer.drawTickMarks(canvas);
        }
    }
}
