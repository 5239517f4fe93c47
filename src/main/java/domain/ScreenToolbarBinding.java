/*
 * Holds a screen toolbar's views, which the constructor sets once and which never change, plus a
 * toolbar engine field that concrete subclasses fill in through setEngine.
 */
package domain;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ScreenToolbarBinding extends BaseBinding {

    public final ImageButton backButton;
    public final TextView actionView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final HeaderBinding header;
    public final RelativeLayout container;

    protected ToolbarEngine engine;

    /**
     * The three TextView arguments map in order to title, subtitle and action, not in the order
     * the fields are declared, so callers must pass them in this order.
     */
    protected ScreenToolbarBinding(Object obj, View view, ImageButton imageButton, TextView textView, TextView textView2, TextView textView3, HeaderBinding headerBinding, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.backButton = imageButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionView = textView3;
        this.header = headerBinding;
        this.container = relativeLayout;
    }

    public abstract void setEngine(ToolbarEngine engine);
}
