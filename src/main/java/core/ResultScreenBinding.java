/*
 * Data-binding holder for a result screen that exposes its views as public final fields. These are
 * the included header binding, five text views, an action button, an image, an icon and two tracer
 * views, each set once by the constructor.
 */
package core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ResultScreenBinding extends DataBindingBase {
    public final Button actionButton;
    public final TextView caption;
    public final TextView detail;
    public final IconView icon;
    public final ImageView image;
    public final TracerView primaryTracer;
    public final TracerView secondaryTracer;
    public final TextView status;
    public final TextView subtitle;
    public final TextView title;
    public final IncludedLayoutBinding header;

    protected ResultScreenBinding(Object bindingComponent, View root, IncludedLayoutBinding header, TextView title, TextView subtitle, TextView status, Button actionButton, TracerView primaryTracer, ImageView image, IconView icon, TracerView secondaryTracer, TextView detail, TextView caption) {
        super(bindingComponent, root, 0);
        // No argument is checked, so a null view is stored as is and only fails when code later
        // uses that field.
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.actionButton = actionButton;
        this.primaryTracer = primaryTracer;
        this.image = image;
        this.icon = icon;
        this.secondaryTracer = secondaryTracer;
        this.detail = detail;
        this.caption = caption;
    }
}
