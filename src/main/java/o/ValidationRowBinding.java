/*
 * Abstract binding base that keeps two image views, a ValidationStatusIcon and two text views as
 * public final fields set once by the constructor, and hands the component and root to updateWork
 * with 0.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ValidationRowBinding extends updateWork {

    public final android.widget.ImageView primaryIcon;
    public final android.widget.ImageView secondaryIcon;
    public final ValidationStatusIcon statusIcon;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    // variables
    protected Drawable iconDrawable;
    /**
     * These fields have no setters here; the Boolean ones are boxed, so null is a possible third
     * value besides true and false.
     */
    protected Boolean enabled;
    protected String labelText;
    protected String hintText;
    protected String descriptionText;
    protected Boolean visible;

    protected ValidationRowBinding(Object _bindingComponent, View _root
        , android.widget.ImageView primaryIcon
        , android.widget.ImageView secondaryIcon
        , ValidationStatusIcon statusIcon
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        super(_bindingComponent, _root, 0);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
