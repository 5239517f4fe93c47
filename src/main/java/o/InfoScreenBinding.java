/*
 * Holds the views of one info screen layout for data binding: a button, an image, seven text
 * views, a flow component, a flow error component and two tracer components. It also declares
 * protected String and Boolean slots that are meant to hold bound text and flags. All of the view
 * references are final and are fixed once, when the constructor runs.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class InfoScreenBinding extends updateWork {
    public final Button actionButton;
    public final OneOffUIEventFinishFlow flow;
    public final TextView titleView;
    public final createDefaultTracer tracer;
    protected String caption;
    protected String subheadline;
    protected String headline;
    protected Boolean enabled;
    protected String description;
    protected String label;
    protected Boolean visible;
    protected String message;
    protected String hint;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final OneOffUIEventFinishFlowError error;
    public final TextView footerView;
    public final createDefaultTracer secondaryTracer;
    public final TextView noteView;
    public final TextView statusView;

    /**
     * Only stores the passed views; none of the protected String or Boolean slots is assigned
     * here, so they stay null until something else sets them.
     */
    protected InfoScreenBinding(Object bindingComponent, View view, Button actionButton, OneOffUIEventFinishFlow flow, TextView titleView, createDefaultTracer tracer, ImageView imageView, TextView subtitleView, TextView detailView, OneOffUIEventFinishFlowError error, TextView footerView, createDefaultTracer secondaryTracer, TextView noteView, TextView statusView) {
        // The binding component and root view go to the superclass together with a fixed third
        // argument of 0.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.flow = flow;
        this.titleView = titleView;
        this.tracer = tracer;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.error = error;
        this.footerView = footerView;
        this.secondaryTracer = secondaryTracer;
        this.noteView = noteView;
        this.statusView = statusView;
    }
}
