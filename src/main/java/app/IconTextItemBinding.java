/*
 * Declares an abstract row binding with a primary text, an icon and a secondary text view.
 * Subclasses implement the setters for title, description and icon, and the protected fields hold
 * those values.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextItemBinding extends BindingBase {
    public final TextView primaryText;
    public final ImageView iconView;
    public final TextView secondaryText;
    protected Drawable icon;
    protected String description;
    protected String title;

    /**
     * Stores the three child views given by the caller; they stay final for the life of the
     * binding.
     */
    protected IconTextItemBinding(Object component, View view, TextView primaryText, ImageView iconView, TextView secondaryText) {
        super(component, view, 0);
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.secondaryText = secondaryText;
    }

    public abstract void setDescription(String description);

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);
}
