/*
 * A data-binding base for a layout with one image view and one edit text. The constructor stores
 * both views as public final fields, and subclasses implement the setters for the click action,
 * hint and text.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class MediaBindingBase extends BaseDataBinding {
    public final ImageView inputField;
    public final EditText inputLayout;
    /**
     * These fields are the protected state behind the abstract setters below.
     */
    protected InputActions.ClickAction clickAction;
    protected String hint;
    protected String text;

    protected MediaBindingBase(Object bindingComponent, View root, ImageView inputField, EditText inputLayout) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setClickAction(InputActions.ClickAction ClickAction);
    public abstract void setHint(String Hint);
    public abstract void setText(String Text);
}
