/*
 * Abstract base for a bound layout that holds a container, an icon and a message view. Subclasses
 * decide how the enabled state and the text are applied to these views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class getCaptureValidationBubblePresenterFactoryonfido_capture_sdk_core_release extends updateWork {
    protected boolean enabled;
    protected String label;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView message;

    protected getCaptureValidationBubblePresenterFactoryonfido_capture_sdk_core_release(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.icon = imageView;
        this.message = textView;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(String text);

    /**
     * Reports the enabled field as last stored. The base never writes it, so it stays false until
     * a subclass sets it.
     */
    public boolean isValid() {
        return this.enabled;
    }
}
