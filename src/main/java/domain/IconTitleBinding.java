/*
 * Abstract data-binding base for a row with an icon, a title text view and two tracked views, kept
 * as final public references supplied by a subclass. Two protected strings hold bound values, and
 * subclasses supply setDescription and setTitleText.
 */
package domain;

import o.IconView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public final TrackedView primaryView;
    public final android.widget.TextView titleView;
    public final IconView iconView;
    public final TrackedView secondaryView;
    /**
     * Both strings are null until a subclass assigns them.
     */
    protected java.lang.String mSubtitle;
    protected java.lang.String mDescription;

    protected IconTitleBinding(Object _bindingComponent, View _root
        , TrackedView primaryView
        , android.widget.TextView titleView
        , IconView iconView
        , TrackedView secondaryView
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
    }
    public abstract void setDescription(java.lang.String Description);
    public abstract void setTitleText(java.lang.String TitleText);

}
