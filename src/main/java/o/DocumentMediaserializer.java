/*
 * Abstract binding base with title and subtitle text views and an included layout binding held in
 * tracer. Subclasses store the two texts through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class DocumentMediaserializer extends DataBindingBase {
    public final TextView subtitleView;
    /**
     * The included layout's own binding, kept public so callers can reach its views.
     */
    public final IncludedLayoutBinding tracer;
    public final TextView titleView;
    protected String subtitle;
    protected String title;

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    protected DocumentMediaserializer(Object bindingComponent, View view, TextView textView, IncludedLayoutBinding includedLayoutBinding, TextView textView2) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.tracer = includedLayoutBinding;
        this.subtitleView = textView2;
    }
}
