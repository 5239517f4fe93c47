/*
 * Abstract data-binding base for a detail row made of a container, two icons and two text views.
 * The constructor hands the object and root view to DataBindingBase with 0 as its third argument,
 * and keeps each view reference in a public final field. Subclasses implement the three abstract
 * setters and can keep state in the protected mode, label and value fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DetailBindingBase extends DataBindingBase {
    public final FrameLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    protected int mode;
    protected String label;
    protected String secondValue;
    protected String firstValue;

    protected DetailBindingBase(final Object o, final View view, final ImageView leftIcon, final ImageView rightIcon, final FrameLayout container, final TextView primaryText, final TextView secondaryText) {
        super(o, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setLabel(final String value);

    public abstract void setSecondaryText(final String value);

    public abstract void setPrimaryText(final String value);
}
