/*
 * Holds the four views of a display list row for data binding (detail, icon, title and amount call
 * to action) and the item, icon drawable and click listener that a subclass binds through the
 * three abstract setters.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class DisplayListItemBinding extends BaseDataBinding {
    public final android.widget.TextView detailText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView amountCtaText;
    protected DisplayListItem displayListItem;
    protected Drawable icon;
    protected android.view.View.OnClickListener clickListener;

    /**
     * Three of the arguments are TextViews, so passing detail, title and amount out of order still
     * compiles; callers must keep this order.
     */
    protected DisplayListItemBinding(Object bindingComponent, View root, android.widget.TextView detailText, android.widget.ImageView iconImage, android.widget.TextView titleText, android.widget.TextView amountCtaText) {
        super(bindingComponent, root, 0);
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.amountCtaText = amountCtaText;
    }

    public abstract void setDisplayListItem(DisplayListItem value);
    public abstract void setIcon(Drawable value);
    public abstract void setClickListener(android.view.View.OnClickListener value);
}
