/*
 * A data-binding base for a layout with a label TextView and a CustomEditText input. Subclasses
 * implement setInputText, and inputText is the protected field available to them.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class InfoBinding extends BaseDataBinding {
    public final TextView labelView;
    public final CustomEditText inputField;
    protected String inputText;

    protected InfoBinding(Object bindingComponent, View root, TextView labelView, CustomEditText inputField) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.inputField = inputField;
    }

    /** setRootTag under this binding's name. */
    protected void bindRoot(View view) {
        setRootTag(view);
    }

    public abstract void setInputText(String inputText);
}
