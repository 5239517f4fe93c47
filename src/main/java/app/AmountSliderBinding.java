/*
 * Abstract data binding for a slider row. It holds final references to the icon, upload, tracer,
 * seek bar and layout views that a subclass passes in, and declares setters for a visibility mode,
 * a label and a minimum and maximum amount. The bound values live in protected fields that only
 * the abstract setters are meant to fill, so a concrete subclass both stores them and pushes them
 * into the views.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.math.BigDecimal;

public abstract class AmountSliderBinding extends BaseDataBinding {
    public final LinearLayout bottomLayout;
    protected BigDecimal maxAmount;
    public final View divider;
    public final TextView titleText;
    protected BigDecimal minAmount;
    protected VisibilityMode visibility;
    protected String label;

    /**
     * The constructor only assigns the view references in argument order after the superclass
     * call. Several parameters share a type, so each field gets the right view only if the caller
     * passes every view in its matching position.
     */
    protected AmountSliderBinding(Object data, View view, ImageView startIcon2, MediaUpload startUpload2, LinearLayout containerLayout2, SliderSideView startTracer2, ImageView endIcon2, TextView titleText2, SeekBar seekBar2, FrameLayout frameLayout2, SliderSideView endTracer2, View divider2, ImageView actionIcon2, MediaUpload endUpload2, LinearLayout bottomLayout2) {
        super(data, view, 0);
        this.startIcon = startIcon2;
        this.startUpload = startUpload2;
        this.containerLayout = containerLayout2;
        this.startTracer = startTracer2;
        this.endIcon = endIcon2;
        this.titleText = titleText2;
        this.seekBar = seekBar2;
        this.frameLayout = frameLayout2;
        this.endTracer = endTracer2;
        this.divider = divider2;
        this.actionIcon = actionIcon2;
        this.endUpload = endUpload2;
        this.bottomLayout = bottomLayout2;
    }

    public abstract void setVisibility(VisibilityMode visibilityMode);

    public abstract void setLabel(String label);

    public abstract void setMinAmount(BigDecimal amount);

    public abstract void setMaxAmount(BigDecimal amount);

    public final ImageView startIcon;
    public final MediaUpload startUpload;
    public final LinearLayout containerLayout;
    public final SliderSideView startTracer;
    public final ImageView endIcon;
    public final SeekBar seekBar;
    public final FrameLayout frameLayout;
    public final SliderSideView endTracer;
    public final ImageView actionIcon;
    public final MediaUpload endUpload;
}
