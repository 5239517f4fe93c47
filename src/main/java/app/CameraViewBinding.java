/*
 * Data-binding holder that exposes twelve views as public final fields, each assigned once in the
 * constructor. The superclass receives the binding object, the root view and 0.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CameraViewBinding extends DataBindingBase {
    /**
     * Argument order differs from the field order. The three TracerViews arrive 7th, 12th and
     * 13th, with text views interleaved, so callers must pass views in exactly this order.
     */
    protected CameraViewBinding(Object obj, View view, FlowView flowView, TextView textView, TextView textView2, Button button, TracerView tracerView, TextView textView3, ImageView imageView, FlowErrorView flowErrorView, TextView textView4, TracerView tracerView2, TracerView tracerView3, TextView textView5) {
        super(obj, view, 0);
        this.finishFlow = flowView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.confirmButton = button;
        this.primaryTracer = tracerView;
        this.messageView = textView3;
        this.imageView = imageView;
        this.errorFlow = flowErrorView;
        this.hintView = textView4;
        this.secondaryTracer = tracerView2;
        this.tertiaryTracer = tracerView3;
        this.footerView = textView5;
    }

    /**
     * The fields are public and final, so holders read them directly but nothing reassigns them
     * after construction.
     */
    public final FlowView finishFlow;

    public final TextView titleView;

    public final TextView subtitleView;

    public final Button confirmButton;

    public final TracerView primaryTracer;

    public final TextView messageView;

    public final ImageView imageView;

    public final FlowErrorView errorFlow;

    public final TextView hintView;

    public final TracerView secondaryTracer;

    public final TracerView tertiaryTracer;

    public final TextView footerView;
}
