/*
 * Base for a data-binding class that keeps direct references to a screen's views: a toolbar, three
 * text views, a frame, a constraint container and several nested bindings. Subclasses supply the
 * six abstract setters. The getters only return the protected fields, so each setter must store
 * its value for the matching getter to see it.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ContentBindingBase extends BindingBase {
    public final ListenerBinding listener;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final FrameLayout frame;
    public final SnapshotBinding snapshot;
    public final TextView titleView;
    public final TaskBinding task;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final ProgressBinding progress;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final FilterBinding filter;
    protected String subtitle;
    protected String description;
    protected String label;
    protected ContentState state;
    protected boolean isLoading;
    protected boolean isDirty;

    protected ContentBindingBase(Object obj, View view, ListenerBinding listener, androidx.constraintlayout.widget.ConstraintLayout container, FrameLayout frame, TextView titleView, SnapshotBinding snapshot, FilterBinding filter, TaskBinding task, TextView subtitleView, TextView descriptionView, ProgressBinding loading, androidx.appcompat.widget.Toolbar toolbar) {
        // The 0 passed to the superclass is kept as given.
        super(obj, view, 0);
        this.listener = listener;
        this.container = container;
        this.frame = frame;
        this.titleView = titleView;
        this.snapshot = snapshot;
        this.filter = filter;
        this.task = task;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        // The constructor argument named loading is stored in the progress field.
        this.progress = loading;
        this.toolbar = toolbar;
    }

    /**
     * Each implementation is expected to assign the matching protected field, because the getters
     * below return those fields and nothing else.
     */
    public abstract void setTitle(String title);
    public abstract void setState(ContentState state);
    public abstract void setDescription(String description);
    public abstract void setLoading(boolean loading);
    public abstract void setDirty(boolean dirty);
    public abstract void setSubtitle(String subtitle);

    /**
     * Nothing shown assigns label, so this returns null unless a subclass sets it.
     */
    public String getLabel() {
       return this.label;
   }
    public String getSubtitle() {
        return this.subtitle;
    }
    public String getDescription() {
        return this.description;
    }
    public ContentState getState() { return this.state; }
}
