package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The binding of a selectable text item: the text, the card around it and the selection icon, with the text and
 * selected variables; ItemTextBinding implements it.
 */
public abstract class ItemTextBindingBase extends BaseDataBinding {
    public final TextView textView;
    public final CardView cardView;
    public final ImageView selectedIcon;
    protected String text;
    protected Boolean selected;

    protected ItemTextBindingBase(Object bindingComponent, View root, TextView textView, CardView cardView, ImageView selectedIcon) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.cardView = cardView;
        this.selectedIcon = selectedIcon;
    }

    public abstract void setText(String text);

    public abstract void setSelected(Boolean selected);
}
