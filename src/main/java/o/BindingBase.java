/*
 * Abstract base for a data binding that holds a title text view, an icon view and three label
 * views, plus a bound text and action model. Subclasses implement the two setters that store the
 * bound values; the view references are fixed once the constructor runs.
 */
package o;

import android.view.View;
import android.widget.TextView;

import domain.LabelTextView;

public abstract class BindingBase extends LayoutBinding {
    protected String text;
    protected ActionModel viewModel;
    public final IconView iconView;
    public final TextView titleView;
    public final LabelTextView subtitleView;
    public final LabelTextView actionView;
    public final LabelTextView stateView;

    public abstract void setText(String str);

    public abstract void setViewModel(ActionModel action);

    /**
     * The last three arguments are assigned crosswise: liveButton becomes stateView, button
     * becomes subtitleView and textView2 becomes actionView. The int passed up to the superclass
     * is always 0.
     */
    protected BindingBase(Object obj, View view, TextView textView, IconView imageView, LabelTextView liveButton, LabelTextView button, LabelTextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.stateView = liveButton;
        this.subtitleView = button;
        this.actionView = textView2;
    }

    public ActionModel getViewModel() {
        return this.viewModel;
    }
}
