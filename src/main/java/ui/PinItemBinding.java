/*
 * Holds the views of a PIN list item (an icon in its container, a title and a PIN text) and the
 * icon, title and subtitle bound to them. A subclass applies these values through the abstract
 * setters after construction.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class PinItemBinding extends BaseDataBinding {
    public final ImageView iconImage;
    public final LinearLayout imageContainer;
    public final TextView titleText;
    public final TextView pinTv;

    /**
     * Nothing in this class writes these fields, so they stay null until a subclass stores the
     * setter arguments.
     */
    protected Drawable mIcon;
    protected String mTitle;
    protected String mSubtitle;

    protected PinItemBinding(Object bindingComponent, View root, ImageView iconImage, LinearLayout imageContainer, TextView titleText, TextView pinTv) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.imageContainer = imageContainer;
        this.titleText = titleText;
        this.pinTv = pinTv;
    }

    public abstract void setIcon(Drawable mIcon);
    public abstract void setTitle(String mTitle);
    public abstract void setSubtitle(String mSubtitle);
}
