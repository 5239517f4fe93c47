/*
 * Abstract data-binding base for a result layout that keeps its title, subtitle and action text
 * views and its icon image view, and leaves filling them from a nullable Boolean to subclasses
 * through bindData.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseResultBinding extends DataBindingBase {
    public final TextView actionView;
    public final ImageView iconView;
    /**
     * Nullable Boolean kept for subclasses, the same type that bindData receives.
     */
    protected Boolean data;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void bindData(Boolean bool);

    /**
     * The three TextViews map in order to title, subtitle and action; the superclass receives obj,
     * the root view and a fixed 0.
     */
    protected BaseResultBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionView = textView3;
        this.iconView = imageView;
    }
}
