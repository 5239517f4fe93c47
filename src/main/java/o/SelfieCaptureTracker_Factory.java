/*
 * Abstract view holder on updateWork for a layout that has a spinner, a button, a relative layout,
 * an icon, five text views, two guidelines, a toolbar and a finish-flow object. Its constructor
 * passes the root object and view with 0 as the third argument and stores each other argument in a
 * final field. One mutable title string backs the abstract setTitle that subclasses implement.
 */
package o;

import androidx.constraintlayout.widget.Guideline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class SelfieCaptureTracker_Factory extends updateWork {
    public final OneOffUIEventFinishFlow finishFlow;
    public final Spinner spinner;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected String title;
    public final TextView captionView;
    public final Guideline tracerOwner;
    public final TextView hintView;
    public final TextView firstText;
    public final Guideline tracer;
    public final Button button;
    public final RelativeLayout layout;
    public final ImageView iconView;
    public final TextView thirdText;
    public final TextView secondText;
    public final androidx.appcompat.widget.Toolbar toolbarOwner;

    /**
     * Argument order is not field order. The first three TextViews become firstText, secondText
     * and thirdText. The first Guideline goes to tracer and the second to tracerOwner,
     * so swapping them still compiles.
     */
    protected SelfieCaptureTracker_Factory(Object obj, View view, TextView textView, TextView textView2, TextView textView3, OneOffUIEventFinishFlow oneOffUIEventFinishFlow, Guideline createdefaulttracer, ImageView imageView, TextView textView4, TextView textView5, Spinner spinner, Button button, RelativeLayout relativeLayout, Guideline createdefaulttracer2, androidx.appcompat.widget.Toolbar toolbar) {
        // The super call must come first; every other assignment below just copies one argument.
        super(obj, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.finishFlow = oneOffUIEventFinishFlow;
        this.tracer = createdefaulttracer;
        this.iconView = imageView;
        // The fourth and fifth TextViews, which come after the ImageView, become captionView and
        // hintView.
        this.captionView = textView4;
        this.hintView = textView5;
        // spinner, button and layout take the three arguments that follow the fifth TextView, in
        // that order.
        this.spinner = spinner;
        this.button = button;
        this.layout = relativeLayout;
        this.tracerOwner = createdefaulttracer2;
        this.toolbarOwner = toolbar;
    }

    public abstract void setTitle(String str);
}
