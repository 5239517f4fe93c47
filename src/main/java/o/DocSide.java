/*
 * Abstract data-binding class that holds final references to the views of one layout, plus
 * protected fields for the values bound into them. A subclass gets the views through the
 * constructor and implements every setter. The four getters return the protected fields as they
 * stand, so they report whatever a subclass stored there, or the Java default (null, zero or
 * false) if nothing was stored.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class DocSide extends BaseBinding {

    protected AssistedMap assistedMap;

    protected boolean enabled;

    protected String hint;

    protected int index;

    protected float ratio;

    protected boolean selected;

    protected float scale;

    protected int position;

    /**
     * Boxed, unlike the primitive flags, so it can also be null when no value has been set.
     */
    protected Boolean flag;

    protected String subtitle;

    protected Integer number;

    protected String title;

    protected String text;

    protected int priority;

    protected boolean visible;

    public final ResultLayout result;

    public final AppCompatImageView badgeView;

    public final TextView captionView;

    public final RelativeLayout container;

    public final AppCompatImageView iconView;

    public final TracerLayout tracer;

    public final LocalesLayout localesHolder;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Stores each view in its final field without checking for null, so a missing view only fails
     * later, when a subclass uses it.
     */
    protected DocSide(Object _bindingComponent, View _root,
                      ResultLayout result, TextView titleView, TextView subtitleView,
                      AppCompatImageView iconView,
                      TextView captionView,
                      TracerLayout tracer,
                      LocalesLayout localesHolder, AppCompatImageView badgeView, RelativeLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.result = result;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.tracer = tracer;
        this.localesHolder = localesHolder;
        this.badgeView = badgeView;
        this.container = container;
    }

    public abstract void setAssistedMap(AssistedMap assistedMap);

    public abstract void setCount(int count);

    public abstract void setScale(float scale);

    public abstract void setPosition(int position);

    public abstract void setFlag(Boolean selected);

    public abstract void setSubtitle(String subtitle);

    public abstract void setNumber(Integer number);

    public abstract void setTitle(String title);

    public abstract void setHint(String hint);

    public abstract void setSelected(boolean selected);

    public abstract void setEnabled(boolean enabled);

    /**
     * Returns the field directly; since setSubtitle is abstract, this value only changes if a
     * subclass assigns the field.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stays 0 until a subclass's setIndex, or other subclass code, assigns the field.
     */
    public int getIndex() {
        return index;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setDescription(String description);

    public abstract void setIndex(int index);
}
