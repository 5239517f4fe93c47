/*
 * Binding for a form field item. It holds final references to a container binding, title and
 * subtitle text views and a root view, all passed in through the constructor. It also keeps
 * protected variables for the field's label, hint, input rules and error text, which subclasses
 * fill through abstract setters.
 */
package app;

import o.DataBindingBase;
import android.text.TextUtils.TruncateAt;
import android.view.View;
import android.widget.TextView;

public abstract class FieldItemBinding extends DataBindingBase {

    public final ContainerBinding container;

    public final TextView titleView;

    public final TextView subtitleView;

    protected String label;

    protected String hint;

    /**
     * Boxed, so it can be null, unlike required. maxLength and inputType are boxed as well.
     */
    protected Boolean enabled;

    protected boolean required;

    protected String text;

    protected String placeholder;

    protected Integer maxLength;

    protected String errorText;

    protected Integer inputType;

    protected TruncateAt ellipsize;
    public final View root;

    protected FieldItemBinding(Object _bindingComponent, View _root, ContainerBinding container, TextView titleView, TextView subtitleView, View root) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.root = root;
    }

    public abstract void setRequired(boolean required);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setHint(String hint);

    public abstract void setMaxLength(Integer maxLength);

    public abstract void setLabel(String label);

    public abstract void setEllipsize(TruncateAt ellipsize);

    /**
     * Returns the stored value, which stays null until a subclass assigns it, since this class
     * declares no setter for text.
     */
    public String getText(){
        return this.text;
    }

    public abstract void setErrorText(String errorText);
}
