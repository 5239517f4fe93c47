package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding of an item with an arrow: its text, the arrow and the icon, with the icon and text variables;
 * ArrowItemBinding implements it.
 */
public abstract class SerpentEngineBase extends BaseDataBinding {
    /** The item's text. */
    public final TextView IconCompatParcelizer;
    public final ImageView arrow;
    /** The item's icon. */
    public final ImageView viewModelsdefault;
    /** The icon shown. */
    protected Drawable invoke;
    /** The text shown. */
    protected String viewModels;

    protected SerpentEngineBase(Object bindingComponent, View root, TextView text, ImageView arrow, ImageView icon) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = text;
        this.arrow = arrow;
        this.viewModelsdefault = icon;
    }

    public abstract void setIcon(Drawable icon);

    /** Sets the text and asks for a rebind. */
    public abstract void IconCompatParcelizer(String text);
}
