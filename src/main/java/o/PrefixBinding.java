/*
 * A data-binding base for the phone prefix row layout. The generated constructor hands in the
 * layout's views once, and the data and text variables are left for subclasses to set through the
 * abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PrefixBinding extends ChangeTrackingBinding {
    public final PrefixView choosePrefix;
    public final TextView valueText;
    public final ImageView forward;
    public final TextView labelText;
    public final PrefixView romaniaPrefix;
    protected Object data;
    protected String text;

    /**
     * The five view fields are final and assigned only here, so they cannot change after the
     * binding is built.
     */
    protected PrefixBinding(Object bindingComponent, View root, PrefixView choosePrefix, TextView valueText, ImageView forward, TextView labelText, PrefixView romaniaPrefix) {
        super(bindingComponent, root, 0);
        this.choosePrefix = choosePrefix;
        this.valueText = valueText;
        this.forward = forward;
        this.labelText = labelText;
        this.romaniaPrefix = romaniaPrefix;
    }

    /** setRootTag under this binding's name. */
    protected void tagRoot(View view) {
        setRootTag(view);
    }

    /**
     * Subclasses implement these setters to bind the ItemData and text variables, which are held
     * in the protected data and text fields.
     */
    public abstract void setData(ItemData data);
    public abstract void setText(String  text);
}
