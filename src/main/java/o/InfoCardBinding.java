/*
 * A data-binding base for a layout with a RecyclerView and an info TextView. Subclasses implement
 * the icon, text and all-caps setters, and the matching protected fields are there for them to
 * use.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfoCardBinding extends BaseDataBinding {
    public final RecyclerView cardWelcomeInfoRecycler;
    public final TextView infoText;
    protected Drawable icon;
    protected String text;
    protected boolean allCaps;

    /**
     * The subclass passes the views in, and they are kept as public final fields, so callers reach
     * them without a lookup.
     */
    protected InfoCardBinding(Object bindingComponent, View root, RecyclerView cardWelcomeInfoRecycler, TextView infoText) {
        super(bindingComponent, root, 0);
        this.cardWelcomeInfoRecycler = cardWelcomeInfoRecycler;
        this.infoText = infoText;
    }

    public abstract void setIcon(Drawable icon);
    public abstract void setText(String text);
    public abstract void setAllCaps(boolean allCaps);
}
