/*
 * An abstract view binding for an input-field row. It holds final references to a title, a
 * subtitle, an icon, an action icon, a Material TextInputLayout and a nested binding. It also
 * holds protected fields for the values bound into the row. Setters are all abstract, so a
 * subclass decides how each value reaches the views. The four getters only read back whatever
 * fields the subclass has assigned.
 */
package internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class InputFieldBinding extends BaseBinding {

    protected float alpha;

    protected String hint;

    protected int progress;

    protected String name;

    public final TextView titleView;

    public final ImageView icon;

    public final ImageView actionIcon;

    public final TextView subtitleView;

    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public final NestedBinding stateHolder;

    protected boolean enabled;

    protected String subtitle;

    protected String label;

    protected float ratio;

    protected int count;

    protected BindingModel holder;

    protected int defaultValue;

    protected int mode;

    protected Integer countObject;

    protected Boolean flag;

    /**
     * Parameters are not in field order: the first ImageView becomes icon and the second
     * actionIcon, while the first TextView becomes titleView and the second subtitleView.
     */
    protected InputFieldBinding(Object obj, View view, ImageView imageView, NestedBinding stateHolder, TextView textView, com.google.android.material.textfield.TextInputLayout textInputLayout, TextView textView2, ImageView imageView2) {
        super(obj, view, 0);

        this.icon = imageView;
        this.stateHolder = stateHolder;
        this.titleView = textView;
        this.inputLayout = textInputLayout;
        this.subtitleView = textView2;
        this.actionIcon = imageView2;
    }

    /**
     * The base class stores none of these values, so a subclass must assign the matching protected
     * field if the getters below are to return it.
     */
    public abstract void setMode(int mode);

    public abstract void setHint(String hint);

    public abstract void setProgress(int progress);

    public abstract void setCount(int count);

    public abstract void setFlag(Boolean flag);

    public abstract void setName(String name);

    public abstract void setHolder(BindingModel model);

    public abstract void setSize(int size);

    public abstract void setEnabled(boolean enabled);

    /**
     * Until a subclass assigns the field, this returns null.
     */
    public String getName() {
        return name;
    }

    /**
     * The value is a boxed Boolean, so callers may get null as well as true or false.
     */
    public Boolean getFlag() {
        return flag;
    }

    public int getCount() {
        return count;
    }

    /**
     * No setter here writes defaultValue, so it stays 0 unless a subclass assigns it.
     */
    public int getDefaultValue() {
        return defaultValue;
    }
}
