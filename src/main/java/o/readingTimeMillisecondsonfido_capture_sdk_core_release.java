/*
 * Abstract base on updateWork that keeps a container, icon and label view passed in by a subclass.
 * It forwards the object and root view to the superclass with 0 as the third argument. The text
 * and isTextShowing fields are left for subclasses to set.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class readingTimeMillisecondsonfido_capture_sdk_core_release extends updateWork {
    public final LinearLayout container;
    public final ImageView icon;
    protected boolean isTextShowing;
    public final TextView label;
    /**
     * The constructor does not set this field, so it is null until a subclass assigns it;
     * isTextShowing likewise starts false.
     */
    protected String text;

    protected readingTimeMillisecondsonfido_capture_sdk_core_release(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.icon = imageView;
        this.label = textView;
    }
}
