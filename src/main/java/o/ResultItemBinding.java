/*
 * Abstract binding for a result row that holds an icon and three text views; subclasses implement
 * bind to apply a ScreenState.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ResultItemBinding extends BindingBase
{
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected ScreenState state;
    
    protected ResultItemBinding(final Object o, final View view, final ImageView icon, final TextView title, final TextView subtitle, final TextView description) {
        super(o, view, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
    
    public abstract void bind(final ScreenState state);
}
