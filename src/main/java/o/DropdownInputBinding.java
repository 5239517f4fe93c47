/*
 * Holds the views and bound values of a dropdown-style input row: a label, an input field, a
 * helper text and a hint container. A subclass implements the abstract setters, which store into
 * the protected fields and schedule a rebind. The two getters return the last stored label and
 * input text, or null before any set.
 */
package o;

import ui.InputFieldView;

import android.view.View;
import android.widget.TextView;

public abstract class DropdownInputBinding extends DataBindingBase {
    public final TextView labelView;
    protected String inputText;
    protected String labelHint;
    public final InputFieldView inputField;
    public final View hintContainer;
    public final TextView helperView;
    protected String labelText;
    protected Integer maxLength;
    protected Integer numberValue;
    protected String inputHint;
    protected String helperText;
    protected boolean showDropdown;

    public abstract void setLabelText(String str);

    public abstract void setHelperText(String str);

    public abstract void setShowDropdown(boolean z);

    public abstract void setLabelHint(String str);

    public abstract void setInputHint(String str);

    public abstract void setMaxLength(Integer num);

    public abstract void setInputText(String str);

    /**
     * The first TextView becomes the helper view and the second the label view, so callers must
     * pass them in that order.
     */
    protected DropdownInputBinding(Object obj, View view, InputFieldView inputFieldView, TextView textView, TextView textView2, View view2) {
        super(obj, view, 0);
        this.inputField = inputFieldView;
        this.helperView = textView;
        this.labelView = textView2;
        this.hintContainer = view2;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public String getInputText() {
        return this.inputText;
    }
}
