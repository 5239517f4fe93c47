/*
 * Abstract base for a list row binding that exposes four child views and leaves binding the model,
 * click listener and icon to subclasses. Subclasses implement those abstract setters and can use
 * the protected fields.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ListItemBinding extends DataBindingBase {
    public final TextView actionText;
    protected View.OnClickListener clickListener;
    protected Drawable icon;
    public final ImageView iconView;
    protected ListItemModel model;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void bind(ListItemModel model);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setIcon(Drawable drawable);

    /**
     * Arguments arrive as title, icon, subtitle, action, which differs from the field declaration
     * order, so callers must match this parameter order.
     */
    protected ListItemBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconView = imageView;
        this.subtitleText = textView2;
        this.actionText = textView3;
    }
}
