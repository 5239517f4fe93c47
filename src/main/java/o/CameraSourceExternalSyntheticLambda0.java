/*
 * Abstract binding that holds one layout's views (an image view, three text views and a
 * createDefaultTracer) and declares setters for a primary and a secondary text that concrete
 * bindings implement.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CameraSourceExternalSyntheticLambda0 extends updateWork {
    public final createDefaultTracer tracer;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView footerView;
    /**
     * This class never assigns these, so they stay null until a subclass sets them.
     */
    protected String primaryText;
    protected String secondaryText;
    public abstract void setPrimaryText(String primaryText);


    public abstract void setSecondaryText(String secondaryText);
     protected CameraSourceExternalSyntheticLambda0(Object _bindingComponent, View _root, createDefaultTracer tracer, ImageView imageView, TextView bubbleText, TextView detailView, TextView footerView) {
        // The third superclass argument is fixed at 0, whatever the caller passes.
        super(_bindingComponent, _root, 0);
        this.tracer = tracer;
        this.imageView = imageView;
        // The bubbleText parameter is stored under the name titleView.
        this.titleView = bubbleText;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
