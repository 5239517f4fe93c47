/*
 * Abstract binding for an item with an icon and two text lines: the constructor keeps the four
 * views it receives and passes the component and root view to updateWork with 0.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class IconTextItemBinding extends updateWork {
    public final ImageView iconView;
    public final TextView secondaryTextView;
    public final LinearLayout container;
    public final TextView primaryTextView;
    protected Drawable icon;
    protected String primaryText;
    protected String secondaryText;

    /**
     * Setters are left to subclasses, which may record values in icon, primaryText and
     * secondaryText; nothing in this class reads those fields.
     */
    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);

    public abstract void setIcon(Drawable drawable);

    protected IconTextItemBinding(Object bindingComponent, View view, ImageView iconView, LinearLayout container, TextView primaryTextView, TextView secondaryTextView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
